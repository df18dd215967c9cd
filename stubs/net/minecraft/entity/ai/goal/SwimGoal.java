// Stand-in for the host (Minecraft): the vanilla SwimGoal (it keeps no state and never starts on its own).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
    public SwimGoal(MobEntity entityIn) {
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
