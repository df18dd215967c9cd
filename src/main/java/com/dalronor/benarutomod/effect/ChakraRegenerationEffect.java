/*
 * Effect that adds chakra to a server player on every run and sends the new value with
 * NetworkLoader.syncChakraImpl.
 */
package com.dalronor.benarutomod.effect;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;

import com.dalronor.benarutomod.network.NetworkLoader;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class ChakraRegenerationEffect extends Effect {

    public ChakraRegenerationEffect() {
        super(EffectType.BENEFICIAL, 0x7cd7de);
    }

    @Override public boolean func_76397_a(int duration, int amplifier) {
        return true;
    }

    @Override public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier) {
        super.func_76394_a(entityLivingBaseIn, amplifier);
        if (entityLivingBaseIn instanceof ServerPlayerEntity) {
            ServerPlayerEntity player = (ServerPlayerEntity) entityLivingBaseIn;
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
            // The gain per run is amplifier + 1, e.g. 1 at amplifier 0 and 3 at amplifier 2.
            // Nothing here limits the total to getMaxChakra.
            capability.setChakra(capability.getChakra() + amplifier + 1.0f);
            NetworkLoader.syncChakraImpl(player);
        }
    }

}
