package com.dalronor.benarutomod.entity.goals;

import net.minecraft.entity.ai.goal.Goal;

/**
 * The goal may start or continue only while the cooldown is zero or below; negative values act
 * like zero. A goal that waits is not ticked, so the cooldown counts down on each start check.
 */
public abstract class CooldownGoal extends Goal
{
    private int cooldown;

    public void setCooldown(final int cooldown) {
        this.cooldown = cooldown;
    }

    public boolean func_75250_a() {
        if (this.cooldown > 0) {
            --this.cooldown;
        }
        return this.cooldown <= 0;
    }

    public boolean func_75253_b() {
        return this.cooldown <= 0;
    }
}
