// Stand-in for the host (Minecraft): the vanilla RandomSwimmingGoal (kept state only; it never starts on its own).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomSwimmingGoal extends RandomWalkingGoal {
    public RandomSwimmingGoal(CreatureEntity creature, double speed, int chance) {
        super(creature, speed);
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
