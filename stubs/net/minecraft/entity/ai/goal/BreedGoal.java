// Stand-in for the host (Minecraft): the vanilla BreedGoal (it keeps no state and never starts on its own).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.AnimalEntity;

public class BreedGoal extends Goal {
    public BreedGoal(AnimalEntity animal, double speedIn) {
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
