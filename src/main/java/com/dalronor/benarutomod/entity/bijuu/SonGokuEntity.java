/*
 * Defines a slow bijuu with red chakra and a red boss bar, the fire and earth natures and no
 * special attributes; everything else comes from the base bijuu class.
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

public class SonGokuEntity extends AbstractBijuuEntity {
    public SonGokuEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    public double getSpeed() {
        // At 0.2 it is far slower than the 1.2 used by the water bijuu.
        return 0.2;
    }

    @Override
    public BijuuColor getChakraColor() {
        return new BijuuColor(Color.RED, BossInfo.Color.RED);
    }

    @Override
    public BeNMNature[] getBijuuNatures() {
        return new BeNMNature[]{NatureInit.FIRE, NatureInit.EARTH};
    }

    @Override
    public BijuuAttributes[] getBijuuAttributes() {
        // An empty array rather than null, so callers can loop over it without a check.
        return new BijuuAttributes[]{};
    }
}
