// Stand-in for the host (Minecraft): builds a special recipe, whose JSON is only its serializer type.
package net.minecraft.data;

import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.SpecialRecipeSerializer;
import net.minecraft.util.ResourceLocation;

import java.util.Map;
import java.util.function.Consumer;

public class CustomRecipeBuilder {
    private final SpecialRecipeSerializer<?> serializer;

    public CustomRecipeBuilder(SpecialRecipeSerializer<?> serializer) {
        this.serializer = serializer;
    }

    public static CustomRecipeBuilder func_218656_a(SpecialRecipeSerializer<?> serializer) {
        return new CustomRecipeBuilder(serializer);
    }

    public void func_200499_a(Consumer<IFinishedRecipe> consumer, String id) {
        ResourceLocation recipeId = new ResourceLocation(id);
        consumer.accept(new IFinishedRecipe() {
            @Override
            public void func_218610_a(Map<String, Object> json) {
            }

            @Override
            public ResourceLocation func_200442_b() {
                return recipeId;
            }

            @Override
            public IRecipeSerializer<?> func_218609_c() {
                return serializer;
            }
        });
    }
}
