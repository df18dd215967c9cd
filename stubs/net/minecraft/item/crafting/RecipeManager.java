// Stand-in for the host (Minecraft): the server's recipes, read from data/<namespace>/recipes/*.json on the class path; each recipe is made by the serializer its "type" names.
package net.minecraft.item.crafting;

import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.data.SimpleJson;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RecipeManager {
    private static final Logger LOGGER = LogManager.getLogger();
    private Map<ResourceLocation, IRecipe<?>> recipes;

    /** The first recipe of the type that matches the inventory. */
    @SuppressWarnings("unchecked")
    public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> type, C inv, World world) {
        for (IRecipe<?> recipe : func_199510_b()) {
            if (recipe.func_222127_g() == type && ((T) recipe).func_77569_a(inv, world)) return Optional.of((T) recipe);
        }
        return Optional.empty();
    }

    /**
     * Loads lazily on the first call from class-path folders and jars and never reloads, where the
     * game fills its recipes from data packs on each resource reload.
     */
    public Collection<IRecipe<?>> func_199510_b() {
        if (recipes != null) return recipes.values();
        recipes = new LinkedHashMap<>();
        try {
            Enumeration<URL> roots = RecipeManager.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if ("file".equals(root.getProtocol())) {
                    Path dir = Paths.get(root.toURI());
                    try (Stream<Path> files = Files.walk(dir)) {
                        for (Path file : (Iterable<Path>) files::iterator) {
                            if (Files.isRegularFile(file)) {
                                try (InputStream in = Files.newInputStream(file)) {
                                    add(dir.relativize(file).toString().replace('\\', '/'), in);
                                }
                            }
                        }
                    }
                } else if ("jar".equals(root.getProtocol())) {
                    JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                    for (JarEntry entry : Collections.list(jar.entries())) {
                        if (entry.getName().startsWith("data/") && !entry.isDirectory()) {
                            try (InputStream in = jar.getInputStream(entry)) {
                                add(entry.getName().substring(5), in);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LOGGER.error("Couldn't list recipes", e);
        }
        LOGGER.info("Loaded {} recipes", recipes.size());
        return recipes.values();
    }

    /** name: "<namespace>/recipes/<path>.json" below data/. */
    @SuppressWarnings("unchecked")
    private void add(String name, InputStream in) throws java.io.IOException {
        String[] parts = name.split("/", 3);
        // Unlike Forge's loader, files whose names start with an underscore are not skipped, and a
        // recipe's conditions are never checked.
        if (parts.length < 3 || !parts[1].equals("recipes") || !parts[2].endsWith(".json")) return;
        ResourceLocation id = new ResourceLocation(parts[0], parts[2].substring(0, parts[2].length() - 5));
        try {
            Map<String, Object> json = (Map<String, Object>) SimpleJson.read(in);
            IRecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation((String) json.get("type")));
            if (serializer == null) throw new IllegalArgumentException("Invalid or unsupported recipe type '" + json.get("type") + "'");
            recipes.put(id, serializer.func_199425_a_(id, json));
        } catch (RuntimeException e) {
            LOGGER.error("Parsing error loading recipe {}", id, e);
        }
    }
}
