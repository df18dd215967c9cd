// Stand-in for the host (Minecraft): the int array tag (type id 11).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

/**
 * Unlike the game's class, this is not a list of int tags; only the raw array is exposed.
 */
public class IntArrayNBT implements INBT {
    private int[] field_193584_a;

    public IntArrayNBT(int[] data) { this.field_193584_a = data; }

    public int[] func_150302_c() { return field_193584_a; }

    @Override
    public void func_74734_a(DataOutput output) throws IOException {
        output.writeInt(field_193584_a.length);
        for (int i : field_193584_a) output.writeInt(i);
    }

    @Override
    public byte func_74732_a() { return 11; }

    @Override
    public IntArrayNBT func_74737_b() { return new IntArrayNBT(field_193584_a.clone()); }

    @Override
    public String toString() { return "[I;" + Arrays.toString(field_193584_a).replaceAll("[\\[\\] ]", "") + "]"; }

    @Override
    public boolean equals(Object o) { return o instanceof IntArrayNBT && Arrays.equals(field_193584_a, ((IntArrayNBT) o).field_193584_a); }

    @Override
    public int hashCode() { return Arrays.hashCode(field_193584_a); }
}
