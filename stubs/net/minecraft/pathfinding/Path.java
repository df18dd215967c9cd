// Stand-in for the host (Minecraft): a path found by a navigator (never made: no path finding).
package net.minecraft.pathfinding;

public class Path {
}
