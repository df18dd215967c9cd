/*
 * Harmful effect with no curing items that deals 1.0 damage from DamageSource.field_76368_d each
 * time func_76397_a lets it run.
 */
package com.dalronor.benarutomod.effect;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.util.DamageSource;

public class ExhaustionEffect extends Effect {

    public ExhaustionEffect() {
        super(EffectType.HARMFUL, 0x808080);
    }

    @Override public List<ItemStack> getCurativeItems() { return Collections.emptyList(); }

    /**
     * Runs only when the remaining duration is a multiple of 20, e.g. 40 and 20 but not 39, so
     * damage lands once per 20 ticks of duration.
     */
    @Override public boolean func_76397_a(int duration, int amplifier) { return duration % 20.0f == 0.0f; }

    @Override public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier) {
        super.func_76394_a(entityLivingBaseIn, amplifier);
        entityLivingBaseIn.func_70097_a(DamageSource.field_76368_d, 1.0f);
    }

}
