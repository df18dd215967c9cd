/*
 * Draws clone entities as player-shaped figures: a wide-arm player model with a 0.5 shadow, the
 * standard held-item, armor and elytra layers, and the mod's DojutsuLayer and SusanooLayer, with
 * the skin supplied by each clone.
 */
package com.dalronor.benarutomod.client.render.entity;

import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;

import com.dalronor.benarutomod.client.render.layer.DojutsuLayer;
import com.dalronor.benarutomod.client.render.layer.SusanooLayer;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.layers.ElytraLayer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.util.ResourceLocation;

public class CloneRenderer extends LivingRenderer<AbstractCloneEntity, PlayerModel<AbstractCloneEntity>> {
    public CloneRenderer(EntityRendererManager rendererManager) {
        super(rendererManager, new PlayerModel<>(0f, false), 0.5f);

        // Layers stay in the order they are added here, so the Susanoo layer comes after the gear
        // and eye layers.
        this.func_177094_a(new HeldItemLayer<>(this));
        this.func_177094_a(new BipedArmorLayer<>(this, new BipedModel(0.5F), new BipedModel(1.0F)));
        this.func_177094_a(new ElytraLayer<>(this));
        this.func_177094_a(new DojutsuLayer<>(this));
        this.func_177094_a(new SusanooLayer<>(this));
    }
    @Override
    public ResourceLocation func_110775_a(AbstractCloneEntity entity) {

        // The skin comes from the clone itself, so the texture can differ per clone and this
        // renderer does no profile lookup.
        return entity.getLocationSkin();
    }
}
