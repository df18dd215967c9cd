/*
 * Base for the masked animals: a hostile mob that swims, wanders slowly and closes in to melee. It
 * prefers clone entities as targets over players and strikes back at whatever hurt it.
 */
package com.dalronor.benarutomod.entity.shinobi.akatsuki.kakuzu;

import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class AbstractAnimalMaskedEntity extends MonsterEntity {

    protected AbstractAnimalMaskedEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);

    }

    /**
     * Lower numbers win when goals compete, so swimming beats the melee attack, and the attack
     * beats wandering and looking around. Targets are tried in order: clones first, then players,
     * then whoever last hurt it. Kakuzu uses the same target order, so an animal and its master
     * pick targets alike.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 0.2D, false));
        this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 0.1));
        this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, AbstractCloneEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
    }
}
