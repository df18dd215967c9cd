/*
 * Defines the second shinobi rank as a Genin with a new name, a quicker and longer-reaching ranged
 * attack goal, a lower spread and a higher point value; the kunai throw itself is inherited
 * unchanged.
 */
package com.dalronor.benarutomod.entity.shinobi.shinobi;

import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class ChuninEntity extends GeninEntity{
    public ChuninEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        // Runs after the Genin constructor, so this name replaces "Genin" and keeps its visible
        // setting.
        this.func_200203_b(new StringTextComponent("Chunin"));
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        // Compared with the Genin goal (0.3, 60, 10), it moves faster, throws every 50 ticks and
        // reaches 11 blocks.
        this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 0.4D, 50, 11.0f));
        this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.3D));
        this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, AbstractCloneEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
    }

    @Override
    public int getBeNMPoints() {
        return 2;
    }

    /**
     * Picked up by the inherited throw in place of the Genin value of 8.
     */
    @Override
    public float getInaccuracy() {
        return 6.0f;
    }
}
