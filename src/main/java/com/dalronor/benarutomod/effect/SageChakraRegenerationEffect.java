/*
 * Effect that refills a server player's chakra by an amount set by the biome they stand in. More
 * creature, water creature, ambient and misc spawn entries give more chakra, and each monster
 * entry takes some away.
 */
package com.dalronor.benarutomod.effect;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;

import com.dalronor.benarutomod.network.NetworkLoader;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

public class SageChakraRegenerationEffect extends Effect {

    public SageChakraRegenerationEffect() {
        super(EffectType.BENEFICIAL, 65280);
    }

    @Override public boolean func_76397_a(int duration, int amplifier) {
        return true;
    }

    @Override public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier) {
        // The world and biome are looked up for any living entity, though only server players use
        // them.
        World world = entityLivingBaseIn.func_130014_f_();
        Biome biome = world.func_226691_t_(entityLivingBaseIn.func_233580_cy_()); // getBiome
        if (entityLivingBaseIn instanceof ServerPlayerEntity) {
            ServerPlayerEntity player = (ServerPlayerEntity) entityLivingBaseIn;
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
            // Nothing is added at or above the max, but a single gain can carry chakra past it.
            if (capability.getChakra() < capability.getMaxChakra()) {
                int creatureSpawns = biome.func_242433_b().func_242559_a(EntityClassification.CREATURE).size() + biome.func_242433_b().func_242559_a(EntityClassification.WATER_CREATURE).size(),
                    ambientSpawns = biome.func_242433_b().func_242559_a(EntityClassification.AMBIENT).size(),
                    monsterSpawns = biome.func_242433_b().func_242559_a(EntityClassification.MONSTER).size(),
                    miscSpawns = biome.func_242433_b().func_242559_a(EntityClassification.MISC).size();

                // Each creature, water creature, ambient or misc entry adds 0.3, and each monster
                // entry subtracts 0.1. For example, 4 creatures, 1 ambient and 6 monsters give 1.2
                // + 0.3 - 0.6 = 0.9, plus 0.3 per amplifier level. With few friendly entries and
                // many monsters the total is negative, and chakra drops.
                float chakraAmount = (creatureSpawns * 0.3f) + ((ambientSpawns + miscSpawns) * 0.3f) - (monsterSpawns * 0.1f);
                capability.setChakra(capability.getChakra() + (chakraAmount + (amplifier * 0.3f)));
                NetworkLoader.syncChakraImpl(player);
            }
        }
    }

}
