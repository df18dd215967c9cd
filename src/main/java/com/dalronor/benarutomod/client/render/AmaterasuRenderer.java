package com.dalronor.benarutomod.client.render;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.awt.Color;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Draws the black flames of Amaterasu on every living entity whose persistent data holds
 * "amaterasu", and on the Amaterasu projectile. The flames are two crossed planes sized to the
 * entity; renderFire also serves other coloured chakra fire.
 */
@OnlyIn(Dist.CLIENT)
public class AmaterasuRenderer {
    private static final ResourceLocation FIRE = new ResourceLocation("benarutomod", "textures/entity/amaterasu_fire.png");
    private static final FireModel FIRE_MODEL = new FireModel();
    /**
     * Flames are not shaded by the world's light.
     */
    private static final int FULL_BRIGHT = 15728880;

    /**
     * A non-static handler, so an instance of this class must be registered on the event bus. Runs
     * after the entity is drawn.
     */
    @SubscribeEvent
    public void onRenderLiving(RenderLivingEvent.Post<?, ?> event) {
        LivingEntity entity = event.getEntity();
        // Only the key's presence counts, not its value.
        if (entity.getPersistentData().func_74764_b("amaterasu")) {
            renderAmaterasuFire(event.getMatrixStack(), event.getBuffers(), entity);
        }
    }

    /**
     * Black flames a little wider than the entity and as tall as it.
     */
    public static void renderAmaterasuFire(MatrixStack matrixStack, IRenderTypeBuffer buffer, Entity entity) {
        // A 0.6-wide entity gets flames 0.6 * 1.4 = 0.84 blocks wide, as tall as the entity.
        renderFire(matrixStack, buffer, entity.func_213311_cf() * 1.4F, entity.func_213302_cg(), Color.BLACK);
    }

    /**
     * Flames of the given size in blocks, standing on the current origin, tinted with the colour.
     */
    public static void renderFire(MatrixStack matrixStack, IRenderTypeBuffer buffer, float width, float height, Color color) {
        // The push and pop pair keeps the scale from reaching later rendering.
        matrixStack.func_227860_a_();
        // The model is one block before scaling, so width and height here are in blocks; depth
        // uses the width.
        matrixStack.func_227862_a_(width, height, width);
        IVertexBuilder builder = ItemRenderer.func_229113_a_(buffer, FIRE_MODEL.func_228282_a_(FIRE), false, false);
        // The 0-255 colour channels become 0-1 multipliers, e.g. black gives 0, 0, 0. Alpha is
        // always 1.
        FIRE_MODEL.func_225598_a_(matrixStack, builder, FULL_BRIGHT, OverlayTexture.field_229196_a_, color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F, 1F);
        matrixStack.func_227865_b_();
    }

    /**
     * Two 16x16 planes crossed at right angles, one block wide and high before scaling.
     */
    private static class FireModel extends AgeableModel<Entity> {
        private final ModelRenderer front;
        private final ModelRenderer side;

        private FireModel() {
            this.field_78090_t = 16;
            this.field_78089_u = 16;

            front = new ModelRenderer(this);
            front.func_78793_a(0.0F, 0.0F, 0.0F);
            // Spans x -8 to 8 and y 0 to 16 with zero depth, so the plane is centred on the origin
            // and stands on it.
            front.func_78784_a(0, 0).func_228303_a_(-8.0F, 0.0F, 0.0F, 16.0F, 16.0F, 0.0F, 0.0F, false);

            side = new ModelRenderer(this);
            side.func_78793_a(0.0F, 0.0F, 0.0F);
            side.func_78784_a(0, 0).func_228303_a_(-8.0F, 0.0F, 0.0F, 16.0F, 16.0F, 0.0F, 0.0F, false);
            // Turned 90 degrees about the vertical axis so it crosses the front plane.
            side.field_78796_g = (float) Math.PI / 2F;
        }

        @Override
        protected Iterable<ModelRenderer> func_225602_a_() {
            // Both planes are body parts, so the head list is empty.
            return ImmutableList.of();
        }

        @Override
        protected Iterable<ModelRenderer> func_225600_b_() {
            return ImmutableList.of(front, side);
        }

        /**
         * Nothing is animated; the planes keep their built pose.
         */
        @Override
        public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }
    }
}
