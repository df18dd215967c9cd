// Stand-in for the host (Minecraft): base of tile entity renderers.
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.tileentity.TileEntity;

public abstract class TileEntityRenderer<T extends TileEntity> {
    /**
     * This stub drops the dispatcher; vanilla keeps it in a field for subclasses.
     */
    public TileEntityRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
    }

    public abstract void func_225616_a_(T tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn);
}
