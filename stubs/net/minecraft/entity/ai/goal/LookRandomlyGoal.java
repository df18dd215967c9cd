// Stand-in for the host (Minecraft): the vanilla LookRandomlyGoal (kept state only; it never starts on its own).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
    private final MobEntity idleEntity;

    public LookRandomlyGoal(MobEntity entitylivingIn) {
        this.idleEntity = entitylivingIn;
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
