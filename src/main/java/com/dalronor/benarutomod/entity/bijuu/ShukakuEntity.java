/*
 * Defines a slow bijuu with a sandy chakra colour and a yellow boss bar, two natures, wind and
 * earth, and no special attributes.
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
 * One-tailed sand bijuu of the desert, of wind and earth.
 */
public class ShukakuEntity extends AbstractBijuuEntity {
    public ShukakuEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    public double getSpeed() {
        // Well below Matatabi's 0.8.
        return 0.3;
    }

    @Override
    public BijuuColor getChakraColor() {
        return new BijuuColor(new Color(194, 163, 109), BossInfo.Color.YELLOW);
    }

    @Override
    public BeNMNature[] getBijuuNatures() {
        return new BeNMNature[]{NatureInit.WIND, NatureInit.EARTH};
    }

    @Override
    public BijuuAttributes[] getBijuuAttributes() {
        // An empty array rather than null, so a loop over it runs zero times.
        return new BijuuAttributes[]{};
    }
}
