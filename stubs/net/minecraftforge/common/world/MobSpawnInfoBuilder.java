// Stand-in for the host (Forge): the spawn settings builder given to BiomeLoadingEvent listeners.
package net.minecraftforge.common.world;

import net.minecraft.world.biome.MobSpawnInfo;

public class MobSpawnInfoBuilder extends MobSpawnInfo.Builder {
    public MobSpawnInfoBuilder() {
        super();
    }
}
