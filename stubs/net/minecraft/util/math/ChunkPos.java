// Stand-in for the host (Minecraft): a chunk column position (only named as a type; none is made here).
package net.minecraft.util.math;

public class ChunkPos {
}
