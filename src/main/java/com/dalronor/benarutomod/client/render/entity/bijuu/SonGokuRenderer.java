package com.dalronor.benarutomod.client.render.entity.bijuu;

import com.dalronor.benarutomod.client.render.model.TailedBeastModel;
import com.dalronor.benarutomod.entity.bijuu.SonGokuEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * Draws SonGoku, the four-tailed ape, on the tailed beast model with four tails. BijuuLayer borrows this model and
 * texture to draw a player's bijuu cloak.
 */
public class SonGokuRenderer extends LivingRenderer<SonGokuEntity, TailedBeastModel<SonGokuEntity>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("benarutomod", "textures/entity/bijuu/son_goku.png");

    public SonGokuRenderer(EntityRendererManager renderManagerIn) {
        // The 4 passed to TailedBeastModel sets how many tails it builds and fans out. The 2.0F
        // shadow radius is the same for every bijuu renderer.
        super(renderManagerIn, new TailedBeastModel<>(4), 2.0F);
    }

    @Override
    public ResourceLocation func_110775_a(SonGokuEntity entity) {
        // One texture for every SonGoku; nothing about the entity changes it.
        return TEXTURE;
    }
}
