package com.dalronor.benarutomod.client.render.entity.bijuu;

import com.dalronor.benarutomod.client.render.model.TailedBeastModel;
import com.dalronor.benarutomod.entity.bijuu.ShukakuEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * Draws Shukaku, the one-tailed sand tanuki, on the tailed beast model with one tail. BijuuLayer borrows this model and
 * texture to draw a player's bijuu cloak.
 */
public class ShukakuRenderer extends LivingRenderer<ShukakuEntity, TailedBeastModel<ShukakuEntity>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("benarutomod", "textures/entity/bijuu/shukaku.png");

    public ShukakuRenderer(EntityRendererManager renderManagerIn) {
        // The 1 passed to TailedBeastModel gives a single tail, which the model centres straight
        // back. The 2.0F shadow radius is the same for every bijuu renderer.
        super(renderManagerIn, new TailedBeastModel<>(1), 2.0F);
    }

    @Override
    public ResourceLocation func_110775_a(ShukakuEntity entity) {
        // One texture for every Shukaku; nothing about the entity changes it.
        return TEXTURE;
    }
}
