// Stand-in for the host (Minecraft): the vanilla WaterAvoidingRandomWalkingGoal (kept state only; it never starts on its own).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class WaterAvoidingRandomWalkingGoal extends RandomWalkingGoal {
    public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speedIn) {
        super(creature, speedIn);
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
