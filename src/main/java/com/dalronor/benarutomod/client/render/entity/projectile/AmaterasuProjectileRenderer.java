/*
 * Renders the Amaterasu projectile as the usual flat sprite and then overlays fire on it. The
 * render override draws the sprite first and then calls AmaterasuRenderer.renderAmaterasuFire with
 * the same matrix stack and buffer, so both share one transform. The nested Factory builds the
 * renderer once it is handed a manager.
 */
package com.dalronor.benarutomod.client.render.entity.projectile;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.dalronor.benarutomod.client.render.AmaterasuRenderer;
import com.dalronor.benarutomod.entity.jutsu.AmaterasuProjectileEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class AmaterasuProjectileRenderer extends SpriteRenderer<AmaterasuProjectileEntity> {
    public AmaterasuProjectileRenderer(EntityRendererManager renderManagerIn, ItemRenderer itemRendererIn) {
        super(renderManagerIn, itemRendererIn);
    }


    @Override
    public void func_225623_a_(AmaterasuProjectileEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // The sprite goes first, so the fire is added over it in the same frame.
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);

        AmaterasuRenderer.renderAmaterasuFire(matrixStackIn, bufferIn, entityIn);
    }

    public static class Factory implements IRenderFactory<AmaterasuProjectileEntity> {
        @Override
        public EntityRenderer<? super AmaterasuProjectileEntity> createRenderFor(EntityRendererManager manager) {
            // The factory only receives the manager, so the ItemRenderer is taken from the client
            // instance when the renderer is created.
            return new AmaterasuProjectileRenderer(manager, Minecraft.func_71410_x().func_175599_af());
        }
    }
}
