// Stand-in for the host (Minecraft): the vanilla SwimGoal (kept state only; it never starts on its own).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
    private final MobEntity entity;

    public SwimGoal(MobEntity entityIn) {
        this.entity = entityIn;
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
