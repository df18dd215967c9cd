// Stand-in for the host (Minecraft): kinds of path nodes a mob can prefer or avoid.
package net.minecraft.pathfinding;

public enum PathNodeType {
    WATER;
}
