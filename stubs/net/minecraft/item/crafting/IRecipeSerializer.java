// Stand-in for the host (Minecraft): reads a recipe of one kind from its JSON (as parsed by SimpleJson) or a packet (a registry entry).
package net.minecraft.item.crafting;

import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface IRecipeSerializer<T extends IRecipe<?>> extends IForgeRegistryEntry<IRecipeSerializer<?>> {
    T func_199425_a_(ResourceLocation recipeId, Map<String, Object> json);
}
