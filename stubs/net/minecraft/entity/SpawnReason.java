// Stand-in for the host (Minecraft): why a mob was spawned.
package net.minecraft.entity;

public enum SpawnReason {
    NATURAL,
    CHUNK_GENERATION,
    SPAWNER,
    BREEDING,
    EVENT,
    SPAWN_EGG,
    COMMAND;
}
