// Stand-in for the host (Minecraft): the vanilla LeapAtTargetGoal (kept state only; it never starts on its own).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LeapAtTargetGoal extends Goal {
    private final MobEntity leaper;
    private final float leapMotionY;

    public LeapAtTargetGoal(MobEntity leapingEntity, float leapMotionYIn) {
        this.leaper = leapingEntity;
        this.leapMotionY = leapMotionYIn;
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
