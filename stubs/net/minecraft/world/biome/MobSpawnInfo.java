// Stand-in for the host (Minecraft): the mob spawn lists of a biome.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

/**
 * Only the spawner lists per classification are kept here; the game's class also holds a creature
 * spawn probability and per-type spawn costs, which this stub lacks.
 */
public class MobSpawnInfo {
    private final Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners;

    MobSpawnInfo(Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners) {
        this.spawners = spawners;
    }

    public List<MobSpawnInfo.Spawners> func_242559_a(EntityClassification classification) {
        List<MobSpawnInfo.Spawners> list = spawners.get(classification);
        return list == null ? Collections.<MobSpawnInfo.Spawners>emptyList() : Collections.unmodifiableList(list);
    }

    public static class Spawners {
        public final EntityType<?> field_242588_c;
        public final int field_76292_a;
        public final int field_242589_d;
        public final int field_242590_e;

        public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.field_242588_c = type;
            this.field_76292_a = weight;
            this.field_242589_d = minCount;
            this.field_242590_e = maxCount;
        }

        @Override
        public String toString() { return type() + "*(" + field_242589_d + "-" + field_242590_e + "):" + field_76292_a; }

        private String type() { return String.valueOf(field_242588_c.getRegistryName()); }
    }

    public static class Builder {
        protected final Map<EntityClassification, List<MobSpawnInfo.Spawners>> field_242567_a = new EnumMap<>(EntityClassification.class);

        public MobSpawnInfo.Builder func_242575_a(EntityClassification classification, MobSpawnInfo.Spawners spawner) {
            field_242567_a.computeIfAbsent(classification, c -> new ArrayList<>()).add(spawner);
            return this;
        }

        public MobSpawnInfo func_242577_b() {
            Map<EntityClassification, List<MobSpawnInfo.Spawners>> copy = new EnumMap<>(EntityClassification.class);
            for (Map.Entry<EntityClassification, List<MobSpawnInfo.Spawners>> e : field_242567_a.entrySet()) copy.put(e.getKey(), new ArrayList<>(e.getValue()));
            return new MobSpawnInfo(copy);
        }
    }
}
