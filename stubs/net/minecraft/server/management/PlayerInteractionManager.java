// Stand-in for the host (Minecraft): a server player's interaction manager (keeps its world and player).
package net.minecraft.server.management;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;

public class PlayerInteractionManager {
    public ServerWorld field_73092_a;
    public ServerPlayerEntity field_73090_b;

    public PlayerInteractionManager(ServerWorld world) {
        this.field_73092_a = world;
    }
}
