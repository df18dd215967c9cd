// Stand-in for the host (Forge): Forge's play messages (the entity spawn message).
package net.minecraftforge.fml.network;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.util.ResourceLocation;

public class FMLPlayMessages {
    public static class SpawnEntity implements IPacket<Object> {
        private final int entityId;
        private final UUID uuid;
        private final ResourceLocation typeId;

        public SpawnEntity(Entity e) {
            this.entityId = e.func_145782_y();
            this.uuid = e.func_110124_au();
            this.typeId = e.func_200600_R().getRegistryName();
        }

        public int getEntityId() {
            return entityId;
        }

        public UUID getUuid() {
            return uuid;
        }

        public ResourceLocation getTypeId() {
            return typeId;
        }
    }
}
