package com.dalronor.benarutomod.client.render.entity;

import api.dalronor.benarutomod.entity.jutsu.JutsuEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.fml.client.registry.IRenderFactory;

/**
 * Draws every jutsu projectile as the flat, camera-facing sprite of its jutsu item. Projectiles
 * without an item (an empty stack) draw nothing but the base entity rendering.
 */
public class JutsuRenderer extends SpriteRenderer<JutsuEntity> {

    public JutsuRenderer(EntityRendererManager renderManagerIn, ItemRenderer itemRendererIn) {
        // Jutsu are made of chakra, so they are drawn at full brightness whatever the light.
        super(renderManagerIn, itemRendererIn, 1.0F, true);
    }

    public static class Factory implements IRenderFactory<JutsuEntity> {
        @Override
        public EntityRenderer<? super JutsuEntity> createRenderFor(EntityRendererManager manager) {
            // The item renderer is fetched from Minecraft each time a renderer is built, so the
            // factory holds no state and may be called again for every new renderer.
            return new JutsuRenderer(manager, Minecraft.func_71410_x().func_175599_af());
        }
    }
}
