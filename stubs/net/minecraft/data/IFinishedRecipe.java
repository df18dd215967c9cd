// Stand-in for the host (Minecraft): a recipe made by a data provider, ready to be written as JSON (a map here, no Gson).
package net.minecraft.data;

import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.util.ResourceLocation;

import java.util.LinkedHashMap;
import java.util.Map;

public interface IFinishedRecipe {
    void func_218610_a(Map<String, Object> json);

    default Map<String, Object> func_200441_a() {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("type", String.valueOf(func_218609_c().getRegistryName()));
        func_218610_a(json);
        return json;
    }

    /**
     * There are no advancement methods here, unlike the game's interface.
     */
    ResourceLocation func_200442_b();

    IRecipeSerializer<?> func_218609_c();
}
