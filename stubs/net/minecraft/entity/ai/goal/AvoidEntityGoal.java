// Stand-in for the host (Minecraft): the vanilla AvoidEntityGoal (it keeps no state and never starts on its own).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    public AvoidEntityGoal(CreatureEntity entityIn, Class<T> classToAvoidIn, float avoidDistanceIn, double farSpeedIn, double nearSpeedIn) {
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
