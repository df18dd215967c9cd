/*
 * Defines the longest-lasting hostile clone, which wanders and attacks at 0.23 and targets players
 * and mobs, with no extra behaviour on death.
 */
package com.dalronor.benarutomod.entity.clone;

import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class WoodCloneEntity extends AbstractCloneEntity {
    public WoodCloneEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_184651_r() {
        // No super call, so only the goals listed here drive it; lower numbers win when goals
        // compete for the same controls.
        this.field_70714_bg.func_75776_a(1, new WaterAvoidingRandomWalkingGoal(this, 0.23D));
        this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 0.23, false));
        this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
        // Target priority runs retaliation 0, mobs 1, players 2, whatever the order of the calls.
        this.field_70715_bh.func_75776_a(0, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, MobEntity.class, true));
    }

    @Override
    public int getPoofTimer() {
        // 1200 is the largest value among these clones, twice the basic and explosion clones' 600.
        return 1200;
    }
}
