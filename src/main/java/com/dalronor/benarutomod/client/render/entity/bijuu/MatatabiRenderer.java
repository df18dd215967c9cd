package com.dalronor.benarutomod.client.render.entity.bijuu;

import com.dalronor.benarutomod.client.render.model.TailedBeastModel;
import com.dalronor.benarutomod.entity.bijuu.MatatabiEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * Draws Matatabi, the two-tailed cat, on the tailed beast model with two tails. BijuuLayer borrows this model and
 * texture to draw a player's bijuu cloak.
 */
public class MatatabiRenderer extends LivingRenderer<MatatabiEntity, TailedBeastModel<MatatabiEntity>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("benarutomod", "textures/entity/bijuu/matatabi.png");

    public MatatabiRenderer(EntityRendererManager renderManagerIn) {
        // The 2 passed to TailedBeastModel sets how many tails it builds and fans out. The 2.0F
        // shadow radius is the same for every bijuu renderer.
        super(renderManagerIn, new TailedBeastModel<>(2), 2.0F);
    }

    @Override
    public ResourceLocation func_110775_a(MatatabiEntity entity) {
        // One texture for every Matatabi; nothing about the entity changes it.
        return TEXTURE;
    }
}
