// Stand-in for the host (Minecraft): targets whatever last hurt the mob.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class HurtByTargetGoal extends TargetGoal {
    /**
     * These classes are ignored; vanilla does not start for attackers of those types.
     */
    public HurtByTargetGoal(CreatureEntity creatureIn, Class<?>... excludeReinforcementTypes) {
        super(creatureIn, true);
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity attacker = this.field_75299_d.func_70643_av();
        return attacker != null && attacker.func_70089_S();
    }
}
