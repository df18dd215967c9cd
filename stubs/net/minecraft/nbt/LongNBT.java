// Stand-in for the host (Minecraft): the long tag (type id 4).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class LongNBT extends NumberNBT {
    private final long data;

    private LongNBT(long data) { this.data = data; }

    /**
     * Allocates a new tag on each call; the game caches small values.
     */
    public static LongNBT func_229698_a_(long value) { return new LongNBT(value); }

    @Override
    public void func_74734_a(DataOutput output) throws IOException { output.writeLong(data); }

    @Override
    public byte func_74732_a() { return 4; }

    @Override
    public LongNBT func_74737_b() { return this; }

    @Override
    public Number func_209908_j() { return data; }
}
