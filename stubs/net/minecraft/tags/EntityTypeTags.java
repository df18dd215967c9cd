// Stand-in for the host (Minecraft/Forge): entity type tags, read from data/<namespace>/tags/entity_types/.
package net.minecraft.tags;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityTypeTags {
    private static final TagRegistry<EntityType<?>> REGISTRY = new TagRegistry<>("entity_types", id -> {
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            if (id.equals(type.getRegistryName())) return type;
        }
        return null;
    });

    /**
     * In this stub the contents come from class-path JSON on first query, not from data packs that
     * are reloaded.
     */
    public static ITag.INamedTag<EntityType<?>> createOptional(ResourceLocation name) {
        return REGISTRY.createTag(name);
    }
}
