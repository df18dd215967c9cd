// Stand-in for the host (Minecraft): a server player's interaction manager (keeps nothing here).
package net.minecraft.server.management;

import net.minecraft.world.server.ServerWorld;

public class PlayerInteractionManager {
    public PlayerInteractionManager(ServerWorld world) {
    }
}
