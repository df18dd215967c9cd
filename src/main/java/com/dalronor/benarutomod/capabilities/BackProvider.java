/*
 * Gives a back item a Curios item capability. getCapability hands out one lazily made BackCurio.
 * Its tick and render callbacks look up the worn stack from the slot identifier and index, then
 * pass it with the entity to the IBackItem's own onBackTick and render.
 */
package com.dalronor.benarutomod.capabilities;

import api.dalronor.benarutomod.items.IBackItem;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.type.capability.ICurio;

/**
 * The Curios item capability of a back item: ticks and renders it through the item's own hooks
 * while it is worn in a curio slot.
 */
public class BackProvider implements ICapabilityProvider
{
    private final IBackItem item;
    /**
     * The BackCurio is created on first request and reused after that; as an inner class, it
     * reaches this provider's item.
     */
    private final LazyOptional<ICurio> optional = LazyOptional.of(() -> new BackCurio());

    public BackProvider(IBackItem item)
    {
        this.item = item;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side)
    {
        // The side is ignored, and any capability other than CuriosCapability.ITEM gets an empty
        // optional.
        return cap == CuriosCapability.ITEM ? optional.cast() : LazyOptional.empty();
    }

    /**
     * The stack worn in the given slot, or empty when the entity has no such slot.
     */
    private static ItemStack getStack(String identifier, int index, LivingEntity entity)
    {
        // AtomicReference serves as a holder the nested lambdas can write to. If either ifPresent
        // finds nothing, the empty stack set here is what is returned.
        AtomicReference<ItemStack> stack = new AtomicReference<>(ItemStack.field_190927_a);
        CuriosApi.getCuriosHelper().getCuriosHandler(entity).ifPresent(handler ->
                handler.getStacksHandler(identifier).ifPresent(stacksHandler ->
                        stack.set(stacksHandler.getStacks().getStackInSlot(index))));
        return stack.get();
    }

    private class BackCurio implements ICurio
    {
        @Override
        public void curioTick(String identifier, int index, LivingEntity livingEntity)
        {
            // The stack is looked up again on every tick rather than held, so the item always sees
            // what is in the slot now.
            item.onBackTick(getStack(identifier, index, livingEntity), livingEntity);
        }

        @Override
        public boolean canRender(String identifier, int index, LivingEntity livingEntity)
        {
            // Always true, so rendering is never vetoed here.
            return true;
        }

        @Override
        public void render(String identifier, int index, MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int light, LivingEntity livingEntity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
        {
            item.render(getStack(identifier, index, livingEntity), matrixStack, renderTypeBuffer, light, livingEntity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
        }
    }
}
