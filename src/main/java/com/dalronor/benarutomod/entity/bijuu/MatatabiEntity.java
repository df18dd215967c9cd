/*
 * Defines a fast bijuu whose chakra has a blue colour and a blue boss bar. Fire is its single
 * nature, blue fire its single attribute, and fire does not harm it.
 */
package com.dalronor.benarutomod.entity.bijuu;

import api.dalronor.benarutomod.entity.creature.AbstractBijuuEntity;
import api.dalronor.benarutomod.internal.impl.BeNMNature;

import com.dalronor.benarutomod.init.benm.NatureInit;

import java.awt.Color;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;

/**
 * Two-tailed cat bijuu of blue fire; it does not burn.
 */
public class MatatabiEntity extends AbstractBijuuEntity {
    public MatatabiEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    public double getSpeed() {
        // Well above Shukaku's 0.3.
        return 0.8;
    }

    @Override
    public BijuuColor getChakraColor() {
        // This getter and the two array getters build a new object on every call, so each caller
        // gets its own instance.
        return new BijuuColor(new Color(74, 112, 203), BossInfo.Color.BLUE);
    }

    @Override
    public BeNMNature[] getBijuuNatures() {
        return new BeNMNature[]{NatureInit.FIRE};
    }

    @Override
    public BijuuAttributes[] getBijuuAttributes() {
        return new BijuuAttributes[]{BijuuAttributes.BLUE_FIRE};
    }

    /**
     * Fire does not hurt it.
     */
    public boolean func_230279_az_() {
        // Returns true unconditionally, so the immunity never depends on the entity's state.
        return true;
    }
}
