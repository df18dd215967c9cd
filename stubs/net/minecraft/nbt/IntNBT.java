// Stand-in for the host (Minecraft): the int tag (type id 3).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntNBT extends NumberNBT {
    private final int data;

    private IntNBT(int data) { this.data = data; }

    /**
     * Allocates a new tag on each call; the game caches small values.
     */
    public static IntNBT func_229692_a_(int value) { return new IntNBT(value); }

    @Override
    public void func_74734_a(DataOutput output) throws IOException { output.writeInt(data); }

    @Override
    public byte func_74732_a() { return 3; }

    @Override
    public IntNBT func_74737_b() { return this; }

    @Override
    public Number func_209908_j() { return data; }
}
