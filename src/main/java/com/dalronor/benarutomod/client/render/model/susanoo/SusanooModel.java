/*
 * Abstract base for Susanoo models that render as an AgeableModel. It leaves two client-only hooks
 * to subclasses: choosing the texture for a given player, and moving the matrix stack before an
 * item held in a given hand is drawn.
 */
package com.dalronor.benarutomod.client.render.model.susanoo;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public abstract class SusanooModel<T extends LivingEntity> extends AgeableModel<T> {

    @OnlyIn(Dist.CLIENT)
    public abstract ResourceLocation getSusanooTexture(PlayerEntity player);

    @OnlyIn(Dist.CLIENT)
    public abstract void manipulateItemToRender(MatrixStack matrixStack, ItemStack stack, Hand hand);
}
