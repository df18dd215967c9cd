/*
 * Effect that grants a server player extras from their bijuu attributes and sage state on each
 * run, and clears the flight flags when it is removed. Applying and removing are paired through
 * the two flags on field_71075_bZ, which func_76394_a sets and func_111187_a clears.
 */
package com.dalronor.benarutomod.effect;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.entity.creature.AbstractBijuuEntity;

import com.dalronor.benarutomod.init.minecraft.EffectInit;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.potion.Effects;

public class BijuuEffect extends Effect {

    public BijuuEffect() {
        super(EffectType.BENEFICIAL, 0x808080);
    }

    /**
     * True for any duration and amplifier, so func_76394_a runs on every call the effect system
     * makes.
     */
    @Override public boolean func_76397_a(int duration, int amplifier) {
        return true;
    }

    @Override public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier) {
        super.func_76394_a(entityLivingBaseIn, amplifier);
        if (entityLivingBaseIn instanceof ServerPlayerEntity) {
            ServerPlayerEntity player = (ServerPlayerEntity) entityLivingBaseIn;
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
            // With the FLIGHT attribute, both flags on field_71075_bZ are set to true and then
            // func_71016_p is called. The removal path uses the same pairing.
            if (AbstractBijuuEntity.doesPlayerHaveAttribute(player, AbstractBijuuEntity.BijuuAttributes.FLIGHT)) {
                player.field_71075_bZ.field_75101_c = true;
                player.field_71075_bZ.field_75100_b = true;
                player.func_71016_p();
            }
            if (AbstractBijuuEntity.doesPlayerHaveAttribute(player, AbstractBijuuEntity.BijuuAttributes.WATER_BREATHING)) {
                // The 45-tick instance is renewed on every run. It therefore lasts only while this
                // effect keeps running and ends about 45 ticks after it stops.
                player.func_195064_c(new EffectInstance(Effects.field_76427_o, 45));
            }
            if (capability.isSage()) {
                // Sage players likewise get SAGE_CHAKRA_REGENERATION at amplifier 0, refreshed to
                // 45 ticks on each run, which drives SageChakraRegenerationEffect.
                player.func_195064_c(new EffectInstance(EffectInit.SAGE_CHAKRA_REGENERATION.get(), 45, 0));
            }
        }
    }

    @Override public void func_111187_a(LivingEntity entityLivingBaseIn, AttributeModifierManager attributeMapIn, int amplifier) {
        super.func_111187_a(entityLivingBaseIn, attributeMapIn, amplifier);
        // The flags are cleared for any PlayerEntity, not only server players, but only if
        // field_75098_d is false. If that flag is set, the flight flags are left alone.
        if (entityLivingBaseIn instanceof PlayerEntity && !((PlayerEntity) entityLivingBaseIn).field_71075_bZ.field_75098_d) {
            ((PlayerEntity) entityLivingBaseIn).field_71075_bZ.field_75100_b = false;
            ((PlayerEntity) entityLivingBaseIn).field_71075_bZ.field_75101_c = false;
            ((PlayerEntity) entityLivingBaseIn).func_71016_p();
        }
    }

}
