/*
 * For players only, reads the truth-seeking orb count from the capability and draws that many
 * copies of one small ball model. Each orb's index places it along a half ellipse behind the
 * player, and each bobs with its own phase. One vertex builder for the orb texture is fetched once
 * and shared by every orb. Each orb's offset is pushed and popped, so the positions never add up.
 */
package com.dalronor.benarutomod.client.render.layer;

import api.dalronor.benarutomod.capabilities.BeNMProvider;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Draws the player's truth-seeking orbs in an arc behind the shoulders, one per orb the player
 * has, bobbing with the player's age.
 */
@OnlyIn(Dist.CLIENT)
public class TruthSeekingOrbLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("benarutomod", "textures/entity/layer/truth_seeking_orb.png");

    /**
     * A single model instance draws every orb, because its pose is never changed.
     */
    private final OrbModel orb = new OrbModel();

    public TruthSeekingOrbLayer(IEntityRenderer<T, M> entityRendererIn) {
        super(entityRendererIn);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (!(entitylivingbaseIn instanceof PlayerEntity)) return;

        int amount = BeNMProvider.getBeNMCapability((PlayerEntity) entitylivingbaseIn).getTruthSeekingOrbAmount();
        // A count of zero or less draws nothing and does not fetch a buffer.
        if (amount <= 0) return;

        IVertexBuilder builder = ItemRenderer.func_229113_a_(bufferIn, orb.func_228282_a_(TEXTURE), false, false);
        for (int i = 0; i < amount; i++) {
            // Orbs share a half circle of radius 0.8 behind the back, from shoulder to shoulder.
            double angle = amount > 1 ? Math.PI * i / (amount - 1) : Math.PI / 2;
            // Each orb's phase is shifted by 10 ticks of age, so neighbouring orbs rise and fall
            // out of step. The bob swings 0.05 blocks either way over about 63 ticks.
            double bob = Math.sin((ageInTicks + i * 10) * 0.1) * 0.05;

            matrixStackIn.func_227860_a_();
            // x uses radius 0.8 and z uses 0.4 around a depth of 0.3. With three orbs the angles
            // are 0, pi/2 and pi, which gives x 0.8, 0, -0.8 and z 0.3, 0.7, 0.3. The amount > 1
            // test avoids dividing by zero, so a single orb takes pi/2 and lands at x 0, z 0.7.
            matrixStackIn.func_227861_a_(Math.cos(angle) * 0.8, -0.1 + bob, 0.3 + Math.sin(angle) * 0.4);
            // A white tint keeps the texture's own colours. The entity's packed light is passed
            // on, so the orbs darken in shade, unlike the full-bright flames.
            orb.func_225598_a_(matrixStackIn, builder, packedLightIn, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
            matrixStackIn.func_227865_b_();
        }
    }

    /**
     * One orb: a 4x4x4 ball centred on the origin.
     */
    private static class OrbModel extends AgeableModel<LivingEntity> {
        private final ModelRenderer ball;

        private OrbModel() {
            this.field_78090_t = 16;
            this.field_78089_u = 16;
            ball = new ModelRenderer(this);
            ball.func_78793_a(0.0F, 0.0F, 0.0F);
            // A box from -2 to 2 on each axis measures 4 model units, a quarter block across,
            // centred on the pushed offset.
            ball.func_78784_a(0, 0).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
        }

        @Override
        protected Iterable<ModelRenderer> func_225602_a_() {
            // There are no head parts, so the ball from the body list is the only part drawn.
            return ImmutableList.of();
        }

        @Override
        protected Iterable<ModelRenderer> func_225600_b_() {
            return ImmutableList.of(ball);
        }

        @Override
        public void func_225597_a_(LivingEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }
    }
}
