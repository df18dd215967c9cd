// Stand-in for the host (Minecraft): the local difficulty passed to spawn hooks.
package net.minecraft.world;

public class DifficultyInstance {
}
