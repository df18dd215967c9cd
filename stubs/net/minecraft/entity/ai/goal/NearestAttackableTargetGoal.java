// Stand-in for the host (Minecraft): would target the nearest entity of a class (no world search: never starts on its own).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    public NearestAttackableTargetGoal(MobEntity goalOwnerIn, Class<T> targetClassIn, boolean checkSight) {
        super(goalOwnerIn, checkSight);
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
