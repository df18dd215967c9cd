/*
 * A layer that draws nothing itself. For a visible player, it reads the body mode from the
 * player's capability, looks up the BodyLayerRender registered for that mode, and passes the layer
 * plus every render argument on to it. What appears depends only on the registered renderer.
 */
package com.dalronor.benarutomod.client.render.layer;

import api.dalronor.benarutomod.BeNMRenderRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.internal.impl.BeNMBodyMode;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Hands the drawing of a player's body mode to the renderer registered for that mode in
 * BeNMRenderRegistry. Players without a body mode, or in a mode with no renderer, get nothing.
 */
@OnlyIn(Dist.CLIENT)
public class BodyModeLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

    public BodyModeLayer(IEntityRenderer<T, M> entityRendererIn) {
        super(entityRendererIn);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Non-players and invisible players are skipped before the capability is read, so the
        // lookup runs only for players who will be seen.
        if (!(entitylivingbaseIn instanceof PlayerEntity) || entitylivingbaseIn.func_82150_aj()) return;

        PlayerEntity player = (PlayerEntity) entitylivingbaseIn;
        BeNMBodyMode bodyMode = BeNMProvider.getBeNMCapability(player).getBodyMode();
        if (bodyMode == null) return;

        // A mode with no registered renderer simply draws nothing; it does not raise an error.
        BeNMRenderRegistry.BodyLayerRender render = BeNMRenderRegistry.getLayerRenderer(bodyMode);
        if (render != null) {
            render.onRender(this, matrixStackIn, bufferIn, packedLightIn, player, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
        }
    }
}
