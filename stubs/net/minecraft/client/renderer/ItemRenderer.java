// Stand-in for the host (Minecraft): the item renderer; drawing an item does nothing.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class ItemRenderer {
    public static IVertexBuilder func_229113_a_(IRenderTypeBuffer buffer, RenderType renderType, boolean isItem, boolean glint) {
        // isItem and glint are ignored, so no glint buffer is ever mixed in as it is in the game.
        return buffer.getBuffer(renderType);
    }

    public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transformType, int combinedLight, int combinedOverlay, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
    }
}
