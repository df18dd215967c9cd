/*
 * Draws a kunai as its item model instead of a camera-facing sprite. The render override turns the
 * matrix stack to the entity's yaw and pitch, draws the item stack it carries with the GROUND
 * transform, and restores the stack. It then runs only the plain EntityRenderer logic through
 * rawSuper, so SpriteRenderer's own drawing never happens. The Factory supplies the manager and
 * the client's ItemRenderer.
 */
package com.dalronor.benarutomod.client.render.entity.projectile;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.dalronor.benarutomod.entity.projectile.KunaiEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class KunaiRenderer extends SpriteRenderer<KunaiEntity> {
    // Plain EntityRenderer used to run the base entity rendering without SpriteRenderer's sprite drawing
    private final EntityRenderer<KunaiEntity> rawSuper = new EntityRenderer<KunaiEntity>(this.field_76990_c) {
        @Override
        public ResourceLocation func_110775_a(KunaiEntity entity) {
            // Texture queries go back to the outer renderer, so both report the same texture.
            return KunaiRenderer.this.func_110775_a(entity);
        }
    };
    public KunaiRenderer(EntityRendererManager renderManagerIn, ItemRenderer itemRendererIn) {
        super(renderManagerIn, itemRendererIn);
    }

    @Override
    public void func_225623_a_(KunaiEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn,
                               IRenderTypeBuffer bufferIn, int packedLightIn) {
        // The stack entry opened here is closed before rawSuper runs, so the rotations only affect
        // the item and not the base entity rendering.
        matrixStackIn.func_227860_a_();
        // Yaw is applied before pitch, so the pitch tilts around the already-turned axis; the 180
        // offset turns the model half round.
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(entityYaw + 180));
        matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(entityIn.func_195050_f(partialTicks)));

        // The GROUND transform gives the item the pose and scale of a dropped item, drawn with the
        // entity's packed light and no overlay.
        Minecraft.func_71410_x().func_175599_af().func_229110_a_(entityIn.func_184543_l(), ItemCameraTransforms.TransformType.GROUND, packedLightIn,
                OverlayTexture.field_229196_a_, matrixStackIn, bufferIn);


        matrixStackIn.func_227865_b_();

        rawSuper.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    public static class Factory implements IRenderFactory<KunaiEntity> {
        @Override
        public EntityRenderer<? super KunaiEntity> createRenderFor(EntityRendererManager manager) {
            return new KunaiRenderer(manager, Minecraft.func_71410_x().func_175599_af());
        }
    }
}
