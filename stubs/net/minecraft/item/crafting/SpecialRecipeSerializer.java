// Stand-in for the host (Minecraft): the serializer of a special recipe: the recipe is made from its id alone.
package net.minecraft.item.crafting;

import java.util.Map;
import java.util.function.Function;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class SpecialRecipeSerializer<T extends IRecipe<?>> extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<T> {
    private final Function<ResourceLocation, T> field_222176_t;

    public SpecialRecipeSerializer(Function<ResourceLocation, T> factory) { this.field_222176_t = factory; }

    @Override
    public T func_199425_a_(ResourceLocation recipeId, Map<String, Object> json) { return field_222176_t.apply(recipeId); }
}
