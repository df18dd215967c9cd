/*
 * Sets up the shared look of shinobi entities: a wide-arm player model with a 0.5 shadow, plus
 * layers for held items, armor, elytra, dojutsu and clan. The class is abstract and names no
 * texture, so each concrete subclass supplies the skin while reusing this layer stack.
 */
package com.dalronor.benarutomod.client.render.entity.shinobi;

import api.dalronor.benarutomod.entity.creature.AbstractShinobiEntity;

import com.dalronor.benarutomod.client.render.layer.ClanLayer;
import com.dalronor.benarutomod.client.render.layer.DojutsuLayer;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.layers.ElytraLayer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;

public abstract class ShinobiRenderer extends LivingRenderer<AbstractShinobiEntity, PlayerModel<AbstractShinobiEntity>> {
    public ShinobiRenderer(EntityRendererManager rendererManager) {
        super(rendererManager, new PlayerModel<>(0f, false), 0.5f);

        this.func_177094_a(new HeldItemLayer<>(this));
        // The two biped models differ in scale, 0.5 and 1.0, which gives the inner and outer armor
        // shells.
        this.func_177094_a(new BipedArmorLayer<>(this, new BipedModel(0.5F), new BipedModel(1.0F)));
        this.func_177094_a(new ElytraLayer<>(this));
        this.func_177094_a(new DojutsuLayer<>(this));
        this.func_177094_a(new ClanLayer<>(this));

    }

}
