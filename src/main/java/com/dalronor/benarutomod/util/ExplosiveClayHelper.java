/*
 * Marks an entity as explosive clay by storing a power value and its creator's entity id under
 * "explosiveClay" in its persistent data. It later resolves that id back to the creator.
 */
package com.dalronor.benarutomod.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;

public class ExplosiveClayHelper {

    public static void turnEntityToClay(LivingEntity entity, LivingEntity creator, int explosivePower) {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74768_a("explosivePower", explosivePower);
        nbt.func_74768_a("creator", creator.func_145782_y());
        entity.getPersistentData()
                .func_218657_a("explosiveClay", nbt);
    }

    /**
     * Returns null when the tag or its int creator id is missing, or when the id no longer points
     * to a LivingEntity in the entity's world.
     */
    public static LivingEntity getCreator(LivingEntity entity) {
        if (entity.getPersistentData()
                .func_74764_b("explosiveClay")) {
            CompoundNBT explosiveClay = (CompoundNBT) entity.getPersistentData()
                    .func_74781_a("explosiveClay");
            if (explosiveClay.func_150297_b("creator", 3)) {
                Entity creator = entity.field_70170_p.func_73045_a(explosiveClay.func_74762_e("creator"));
                if (creator != null) {
                    if (creator instanceof LivingEntity) {
                        return (LivingEntity) creator;
                    }
                }
            }
        }
        return null;
    }
}
