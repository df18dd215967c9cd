// Stand-in for the host (Minecraft): the rabbit (base of the mod's frog).
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class RabbitEntity extends AnimalEntity {
    public RabbitEntity(EntityType<? extends RabbitEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    public RabbitEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
        // Unlike vanilla, the child's rabbit type is not taken from the parents.
        return EntityType.field_200736_ab.func_200721_a(world);
    }
}
