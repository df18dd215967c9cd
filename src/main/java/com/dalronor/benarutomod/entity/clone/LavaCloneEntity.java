/*
 * Defines a hostile clone that fights players and mobs in melee and, when it dies on the server,
 * leaves lava at its position if that block is air.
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
import net.minecraft.fluid.Fluids;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class LavaCloneEntity extends AbstractCloneEntity {
    public LavaCloneEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_184651_r() {
        // It wanders and attacks at 0.1 and 0.2, slower than the scorch and wood clones.
        this.field_70714_bg.func_75776_a(1, new WaterAvoidingRandomWalkingGoal(this, 0.1D));
        this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 0.2, false));
        this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
        // Retaliation has priority 0, mobs 1 and players 2; the call order here does not change
        // that.
        this.field_70715_bh.func_75776_a(0, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, MobEntity.class, true));
    }

    @Override
    public int getPoofTimer() {
        return 800;
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        // Super runs first so the normal death handling finishes before the block is placed.
        super.func_70645_a(cause);
        if(!field_70170_p.field_72995_K && field_70170_p.func_175623_d(func_233580_cy_())) //leave lava behind if the block is empty
            field_70170_p.func_175656_a(func_233580_cy_(), Fluids.field_204547_b.func_207188_f().func_206883_i());
    }
}
