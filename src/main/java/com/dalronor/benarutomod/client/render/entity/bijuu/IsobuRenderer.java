package com.dalronor.benarutomod.client.render.entity.bijuu;

import com.dalronor.benarutomod.client.render.model.TailedBeastModel;
import com.dalronor.benarutomod.entity.bijuu.IsobuEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * Draws Isobu, the three-tailed turtle, on the tailed beast model with three tails. BijuuLayer borrows this model and
 * texture to draw a player's bijuu cloak.
 */
public class IsobuRenderer extends LivingRenderer<IsobuEntity, TailedBeastModel<IsobuEntity>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("benarutomod", "textures/entity/bijuu/isobu.png");

    public IsobuRenderer(EntityRendererManager renderManagerIn) {
        // The 3 passed to TailedBeastModel sets how many tails it builds and fans out. The 2.0F
        // shadow radius is the same for every bijuu renderer.
        super(renderManagerIn, new TailedBeastModel<>(3), 2.0F);
    }

    @Override
    public ResourceLocation func_110775_a(IsobuEntity entity) {
        // One texture for every Isobu; nothing about the entity changes it.
        return TEXTURE;
    }
}
