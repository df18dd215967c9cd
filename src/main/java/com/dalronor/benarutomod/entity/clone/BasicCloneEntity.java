/*
 * Defines the plain clone: it wanders, looks at players and at random spots, and registers no
 * attack or target goals.
 */
package com.dalronor.benarutomod.entity.clone;

import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class BasicCloneEntity extends AbstractCloneEntity {
    public BasicCloneEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_184651_r() {
        // The base goals are replaced rather than extended, since super is not called; lower
        // numbers run first when goals compete.
        this.field_70714_bg.func_75776_a(1, new WaterAvoidingRandomWalkingGoal(this, 0.2D));
        this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
    }

    @Override
    public int getPoofTimer() {
        return 600;
    }
}
