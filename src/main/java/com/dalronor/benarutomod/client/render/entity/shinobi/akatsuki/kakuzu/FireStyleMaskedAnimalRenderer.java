/*
 * Gives the fire-style masked animal a plain biped model and the same skin for every instance, so
 * all of them look alike.
 */
package com.dalronor.benarutomod.client.render.entity.shinobi.akatsuki.kakuzu;

import com.dalronor.benarutomod.entity.shinobi.akatsuki.kakuzu.FireStyleMaskedAnimalEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.util.ResourceLocation;

/**
 * Draws Kakuzu's fire-style masked animal on the biped model with one fixed skin from the kakuzu
 * subfolder.
 */
public class FireStyleMaskedAnimalRenderer extends LivingRenderer<FireStyleMaskedAnimalEntity, BipedModel<FireStyleMaskedAnimalEntity>>
{

    private static final ResourceLocation TEXTURE = new ResourceLocation("benarutomod", "textures/entity/akatsuki/kakuzu/fire_style_masked_animal.png");

    public FireStyleMaskedAnimalRenderer(EntityRendererManager renderManagerIn)
    {
        // 0.0F keeps the biped's boxes at their normal size, and 0.5F is the shadow size.
        super(renderManagerIn, new BipedModel<>(0.0F), 0.5F);
    }

    @Override
    public ResourceLocation func_110775_a(FireStyleMaskedAnimalEntity entity)
    {
        return TEXTURE;
    }
}
