/*
 * Draws the left and right eye overlays on a visible living entity's head. Eye data comes from a
 * player's own BeNM capability, from a clone owner's capability, or from the entity itself when it
 * implements IDojutsuEntity. Any other entity leaves both eyes null, so nothing is drawn. For each
 * eye that is present, the layer builds a fresh model sized from the dojutsu, copies in the parent
 * model's attributes and current pose, and renders it with the dojutsu's texture.
 */
package com.dalronor.benarutomod.client.render.layer;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;
import api.dalronor.benarutomod.entity.interfaces.IDojutsuEntity;
import api.dalronor.benarutomod.enums.PlayerInfusion;
import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.dalronor.benarutomod.client.render.model.dojutsu.LeftEyeModel;
import com.dalronor.benarutomod.client.render.model.dojutsu.RightEyeModel;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class DojutsuLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

	public DojutsuLayer(IEntityRenderer<T, M> rendererIn) {
		super(rendererIn);
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
			T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch) {
		
		// Invisible entities skip the layer entirely, so no eyes show through invisibility.
		if (!entitylivingbaseIn.func_82150_aj()) {
			// Defaults: render is true but both eyes are null and the slot is 0, so an entity
			// matching no branch below passes the render check yet draws nothing.
			boolean render = true;
			BeNMDojutsu leftDojutsu = null;
			BeNMDojutsu rightDojutsu = null;
			int eyeSlot = 0;
			// Branch order matters: a player that also implements IDojutsuEntity is read from its
			// capability, never through the interface.
			if (entitylivingbaseIn instanceof PlayerEntity) {
				IBeNMCapability capability = BeNMProvider.getBeNMCapability((PlayerEntity)entitylivingbaseIn);

				leftDojutsu = capability.getLeftDojutsu();
				rightDojutsu = capability.getRightDojutsu();
				// For players and clones, eyes are drawn only while the BODY infusion is active.
				render = capability.isLimbInfused(PlayerInfusion.BODY);
				eyeSlot = capability.getSettings().getEyeSlot();
			} else if (entitylivingbaseIn instanceof AbstractCloneEntity) {
				// A clone shows its owner's eyes, infusion state and eye slot rather than data of
				// its own.
				IBeNMCapability capability = BeNMProvider.getBeNMCapability(((AbstractCloneEntity)entitylivingbaseIn).getOwner());
				
				leftDojutsu = capability.getLeftDojutsu();
				rightDojutsu = capability.getRightDojutsu();
				render = capability.isLimbInfused(PlayerInfusion.BODY);
				eyeSlot = capability.getSettings().getEyeSlot();
			} else if (entitylivingbaseIn instanceof IDojutsuEntity) {
				leftDojutsu = ((IDojutsuEntity)entitylivingbaseIn).getLeftDojutsu();
				rightDojutsu = ((IDojutsuEntity)entitylivingbaseIn).getRightDojutsu();
				render = true;
				eyeSlot = ((IDojutsuEntity)entitylivingbaseIn).getEyeSlot();
			}
			
			if (render) {
				// This push is matched by the pop after both eyes, even when both eyes are null.
				matrixStackIn.func_227860_a_();
				if (leftDojutsu != null) {
					// Render left eye
					LeftEyeModel leftEye = new LeftEyeModel(leftDojutsu.getSize().getWidth(), leftDojutsu.getSize().getHeight(), eyeSlot);
					// Attributes are copied from the parent model before the angles are set, so
					// the eye follows this frame's head pose.
					this.func_215332_c().func_217111_a(leftEye);
					leftEye.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					IVertexBuilder leftBuilder = ItemRenderer.func_229113_a_(bufferIn, leftEye.func_228282_a_(leftDojutsu.getModelResourceLocation()), false, false);
					// A white tint at full opacity (1F on all four channels) keeps the texture's
					// own colours.
					leftEye.func_225598_a_(matrixStackIn, leftBuilder, packedLightIn, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
				}
				if (rightDojutsu != null) {
					// Render right eye
					RightEyeModel rightEye = new RightEyeModel(rightDojutsu.getSize().getWidth(), rightDojutsu.getSize().getHeight(), eyeSlot);
					this.func_215332_c().func_217111_a(rightEye);
					rightEye.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					IVertexBuilder rightBuilder = ItemRenderer.func_229113_a_(bufferIn, rightEye.func_228282_a_(rightDojutsu.getModelResourceLocation()), false, false);
					rightEye.func_225598_a_(matrixStackIn, rightBuilder, packedLightIn, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
				}

				matrixStackIn.func_227865_b_();
			}
		}
	}
}
