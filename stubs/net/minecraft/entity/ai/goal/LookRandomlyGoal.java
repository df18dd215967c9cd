// Stand-in for the host (Minecraft): the vanilla LookRandomlyGoal (it keeps no state and never starts on its own).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
    public LookRandomlyGoal(MobEntity entitylivingIn) {
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
