// Stand-in for the host (Minecraft): a creature with a baby form that can make a child.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AgeableEntity extends CreatureEntity {
    protected AgeableEntity(EntityType<? extends AgeableEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public abstract AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate);

}
