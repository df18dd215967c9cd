// Stand-in for the host (Minecraft): the client's world (isRemote is true).
package net.minecraft.client.world;

import net.minecraft.world.World;

public class ClientWorld extends World {
    public ClientWorld() {
        super(true);
    }
}
