// Stand-in for the host (Minecraft): writes the recipes a subclass registers to data/<namespace>/recipes/<path>.json.
package net.minecraft.data;

import net.minecraft.util.ResourceLocation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public class RecipeProvider implements IDataProvider {
    protected final DataGenerator generator;

    public RecipeProvider(DataGenerator generator) {
        this.generator = generator;
    }

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        Set<ResourceLocation> ids = new HashSet<>();
        List<IFinishedRecipe> recipes = new ArrayList<>();
        func_200404_a(recipe -> {
            if (!ids.add(recipe.func_200442_b())) throw new IllegalStateException("Duplicate recipe " + recipe.func_200442_b());
            recipes.add(recipe);
        });
        // No advancement files are written, unlike the game's provider.
        for (IFinishedRecipe recipe : recipes) {
            String[] id = recipe.func_200442_b().toString().split(":", 2);
            IDataProvider.save(cache, recipe.func_200441_a(),
                    generator.func_200391_b().resolve("data/" + id[0] + "/recipes/" + id[1] + ".json"));
        }
    }

    /**
     * Empty, where the game's provider registers the vanilla recipes.
     */
    protected void func_200404_a(Consumer<IFinishedRecipe> consumer) {
    }

    @Override
    public String func_200397_b() {
        return "Recipes";
    }
}
