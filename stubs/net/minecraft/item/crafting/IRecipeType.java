// Stand-in for the host (Minecraft): the kind of a recipe.
package net.minecraft.item.crafting;

public interface IRecipeType<T extends IRecipe<?>> {
    IRecipeType<ICraftingRecipe> field_222149_a = func_222147_a("crafting");

    /**
     * Registers nothing, unlike the game.
     */
    static <T extends IRecipe<?>> IRecipeType<T> func_222147_a(final String key) {
        return new IRecipeType<T>() {
            @Override
            public String toString() { return key; }
        };
    }
}
