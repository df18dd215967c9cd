// Stand-in for the host (Minecraft): the vanilla RandomWalkingGoal (it keeps no state and never starts on its own).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomWalkingGoal extends Goal {
    public RandomWalkingGoal(CreatureEntity creatureIn, double speedIn) {
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
