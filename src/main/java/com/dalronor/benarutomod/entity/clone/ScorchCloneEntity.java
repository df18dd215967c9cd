/*
 * Defines a fast hostile clone that fights players and mobs in melee and, on death, sets whatever
 * struck it directly on fire.
 */
package com.dalronor.benarutomod.entity.clone;

import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ScorchCloneEntity extends AbstractCloneEntity {
    public ScorchCloneEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_184651_r() {
        // Both wandering and attacking use 0.25, the highest speeds among these clones.
        this.field_70714_bg.func_75776_a(1, new WaterAvoidingRandomWalkingGoal(this, 0.25D));
        this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 0.25, false));
        this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
        // Retaliation 0, mobs 1, players 2; the numbers, not the call order, set which target goal
        // wins.
        this.field_70715_bh.func_75776_a(0, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, MobEntity.class, true));
    }

    @Override
    public int getPoofTimer() {
        return 700;
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);
        // Only a living direct source is burned, so when a projectile dealt the blow, neither it
        // nor its shooter burns; a missing source also burns nothing, and 12 is the burn time in
        // seconds.
        if(cause.func_76364_f() instanceof LivingEntity)
            cause.func_76364_f().func_70015_d(12);
    }
}
