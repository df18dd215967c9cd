/*
 * Contract for entities with a left and a right dojutsu and an eye slot. The genjutsu hook
 * defaults to doing nothing, so implementers may leave it out.
 */
package api.dalronor.benarutomod.entity.interfaces;

import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;

import net.minecraft.entity.LivingEntity;

public interface IDojutsuEntity {

   /**
    * Used for genjutsu attack interaction
    */
   default void attackEntityWithGenjutsuAttack(LivingEntity target){}

   int getEyeSlot();

   BeNMDojutsu getLeftDojutsu();

   BeNMDojutsu getRightDojutsu();
}
