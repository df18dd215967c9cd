package com.dalronor.benarutomod.entity.jutsu;

import api.dalronor.benarutomod.entity.jutsu.JutsuEntity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.world.World;

/**
 * Jutsu projectile of the six paths, with no chakra nature. JutsuHelper builds it through the
 * (EntityType, World) constructor by reflection.
 */
public class SixPathJutsuEntity extends JutsuEntity {

    /**
     * This (EntityType, World) signature is the one JutsuHelper looks up by reflection, so it must
     * stay.
     */
    public SixPathJutsuEntity(EntityType<? extends ProjectileItemEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
