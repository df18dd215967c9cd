// Stand-in for the host (Minecraft): a biome, reduced to its mob spawn lists.
package net.minecraft.world.biome;

public final class Biome {
    private final MobSpawnInfo mobSpawnInfo;

    public Biome(MobSpawnInfo mobSpawnInfo) {
        this.mobSpawnInfo = mobSpawnInfo;
    }

    public MobSpawnInfo func_242433_b() { return mobSpawnInfo; }

    public enum Category {
        JUNGLE, PLAINS, OCEAN, DESERT, SWAMP
    }
}
