// Stand-in for the host (Minecraft/Forge): holds the renderer of each tile entity type and renders tile entities with it.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    private final Map<TileEntityType<?>, TileEntityRenderer<?>> field_147559_m = new HashMap<>();

    public <T extends TileEntity> void setSpecialRendererInternal(TileEntityType<T> tileEntityType, TileEntityRenderer<? super T> specialRenderer) {
        this.field_147559_m.put(tileEntityType, specialRenderer);
    }

    @SuppressWarnings("unchecked")
    public <E extends TileEntity> TileEntityRenderer<E> func_147547_b(E tileEntityIn) {
        return (TileEntityRenderer<E>) this.field_147559_m.get(tileEntityIn.func_200662_C());
    }

    public <E extends TileEntity> void func_228850_a_(E tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn) {
        TileEntityRenderer<E> renderer = this.func_147547_b(tileEntityIn);
        if (renderer != null) {
            // Vanilla skips tile entities beyond the renderer's view distance and takes the light
            // from the world at the tile's position. This stub renders any mapped type with a
            // fixed light value and the fixed overlay constant.
            renderer.func_225616_a_(tileEntityIn, partialTicks, matrixStackIn, bufferIn, 15728880, OverlayTexture.field_229196_a_);
        }
    }
}
