// Stand-in for the host (Minecraft): an entity's synced data (keys registered per class, values held here).
package net.minecraft.network.datasync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Has no lock, unlike the game's class, which guards its entries with a read-write lock for access
 * across threads.
 */
public class EntityDataManager {
    private static final Map<Class<? extends Entity>, Integer> NEXT_ID_MAP = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, DataEntry<?>> entries = new LinkedHashMap<>();
    private boolean dirty;

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) {
        int id;
        if (NEXT_ID_MAP.containsKey(clazz)) {
            id = NEXT_ID_MAP.get(clazz) + 1;
        } else {
            id = 0;
            Class<?> c = clazz;
            while (c != Entity.class && c != null) {
                c = c.getSuperclass();
                if (NEXT_ID_MAP.containsKey(c)) {
                    id = NEXT_ID_MAP.get(c) + 1;
                    break;
                }
            }
        }
        if (id > 254) {
            throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        }
        NEXT_ID_MAP.put(clazz, id);
        return serializer.func_187161_a(id);
    }

    /**
     * Skips the game's checks that the id is at most 254 and that the serializer is registered;
     * only a duplicate id is refused.
     */
    public <T> void func_187214_a(DataParameter<T> key, T value) {
        int id = key.func_187155_a();
        if (this.entries.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        }
        this.entries.put(id, new DataEntry<>(key, value));
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!this.entries.containsKey(key.func_187155_a())) {
            throw new NullPointerException("Unregistered data parameter " + key.func_187155_a() + " for " + this.entity.getClass().getName());
        }
        return ((DataEntry<T>) this.entries.get(key.func_187155_a())).value;
    }

    @SuppressWarnings("unchecked")
    public <T> void func_187227_b(DataParameter<T> key, T value) {
        DataEntry<T> entry = (DataEntry<T>) this.entries.get(key.func_187155_a());
        if (entry == null) {
            throw new NullPointerException("Unregistered data parameter " + key.func_187155_a() + " for " + this.entity.getClass().getName());
        }
        if (entry.value == null ? value != null : !entry.value.equals(value)) {
            entry.value = value;
            entry.dirty = true;
            this.entity.func_184206_a(key);
            this.dirty = true;
        }
    }

    public List<DataEntry<?>> func_187221_b() {
        List<DataEntry<?>> list = null;
        if (this.dirty) {
            for (DataEntry<?> entry : this.entries.values()) {
                if (entry.dirty) {
                    entry.dirty = false;
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(entry.func_192735_d());
                }
            }
        }
        this.dirty = false;
        return list;
    }

    public List<DataEntry<?>> func_187231_c() {
        List<DataEntry<?>> list = new ArrayList<>();
        for (DataEntry<?> entry : this.entries.values()) {
            list.add(entry.func_192735_d());
        }
        return list;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void func_187218_a(List<DataEntry<?>> entriesIn) {
        for (DataEntry<?> in : entriesIn) {
            DataEntry entry = this.entries.get(in.key.func_187155_a());
            if (entry != null) {
                entry.value = in.value;
                this.entity.func_184206_a(in.key);
            }
        }
    }

    public static class DataEntry<T> {
        private final DataParameter<T> key;
        private T value;
        private boolean dirty;

        public DataEntry(DataParameter<T> keyIn, T valueIn) {
            this.key = keyIn;
            this.value = valueIn;
        }

        public DataEntry<T> func_192735_d() {
            return new DataEntry<>(this.key, this.key.func_187156_b().func_192717_a(this.value));
        }
    }
}
