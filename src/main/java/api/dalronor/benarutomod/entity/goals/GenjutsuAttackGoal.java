/*
 * An AI goal that makes a shinobi entity cast a genjutsu attack at its current target on a fixed
 * tick interval. Starting needs a living target the attacker can sense, and when the target is a
 * mob it must also sense the attacker back; players skip that second check because they are not
 * mobs. Continuing only requires the one-way check. Stopping resets the counter, so each new
 * engagement waits a full interval before the first attack.
 */
package api.dalronor.benarutomod.entity.goals;

import api.dalronor.benarutomod.entity.creature.AbstractShinobiEntity;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;

public class GenjutsuAttackGoal<T extends AbstractShinobiEntity> extends Goal {

   private T dojutsuEntity;
   private int cooldownSave;
   /**
    * Ticks since the last attack. It is not saved and starts at zero.
    */
   private int cooldown;

   public GenjutsuAttackGoal(T dojutsuEntity, int cooldownSave) {
      this.dojutsuEntity = dojutsuEntity;
      this.cooldownSave = cooldownSave;
   }

   @Override
   public void func_75251_c() {
      this.cooldown = 0;

   }

   @Override
   public boolean func_75250_a() {
      LivingEntity target = this.dojutsuEntity.func_70638_az();
      boolean canStart = target != null && target.func_70089_S() && this.dojutsuEntity.func_70635_at().func_75522_a(target);
      if (target instanceof MobEntity) {
         canStart = canStart && ((MobEntity) target).func_70635_at().func_75522_a(this.dojutsuEntity);
      }
      return canStart;
   }

   @Override
   public boolean func_75253_b() {
      LivingEntity target = this.dojutsuEntity.func_70638_az();
      return target != null && target.func_70089_S() && this.dojutsuEntity.func_70635_at().func_75522_a(target);
   }

   @Override
   public void func_75246_d() {
         this.cooldown++;
         // With cooldownSave 20 the attack fires on ticks 20, 40, 60; a cooldownSave of 0 or less
         // fires every tick.
         if(this.cooldown >= this.cooldownSave){
            this.cooldown = 0;
            dojutsuEntity.attackEntityWithGenjutsuAttack(dojutsuEntity.func_70638_az());
         }
   }

}
