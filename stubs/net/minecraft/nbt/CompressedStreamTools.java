// Stand-in for the host (Minecraft): reads and writes a compound tag as the game's binary NBT (uncompressed).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompressedStreamTools {
    public static void func_74800_a(CompoundNBT compound, DataOutput output) throws IOException {
        output.writeByte(10);
        output.writeUTF("");
        compound.func_74734_a(output);
    }

    public static CompoundNBT func_74794_a(DataInput input) throws IOException {
        byte id = input.readByte();
        if (id != 10) throw new IOException("Root tag must be a named compound tag");
        input.readUTF();
        return (CompoundNBT) read(id, input, 0);
    }

    private static INBT read(byte id, DataInput in, int depth) throws IOException {
        if (depth > 512) throw new IOException("Tried to read NBT tag with too high complexity, depth > 512");
        switch (id) {
            case 1: return ByteNBT.func_229671_a_(in.readByte());
            case 3: return IntNBT.func_229692_a_(in.readInt());
            case 4: return LongNBT.func_229698_a_(in.readLong());
            case 5: return FloatNBT.func_229689_a_(in.readFloat());
            case 6: return DoubleNBT.func_229684_a_(in.readDouble());
            case 8: return StringNBT.func_229705_a_(in.readUTF());
            case 9: {
                byte type = in.readByte();
                int n = in.readInt();
                List<INBT> list = new ArrayList<>(n);
                for (int i = 0; i < n; ++i) list.add(read(type, in, depth + 1));
                return new ListNBT(list, n == 0 ? 0 : type);
            }
            case 10: {
                Map<String, INBT> map = new HashMap<>();
                byte type;
                while ((type = in.readByte()) != 0) {
                    String key = in.readUTF();
                    map.put(key, read(type, in, depth + 1));
                }
                return new CompoundNBT(map);
            }
            case 11: {
                int[] a = new int[in.readInt()];
                for (int i = 0; i < a.length; ++i) a[i] = in.readInt();
                return new IntArrayNBT(a);
            }
            // Short, byte-array and long-array tags (ids 2, 7 and 12), which the game reads, end
            // here as unknown types.
            default: throw new IOException("Unknown NBT tag type " + id);
        }
    }
}
