// Stand-in for the host (Forge): a biome is being loaded; listeners add spawns and features through the builders.
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
    private final Biome.Category category;
    private final MobSpawnInfoBuilder spawns;

    /**
     * The name is dropped, unlike Forge's getName.
     */
    public BiomeLoadingEvent(ResourceLocation name, Biome.Category category, MobSpawnInfoBuilder spawns) {
        this.category = category;
        this.spawns = spawns;
    }

    public Biome.Category getCategory() {
        return category;
    }

    public MobSpawnInfoBuilder getSpawns() {
        return spawns;
    }
}
