// Stand-in for the host (Minecraft): the float tag (type id 5).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class FloatNBT extends NumberNBT {
    private final float data;

    private FloatNBT(float data) { this.data = data; }

    public static FloatNBT func_229689_a_(float value) { return new FloatNBT(value); }

    @Override
    public void func_74734_a(DataOutput output) throws IOException { output.writeFloat(data); }

    @Override
    public byte func_74732_a() { return 5; }

    @Override
    public FloatNBT func_74737_b() { return this; }

    /**
     * As an int, -1.5 gives -1 here; the game floors it to -2.
     */
    @Override
    public Number func_209908_j() { return data; }
}
