// Stand-in for the host (Minecraft): NBT helpers: UUIDs as int arrays of four.
package net.minecraft.nbt;

import java.util.UUID;

public final class NBTUtil {
    public static IntArrayNBT func_240626_a_(UUID uuid) {
        long most = uuid.getMostSignificantBits();
        long least = uuid.getLeastSignificantBits();
        return new IntArrayNBT(new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
    }

    public static UUID func_186860_b(INBT tag) {
        // A null tag gives IllegalArgumentException here, where the game's method throws
        // NullPointerException.
        if (tag == null || tag.func_74732_a() != 11 || ((IntArrayNBT) tag).func_150302_c().length != 4) {
            throw new IllegalArgumentException("Expected UUID-Array to be of length 4");
        }
        int[] a = ((IntArrayNBT) tag).func_150302_c();
        return new UUID((long) a[0] << 32 | a[1] & 4294967295L, (long) a[2] << 32 | a[3] & 4294967295L);
    }
}
