// Stand-in for the host (Minecraft): a goal that picks the mob's attack target.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public abstract class TargetGoal extends Goal {
    protected final MobEntity field_75299_d;

    /**
     * checkSight is ignored; vanilla uses it to decide whether a target stays valid.
     */
    public TargetGoal(MobEntity mobIn, boolean checkSight) {
        this.field_75299_d = mobIn;
    }
}
