// Stand-in for the host (Minecraft): the string tag (type id 8).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Objects;

public class StringNBT implements INBT {
    private final String data;

    private StringNBT(String data) { this.data = Objects.requireNonNull(data, "Null string not allowed"); }

    public static StringNBT func_229705_a_(String value) { return new StringNBT(value); }

    @Override
    public void func_74734_a(DataOutput output) throws IOException { output.writeUTF(data); }

    @Override
    public byte func_74732_a() { return 8; }

    @Override
    public StringNBT func_74737_b() { return this; }

    @Override
    public String func_150285_a_() { return data; }

    /**
     * Always uses double quotes; the game picks single quotes when a double quote comes before any
     * single quote.
     */
    @Override
    public String toString() { return '"' + data.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }

    @Override
    public boolean equals(Object o) { return o instanceof StringNBT && ((StringNBT) o).data.equals(data); }

    @Override
    public int hashCode() { return data.hashCode(); }
}
