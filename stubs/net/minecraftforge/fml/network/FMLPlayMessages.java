// Stand-in for the host (Forge): Forge's play messages (the entity spawn message; nothing reads its content here).
package net.minecraftforge.fml.network;

import net.minecraft.network.IPacket;

public class FMLPlayMessages {
    /**
     * Empty here. Forge's spawn message carries the entity's type, id and position.
     */
    public static class SpawnEntity implements IPacket<Object> {
    }
}
