/*
 * Defines a water-dwelling bijuu: it keeps the base bijuu behaviour, adds random swimming, reports
 * the water nature and the water-breathing attribute, and overrides several creature hooks so it
 * breathes, spawns and moves freely in water.
 */
package com.dalronor.benarutomod.entity.bijuu;

import api.dalronor.benarutomod.entity.creature.AbstractBijuuEntity;
import api.dalronor.benarutomod.internal.impl.BeNMNature;

import com.dalronor.benarutomod.init.benm.NatureInit;

import java.awt.Color;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.world.BossInfo;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class IsobuEntity extends AbstractBijuuEntity {
    public IsobuEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
        // A path cost of 0 for water lets navigation route through water without a penalty.
        this.func_184644_a(PathNodeType.WATER, 0f);
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        // Added after the base goals at priority 2, moving at getSpeed() and picking a new swim
        // target with an interval of 5.
        this.field_70714_bg.func_75776_a(2, new RandomSwimmingGoal(this, getSpeed(), 5));
    }

    @Override
    public double getSpeed() {
        return 1.2;
    }

    @Override
    public BijuuColor getChakraColor() {
        return new BijuuColor(new Color(111, 129, 168), BossInfo.Color.BLUE);
    }

    @Override
    public BeNMNature[] getBijuuNatures() {
        return new BeNMNature[]{NatureInit.WATER};
    }

    @Override
    public BijuuAttributes[] getBijuuAttributes() {
        return new BijuuAttributes[]{BijuuAttributes.WATER_BREATHING};
    }

    public boolean func_70648_aU() {
        return true;
    }

    @Override
    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_203100_e;
    }

    public boolean func_205019_a(IWorldReader worldIn) {
        // Only entity collisions are checked, so being inside water does not block the spot.
        return worldIn.func_226668_i_(this);
    }

    public boolean func_96092_aw() {
        return false;
    }

    public int func_70627_aG() {
        return 120;
    }
}
