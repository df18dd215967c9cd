/*
 * Reads and writes the first stack in an entity's back curio slot, and only acts when the Curios
 * mod is loaded. Both public methods go through handleSlot, which finds the entity's curios
 * handler and then its back-slot stacks handler. The caller's callback runs only when both of
 * these exist. getBackStack catches the callback's result in an AtomicReference, because an
 * anonymous class cannot assign a local variable.
 */
package com.dalronor.benarutomod.plugins.curios;

import com.dalronor.benarutomod.BeNM;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import javax.annotation.Nonnull;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.NonNullConsumer;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotTypePreset;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

public class CuriosPlugin {

    /**
     * Returns null when Curios is not loaded, and also when the entity has no curios handler or
     * back slot, because the reference is then never set.
     */
    public static ItemStack getBackStack(LivingEntity entity){
        if (BeNM.CURIOS_LOADED){
            AtomicReference<ItemStack> itemStack = new AtomicReference<>();
            handleSlot(entity, new Consumer<ICurioStacksHandler>() {
                @Override
                public void accept(ICurioStacksHandler iCurioStacksHandler) {
                    // Only slot 0 of the back slot is read; any further back slots are ignored.
                    itemStack.set(iCurioStacksHandler.getStacks().getStackInSlot(0));
                }
            });
            return itemStack.get();
        }
        return null;
    }

    /**
     * Does nothing when Curios is not loaded or when the entity has no back slot.
     */
    public static void setBackStack(LivingEntity entity, ItemStack stack){
        if (BeNM.CURIOS_LOADED){
            handleSlot(entity, new Consumer<ICurioStacksHandler>() {
                @Override
                public void accept(ICurioStacksHandler iCurioStacksHandler) {
                    iCurioStacksHandler.getStacks().setStackInSlot(0,stack);
                }
            });
        }
    }

    /**
     * The callback runs at most once, and only if both the curios handler and the back-slot
     * handler are present; otherwise the call is skipped without any error.
     */
    private static void handleSlot(LivingEntity entity, Consumer<ICurioStacksHandler> iCurioStacksHandlerConsumer){
        CuriosApi.getCuriosHelper().getCuriosHandler(entity).ifPresent(new NonNullConsumer<ICuriosItemHandler>() {
            @Override
            public void accept(@Nonnull ICuriosItemHandler iCuriosItemHandler) {
                iCuriosItemHandler.getStacksHandler(SlotTypePreset.BACK.getIdentifier()).ifPresent(new Consumer<ICurioStacksHandler>() {
                    @Override
                    public void accept(ICurioStacksHandler iCurioStacksHandler) {
                        iCurioStacksHandlerConsumer.accept(iCurioStacksHandler);
                    }
                });
            }
        });
    }
}
