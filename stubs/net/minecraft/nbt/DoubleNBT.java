// Stand-in for the host (Minecraft): the double tag (type id 6).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class DoubleNBT extends NumberNBT {
    private final double data;

    private DoubleNBT(double data) { this.data = data; }

    public static DoubleNBT func_229684_a_(double value) { return new DoubleNBT(value); }

    @Override
    public void func_74734_a(DataOutput output) throws IOException { output.writeDouble(data); }

    @Override
    public byte func_74732_a() { return 6; }

    @Override
    public DoubleNBT func_74737_b() { return this; }

    public double func_150286_g() { return data; }

    /**
     * As an int, -1.5 gives -1 here; the game floors it to -2.
     */
    @Override
    public Number func_209908_j() { return data; }
}
