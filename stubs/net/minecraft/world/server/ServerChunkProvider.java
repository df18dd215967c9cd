// Stand-in for the host (Minecraft): the server world's chunk source; it only hands out the chunk generator.
package net.minecraft.world.server;

import net.minecraft.world.gen.ChunkGenerator;

public class ServerChunkProvider {
    private final ChunkGenerator generator = new ChunkGenerator() {
    };

    public ChunkGenerator func_201711_g() { return generator; }
}
