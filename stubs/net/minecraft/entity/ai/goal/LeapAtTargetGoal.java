// Stand-in for the host (Minecraft): the vanilla LeapAtTargetGoal (it keeps no state and never starts on its own).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LeapAtTargetGoal extends Goal {
    public LeapAtTargetGoal(MobEntity leapingEntity, float leapMotionYIn) {
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
