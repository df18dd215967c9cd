/*
 * Draws a translucent Susanoo shell tinted with the chakra colour around a player, or around a
 * clone using its owner's data. The shell shows while the susanoo jutsu is active, or for a clone
 * whose poof timer is -1. The owner's level picks one of three shared models. The top model, which
 * is also used for such clones, additionally renders the owner's two ethereal items, positioned by
 * the model itself.
 */
package com.dalronor.benarutomod.client.render.layer;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.dalronor.benarutomod.client.render.model.susanoo.RibCageModel;
import com.dalronor.benarutomod.client.render.model.susanoo.SasukeSusanooModel;
import com.dalronor.benarutomod.client.render.model.susanoo.SkeletonModel;
import com.dalronor.benarutomod.client.render.model.susanoo.SusanooModel;
import com.dalronor.benarutomod.util.SusanooHelper;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3f;

public class SusanooLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

	/**
	 * All three models are shared by every entity the layer draws and are reposed from the parent
	 * model on each call.
	 */
	private RibCageModel stage1 = new RibCageModel<>();
	private SkeletonModel stage2 = new SkeletonModel<>();
	private SasukeSusanooModel sasuke = new SasukeSusanooModel<>();

	public SusanooLayer(IEntityRenderer<T, M> entityRendererIn) {
		super(entityRendererIn);
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
		T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
		float netHeadYaw, float headPitch) {
		if (entitylivingbaseIn instanceof PlayerEntity || entitylivingbaseIn instanceof AbstractCloneEntity) {
			// For clones, every lookup below goes through the owner, so a clone mirrors its
			// owner's Susanoo.
			PlayerEntity player = entitylivingbaseIn instanceof PlayerEntity ? (PlayerEntity)entitylivingbaseIn : ((AbstractCloneEntity)entitylivingbaseIn).getOwner();
			IBeNMCapability cap = BeNMProvider.getBeNMCapability(player);
			
			// Because && binds tighter than ||, the clone test forms one whole alternative: either
			// the jutsu is active, or the entity is a clone with poof timer -1.
			if(cap.getActiveJutsu().contains(BeNMRegistry.JUTSU.fromString("benarutomod:susanoo"))
				|| entitylivingbaseIn instanceof AbstractCloneEntity && ((AbstractCloneEntity)entitylivingbaseIn).getPoofTimer() == -1) {
				int stage = SusanooHelper.getLevel(player);

				// Level picks the model: 1 or below gives the rib cage, 2 the skeleton, and 3 or
				// above the third model. For example, level 2 passes the first test but not the
				// second.
				SusanooModel susanoo = stage1;
				if(stage > 1) susanoo = stage2;
				if(stage > 2 || entitylivingbaseIn instanceof AbstractCloneEntity && ((AbstractCloneEntity)entitylivingbaseIn).getPoofTimer() == -1) susanoo = sasuke;

				Color color = cap.getChakraColor().getColor();

				matrixStackIn.func_227860_a_();

				// The shell is raised by 0.8. That shift is popped before the items are drawn, so
				// the items do not inherit it.
				matrixStackIn.func_227861_a_(0, 0.8, 0);

				this.func_215332_c().func_217111_a(susanoo);
				susanoo.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
				IVertexBuilder ivertexbuilder = ItemRenderer.func_229113_a_(bufferIn,
					susanoo.func_228282_a_(susanoo.getSusanooTexture(player)), false, false);
				// Each channel is divided by 256, so a red of 255 becomes about 0.996. The alpha
				// of 0.3 makes the shell see-through.
				susanoo.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_,
					color.getRed()/256F, color.getGreen()/256F, color.getBlue()/256F, 0.3F);

				matrixStackIn.func_227865_b_();

				// This repeats the test used for the model choice, so items are drawn only when
				// the third model is shown.
				if(stage > 2 || entitylivingbaseIn instanceof AbstractCloneEntity && ((AbstractCloneEntity)entitylivingbaseIn).getPoofTimer() == -1) {
					// Each hand gets its own push and pop so its rotations and offset do not carry
					// over to the other hand.
					matrixStackIn.func_227860_a_();
					susanoo.manipulateItemToRender(matrixStackIn, cap.getEtherealItem(Hand.MAIN_HAND), Hand.MAIN_HAND);
					matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-90));
					matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(185));

					matrixStackIn.func_227861_a_(0.05, 0, -0.3);
					Minecraft.func_71410_x().func_175599_af().func_229110_a_(cap.getEtherealItem(Hand.MAIN_HAND),
						ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, packedLightIn,
						OverlayTexture.field_229196_a_, matrixStackIn, bufferIn);
					matrixStackIn.func_227865_b_();

					matrixStackIn.func_227860_a_();
					susanoo.manipulateItemToRender(matrixStackIn, cap.getEtherealItem(Hand.OFF_HAND), Hand.OFF_HAND);
					matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-70));
					matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-5));

					matrixStackIn.func_227861_a_(0.05, 0, 0.15);
					// Both hands use the right-hand third-person transform; the off hand differs
					// only by the rotations and offset set above.
					Minecraft.func_71410_x().func_175599_af().func_229110_a_(cap.getEtherealItem(Hand.OFF_HAND),
						ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, packedLightIn,
						OverlayTexture.field_229196_a_, matrixStackIn, bufferIn);
					matrixStackIn.func_227865_b_();
				}
			}
		}
	}
}
