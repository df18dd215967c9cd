// Stand-in for the host (Minecraft): the vanilla BreedGoal (kept state only; it never starts on its own).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.AnimalEntity;

public class BreedGoal extends Goal {
    protected final AnimalEntity field_75390_d;
    private final double field_75385_f;

    public BreedGoal(AnimalEntity animal, double speedIn) {
        this.field_75390_d = animal;
        this.field_75385_f = speedIn;
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
