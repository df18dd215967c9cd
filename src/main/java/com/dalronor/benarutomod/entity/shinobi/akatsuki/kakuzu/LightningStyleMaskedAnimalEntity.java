/*
 * Lightning-style masked animal, one of the four that Kakuzu spawns; all its behaviour comes from
 * the shared masked-animal base.
 */
package com.dalronor.benarutomod.entity.shinobi.akatsuki.kakuzu;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

public class LightningStyleMaskedAnimalEntity extends AbstractAnimalMaskedEntity {

    public LightningStyleMaskedAnimalEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);

    }
}
