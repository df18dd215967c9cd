/*
 * Draws a second, inflated player model over a player while the lightning_god_self jutsu is
 * active, using one fixed texture. Only players are checked; other living entities get nothing
 * from this layer.
 */
package com.dalronor.benarutomod.client.render.layer;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;

public class GiantLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

	private static final ResourceLocation LIGHTNING_GOD = new ResourceLocation("benarutomod",
			"textures/entity/layer/lightning_god_self.png");

	/**
	 * One model (2.0F size, wide arms) is shared by every entity this layer draws, so it is
	 * reposed from the parent model on each call before rendering.
	 */
	private PlayerModel<T> giant = new PlayerModel<>(2.0F, false);

	public GiantLayer(IEntityRenderer<T, M> entityRendererIn) {
		super(entityRendererIn);
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
			T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch) {
		if (entitylivingbaseIn instanceof PlayerEntity) {
			PlayerEntity player = (PlayerEntity) entitylivingbaseIn;
			IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
			
			// The jutsu is looked up by its registry id on every call and matched against the
			// player's active jutsu.
			if (capability.getActiveJutsu().contains(BeNMRegistry.JUTSU.fromString("benarutomod:lightning_god_self"))) {
				matrixStackIn.func_227860_a_();

				// Attributes are copied first and angles set second, so the giant follows the
				// player's current limbs.
				this.func_215332_c().func_217111_a(giant);
				giant.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
				IVertexBuilder ivertexbuilder = ItemRenderer.func_229113_a_(bufferIn,
						giant.func_228282_a_(LIGHTNING_GOD), false, false);
				giant.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);

				// This pop pairs with the push above so later layers see an unchanged stack.
				matrixStackIn.func_227865_b_();
			}
		}
	}
}
