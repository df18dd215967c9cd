// Stand-in for the host (Minecraft): the vanilla RandomWalkingGoal (kept state only; it never starts on its own).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomWalkingGoal extends Goal {
    protected final CreatureEntity field_75457_a;
    protected final double field_75454_e;

    public RandomWalkingGoal(CreatureEntity creatureIn, double speedIn) {
        this.field_75457_a = creatureIn;
        this.field_75454_e = speedIn;
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
