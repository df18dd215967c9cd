/*
 * Supplies the texture for a shinobi renderer. All model, layer and drawing work comes from
 * ShinobiRenderer, and this subclass only swaps in one fixed skin from a nested texture folder.
 */
package com.dalronor.benarutomod.client.render.entity.shinobi.akatsuki.kakuzu;

import api.dalronor.benarutomod.entity.creature.AbstractShinobiEntity;

import com.dalronor.benarutomod.client.render.entity.shinobi.ShinobiRenderer;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class KakuzuRenderer extends ShinobiRenderer
{

    private static final ResourceLocation TEXTURE = new ResourceLocation("benarutomod", "textures/entity/akatsuki/kakuzu/kakuzu.png");

    public KakuzuRenderer(EntityRendererManager renderManagerIn)
    {
        super(renderManagerIn);
    }

    /**
     * Ignores the entity argument and returns the same texture for every instance.
     */
    @Override
    public ResourceLocation func_110775_a(AbstractShinobiEntity entity)
    {
        return TEXTURE;
    }
}
