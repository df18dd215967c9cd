// Stand-in for the host (Minecraft): a packet's bytes: a growing byte array with a reader and a writer index (Netty-free).
// Big-endian numbers, var-ints, UTF-8 strings and binary NBT as in the game.
package net.minecraft.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;

public class PacketBuffer {
    private byte[] buf;
    private int readerIndex;
    private int writerIndex;

    public PacketBuffer() { this(new byte[64], 0); }

    private PacketBuffer(byte[] buf, int writerIndex) {
        this.buf = buf;
        this.writerIndex = writerIndex;
    }

    public boolean isReadable() { return writerIndex > readerIndex; }

    private void need(int n) {
        if (readerIndex + n > writerIndex) {
            throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(" + n + ") exceeds writerIndex(" + writerIndex + ")");
        }
    }

    public PacketBuffer writeByte(int value) {
        if (writerIndex == buf.length) buf = Arrays.copyOf(buf, buf.length * 2);
        buf[writerIndex++] = (byte) value;
        return this;
    }

    public byte readByte() {
        need(1);
        return buf[readerIndex++];
    }

    public short readUnsignedByte() { return (short) (readByte() & 255); }

    public PacketBuffer writeBytes(byte[] src) {
        for (byte b : src) writeByte(b);
        return this;
    }

    public PacketBuffer readBytes(byte[] dst) {
        need(dst.length);
        System.arraycopy(buf, readerIndex, dst, 0, dst.length);
        readerIndex += dst.length;
        return this;
    }

    public PacketBuffer writeBoolean(boolean value) { return writeByte(value ? 1 : 0); }

    public boolean readBoolean() { return readByte() != 0; }

    public PacketBuffer writeShort(int value) { return writeByte(value >> 8).writeByte(value); }

    public short readShort() { return (short) ((readByte() & 255) << 8 | readByte() & 255); }

    public PacketBuffer writeInt(int value) { return writeShort(value >> 16).writeShort(value); }

    public int readInt() { return (readShort() & 65535) << 16 | readShort() & 65535; }

    public PacketBuffer writeFloat(float value) { return writeInt(Float.floatToIntBits(value)); }

    public float readFloat() { return Float.intBitsToFloat(readInt()); }

    public PacketBuffer func_150787_b(int input) {
        while ((input & -128) != 0) {
            writeByte(input & 127 | 128);
            input >>>= 7;
        }
        return writeByte(input);
    }

    public int func_150792_a() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = readByte();
            value |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) throw new RuntimeException("VarInt too big");
        } while ((b & 128) != 0);
        return value;
    }

    public PacketBuffer func_211400_a(String string, int maxLength) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > maxLength) {
            throw new RuntimeException("String too big (was " + bytes.length + " bytes encoded, max " + maxLength + ")");
        }
        func_150787_b(bytes.length);
        return writeBytes(bytes);
    }

    public PacketBuffer func_180714_a(String string) { return func_211400_a(string, 32767); }

    public String func_150789_c(int maxLength) {
        int n = func_150792_a();
        if (n > maxLength * 4) {
            throw new RuntimeException("The received encoded string buffer length is longer than maximum allowed (" + n + " > " + maxLength * 4 + ")");
        }
        if (n < 0) throw new RuntimeException("The received encoded string buffer length is less than zero! Weird string!");
        byte[] bytes = new byte[n];
        readBytes(bytes);
        String s = new String(bytes, StandardCharsets.UTF_8);
        if (s.length() > maxLength) {
            throw new RuntimeException("The received string length is longer than maximum allowed (" + s.length() + " > " + maxLength + ")");
        }
        return s;
    }

    public String func_218666_n() { return func_150789_c(32767); }

    public PacketBuffer func_150786_a(CompoundNBT nbt) {
        if (nbt == null) return writeByte(0);
        try {
            CompressedStreamTools.func_74800_a(nbt, new DataOutputStream(new OutputStream() {
                @Override
                public void write(int b) { writeByte(b); }
            }));
        } catch (IOException e) {
            throw new RuntimeException("Failed to write NBT", e);
        }
        return this;
    }

    public CompoundNBT func_150793_b() {
        need(1);
        if (buf[readerIndex] == 0) {
            readerIndex++;
            return null;
        }
        try {
            // Reads with no byte cap; the game limits an NBT read from a packet to 2097152 bytes
            // and throws beyond that.
            return CompressedStreamTools.func_74794_a(new DataInputStream(new InputStream() {
                @Override
                public int read() { return isReadable() ? readByte() & 255 : -1; }
            }));
        } catch (IOException e) {
            throw new RuntimeException("Failed to read NBT", e);
        }
    }

}
