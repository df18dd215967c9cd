// Stand-in for the host (Minecraft): a kind of statistic, one stat per value (an item, ...).
package net.minecraft.stats;

import java.util.IdentityHashMap;
import java.util.Map;

public class StatType<T> {
    private final Map<T, Stat<T>> field_199082_a = new IdentityHashMap<>();
    private final String name;

    public StatType(String name) { this.name = name; }

    public Stat<T> func_199076_b(T value) {
        Stat<T> stat = field_199082_a.get(value);
        if (stat == null) {
            stat = new Stat<>(this, value);
            field_199082_a.put(value, stat);
        }
        return stat;
    }

    @Override
    public String toString() { return name; }
}
