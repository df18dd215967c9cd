/*
 * Renders an ethereal item entity in two passes. First the item stack is drawn lifted, bobbing and
 * spinning, inside its own push and pop so that motion stays local. Then the flames from
 * AmaterasuRenderer.renderFire are drawn at the entity's unrotated origin, but only when the
 * stack's item is an EtherealItem whose fire colour is not null. The base renderer runs last.
 */
package com.dalronor.benarutomod.client.render.entity.item;

import api.dalronor.benarutomod.entity.item.EtherealItemEntity;
import api.dalronor.benarutomod.items.EtherealItem;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.dalronor.benarutomod.client.render.AmaterasuRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

/**
 * Draws a dropped ethereal item as a spinning, bobbing ground item wrapped in the fire its
 * EtherealItem asks for (width, height and colour from setRenderFire).
 */
public class EtherealItemRenderer extends EntityRenderer<EtherealItemEntity> {
    private static final ResourceLocation BLOCK_ATLAS = new ResourceLocation("textures/atlas/blocks.png");

    public EtherealItemRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public void func_225623_a_(EtherealItemEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        ItemStack stack = entityIn.func_92059_d();
        float age = entityIn.field_70173_aa + partialTicks;

        // Bobs 0.1 blocks around a quarter block up and turns 9 degrees per tick.
        matrixStackIn.func_227860_a_();
        // age adds the partial tick to the tick count, so the motion stays smooth between ticks.
        // At age 0 the item sits 0.25 up, and sin(age/10) moves it between 0.15 and 0.35 once
        // every 63 ticks or so.
        matrixStackIn.func_227861_a_(0.0D, 0.25D + Math.sin(age / 10.0F) * 0.1D, 0.0D);
        // At 9 degrees per tick, one full turn takes 40 ticks.
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(age * 9.0F));
        Minecraft.func_71410_x().func_175599_af().func_229110_a_(stack, ItemCameraTransforms.TransformType.GROUND, packedLightIn, OverlayTexture.field_229196_a_, matrixStackIn, bufferIn);
        // Popping here keeps the bob and the spin off the fire drawn next, so the flames neither
        // rise and fall nor turn.
        matrixStackIn.func_227865_b_();

        // Any other item, or a null fire colour, leaves the stack drawn without flames.
        if (stack.func_77973_b() instanceof EtherealItem) {
            EtherealItem item = (EtherealItem) stack.func_77973_b();
            if (item.getFireColor() != null) {
                AmaterasuRenderer.renderFire(matrixStackIn, bufferIn, item.getFireWidth(), item.getFireHeight(), item.getFireColor());
            }
        }

        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation func_110775_a(EtherealItemEntity entity) {
        // Every entity gets the same atlas, whatever its stack.
        return BLOCK_ATLAS;
    }
}
