// Stand-in for the host (Minecraft): the byte tag (type id 1).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteNBT extends NumberNBT {
    private final byte data;

    private ByteNBT(byte data) { this.data = data; }

    /**
     * Allocates a new tag on each call, where the game hands out cached instances.
     */
    public static ByteNBT func_229671_a_(byte value) { return new ByteNBT(value); }

    @Override
    public void func_74734_a(DataOutput output) throws IOException { output.writeByte(data); }

    @Override
    public byte func_74732_a() { return 1; }

    @Override
    public ByteNBT func_74737_b() { return this; }

    @Override
    public Number func_209908_j() { return data; }

    public static ByteNBT func_229672_a_(boolean value) { return new ByteNBT((byte) (value ? 1 : 0)); }
}
