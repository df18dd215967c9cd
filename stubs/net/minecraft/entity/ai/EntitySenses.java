// Stand-in for the host (Minecraft): what a mob can see (no ray tracing: anything alive in its world).
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class EntitySenses {
    private final MobEntity entity;

    public EntitySenses(MobEntity entityIn) {
        this.entity = entityIn;
    }

    /**
     * No line-of-sight check, unlike the game.
     */
    public boolean func_75522_a(Entity entityIn) {
        return entityIn.func_70089_S() && entityIn.field_70170_p == this.entity.field_70170_p;
    }
}
