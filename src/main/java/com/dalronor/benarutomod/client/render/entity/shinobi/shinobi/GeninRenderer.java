/*
 * Chooses one of two skins for a shinobi renderer and leaves all model and layer work to
 * ShinobiRenderer. The skin index is the entity's variant when the entity is a GeninEntity.
 */
package com.dalronor.benarutomod.client.render.entity.shinobi.shinobi;

import api.dalronor.benarutomod.entity.creature.AbstractShinobiEntity;

import com.dalronor.benarutomod.client.render.entity.shinobi.ShinobiRenderer;
import com.dalronor.benarutomod.entity.shinobi.shinobi.GeninEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class GeninRenderer extends ShinobiRenderer
{

    /**
     * Index 0 also serves as the fallback for entities that are not GeninEntity.
     */
    private static final ResourceLocation[] TEXTURES = { new ResourceLocation("benarutomod", "textures/entity/shinobi/genin/steve.png"),
            new ResourceLocation("benarutomod", "textures/entity/shinobi/genin/8pxpig.png")};

    public GeninRenderer(EntityRendererManager rendererManager)
    {
        super(rendererManager);
    }

    /**
     * The variant must be 0 or 1, the only two indices; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public ResourceLocation func_110775_a(AbstractShinobiEntity entity)
    {
        if (entity instanceof GeninEntity)
        {
            return TEXTURES[((GeninEntity) entity).getVariant()];
        }
        return TEXTURES[0];
    }
}
