// Stand-in for the host (Minecraft): one statistic: a stat type and a value.
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> field_197922_p;
    private final T field_197923_q;

    protected Stat(StatType<T> statType, T value) {
        this.field_197922_p = statType;
        this.field_197923_q = value;
    }

    @Override
    public String toString() { return field_197922_p + ":" + field_197923_q; }
}
