// Stand-in for the host (Minecraft): the server's advancements, read from data/<namespace>/advancements/**.json on the class path.
package net.minecraft.advancements;

import net.minecraft.data.SimpleJson;
import net.minecraft.util.ResourceLocation;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class AdvancementManager {
    private static final Logger LOGGER = LogManager.getLogger();
    private Map<ResourceLocation, Advancement> advancements;

    public Collection<Advancement> func_195438_b() {
        return loaded().values();
    }

    public Advancement func_192778_a(ResourceLocation id) {
        return loaded().get(id);
    }

    /**
     * This loads once, on the first lookup, from data folders on the class path, and keeps the map
     * from then on; the game instead reads datapacks through its resource manager on each reload.
     */
    private Map<ResourceLocation, Advancement> loaded() {
        if (advancements != null) return advancements;
        advancements = new LinkedHashMap<>();
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null) loader = AdvancementManager.class.getClassLoader();
            Enumeration<URL> roots = loader.getResources("data");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if ("file".equals(root.getProtocol())) {
                    Path dir = Paths.get(root.toURI());
                    try (Stream<Path> files = Files.walk(dir)) {
                        for (Path file : (Iterable<Path>) files::iterator) {
                            String name = dir.relativize(file).toString().replace('\\', '/');
                            if (Files.isRegularFile(file)) {
                                try (InputStream in = Files.newInputStream(file)) {
                                    add(name, in);
                                }
                            }
                        }
                    }
                } else if ("jar".equals(root.getProtocol())) {
                    JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                    for (JarEntry entry : java.util.Collections.list(jar.entries())) {
                        if (entry.getName().startsWith("data/") && !entry.isDirectory()) {
                            try (InputStream in = jar.getInputStream(entry)) {
                                add(entry.getName().substring(5), in);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LOGGER.error("Couldn't list advancements", e);
        }
        LOGGER.info("Loaded {} advancements", advancements.size());
        return advancements;
    }

    /** name: "<namespace>/advancements/<path>.json" below data/. */
    private void add(String name, InputStream in) throws IOException {
        String[] parts = name.split("/", 3);
        if (parts.length < 3 || !parts[1].equals("advancements") || !parts[2].endsWith(".json")) return;
        ResourceLocation id = new ResourceLocation(parts[0], parts[2].substring(0, parts[2].length() - 5));
        try {
            Map<?, ?> json = (Map<?, ?>) SimpleJson.read(in);
            Object criteriaJson = json.get("criteria");
            if (!(criteriaJson instanceof Map) || ((Map<?, ?>) criteriaJson).isEmpty()) {
                throw new IllegalArgumentException("Advancement criteria cannot be empty");
            }
            // Only criteria names and requirements are read; parent, display and rewards are
            // ignored, and requirement names are not checked against the criteria as the game
            // does.
            List<String> criteria = new ArrayList<>();
            for (Object key : ((Map<?, ?>) criteriaJson).keySet()) criteria.add((String) key);
            String[][] requirements;
            if (json.get("requirements") instanceof List) {
                List<?> groups = (List<?>) json.get("requirements");
                requirements = new String[groups.size()][];
                for (int i = 0; i < groups.size(); i++) {
                    requirements[i] = ((List<?>) groups.get(i)).toArray(new String[0]);
                }
            } else {
                requirements = new String[criteria.size()][];
                for (int i = 0; i < criteria.size(); i++) requirements[i] = new String[]{criteria.get(i)};
            }
            advancements.put(id, new Advancement(id, criteria, requirements));
        } catch (RuntimeException e) {
            LOGGER.error("Parsing error loading custom advancement {}: {}", id, e.getMessage());
        }
    }
}
