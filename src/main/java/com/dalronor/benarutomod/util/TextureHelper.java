package com.dalronor.benarutomod.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;

public class TextureHelper {

    /**
     * The texture the entity's renderer draws it with, or null for no entity or no renderer.
     */
    public static ResourceLocation getResourceLocationFromEntity(Minecraft minecraft, LivingEntity entity) {
        if (entity == null) {
            return null;
        }
        // The lookup can find no renderer for a type, and the check below turns that into null.
        EntityRenderer renderer = minecraft.func_175598_ae().func_78713_a(entity);
        return renderer != null ? renderer.func_110775_a(entity) : null;
    }
}
