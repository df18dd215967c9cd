/*
 * Harmful effect that caps a server player's chakra at a fraction of their maximum chosen by the
 * amplifier. getRatio gives the fraction, and each run lowers chakra to that cap only when it is
 * above it. No item is listed as curing it.
 */
package com.dalronor.benarutomod.effect;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;

import com.dalronor.benarutomod.network.NetworkLoader;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class ChakraRestrictionEffect extends Effect {

    public ChakraRestrictionEffect() {
        super(EffectType.HARMFUL, 0xff384b);
    }

    @Override public List<ItemStack> getCurativeItems() { return Collections.emptyList(); }

    @Override public boolean func_76397_a(int duration, int amplifier) {
        return true;
    }

    @Override public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier) {
        super.func_76394_a(entityLivingBaseIn, amplifier);
        if (entityLivingBaseIn instanceof ServerPlayerEntity) {
            ServerPlayerEntity player = (ServerPlayerEntity) entityLivingBaseIn;
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
            float r = ChakraRestrictionEffect.getRatio(amplifier);
            // The cap only lowers chakra, never raises it. With max 100 and amplifier 3 the cap is
            // 70, so 85 becomes 70 while 50 is left alone, and a sync is sent only on a change.
            if (capability.getChakra() > capability.getMaxChakra() * r) {
                capability.setChakra(capability.getMaxChakra() * r);
                NetworkLoader.syncChakraImpl(player);
            }
        }
    }

    /**
     * The ratio falls by 0.1 per amplifier level from 1.0 at level 0, e.g. 0.7 at level 3. It is
     * floored at 0.1 from about level 9 upward, so a tenth of the max always remains allowed.
     */
    public static float getRatio(int amplifier) {
        float r = (-0.1f * amplifier) + 1.0f;
        if (r < 0.1f) r = 0.1f;

        return r;
    }

}
