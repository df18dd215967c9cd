// Stand-in for the host (Minecraft): the chunk generator handed to features (it generates nothing here).
package net.minecraft.world.gen;

public abstract class ChunkGenerator {
}
