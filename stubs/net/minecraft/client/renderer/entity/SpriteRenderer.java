// Stand-in for the host (Minecraft): renders an entity as its item (the item draw does nothing).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.util.ResourceLocation;

public class SpriteRenderer<T extends Entity & IRendersAsItem> extends EntityRenderer<T> {
    private static final ResourceLocation BLOCKS_ATLAS = new ResourceLocation("textures/atlas/blocks.png");
    private final ItemRenderer field_217784_a;
    private final float field_229146_b_;

    public SpriteRenderer(EntityRendererManager renderManagerIn, ItemRenderer itemRendererIn, float scale, boolean fullBright) {
        super(renderManagerIn);
        this.field_217784_a = itemRendererIn;
        // fullBright is ignored here; in the game it forces full block light.
        this.field_229146_b_ = scale;
    }

    public SpriteRenderer(EntityRendererManager renderManagerIn, ItemRenderer itemRendererIn) {
        this(renderManagerIn, itemRendererIn, 1.0F, false);
    }

    @Override
    public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStackIn.func_227860_a_();
        // The game also rotates the sprite to face the camera and skips entities too close to it
        // in their first ticks; here neither happens.
        matrixStackIn.func_227862_a_(this.field_229146_b_, this.field_229146_b_, this.field_229146_b_);
        this.field_217784_a.func_229110_a_(entityIn.func_184543_l(), ItemCameraTransforms.TransformType.GROUND, packedLightIn, OverlayTexture.field_229196_a_, matrixStackIn, bufferIn);
        matrixStackIn.func_227865_b_();
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        return BLOCKS_ATLAS;
    }
}
