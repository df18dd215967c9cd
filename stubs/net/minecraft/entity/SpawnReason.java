// Stand-in for the host (Minecraft): why a mob was spawned.
package net.minecraft.entity;

public enum SpawnReason {
    SPAWN_EGG;
}
