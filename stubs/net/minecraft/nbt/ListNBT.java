// Stand-in for the host (Minecraft): the list tag (type id 9): elements all of one type.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> field_74747_a;
    private byte field_74746_b;

    public ListNBT() { this(new ArrayList<INBT>(), (byte) 0); }

    ListNBT(List<INBT> list, byte type) {
        this.field_74747_a = list;
        this.field_74746_b = type;
    }

    @Override
    public void func_74734_a(DataOutput output) throws IOException {
        this.field_74746_b = field_74747_a.isEmpty() ? 0 : field_74747_a.get(0).func_74732_a();
        output.writeByte(field_74746_b);
        output.writeInt(field_74747_a.size());
        for (INBT inbt : field_74747_a) inbt.func_74734_a(output);
    }

    @Override
    public byte func_74732_a() { return 9; }

    public int func_230528_d__() { return field_74746_b; }

    private boolean accepts(INBT nbt) {
        if (nbt.func_74732_a() == 0) return false;
        if (field_74746_b == 0) {
            field_74746_b = nbt.func_74732_a();
            return true;
        }
        return field_74746_b == nbt.func_74732_a();
    }

    @Override
    public INBT get(int index) { return field_74747_a.get(index); }

    @Override
    public INBT set(int index, INBT nbt) {
        INBT old = get(index);
        if (!accepts(nbt)) throw new UnsupportedOperationException("Trying to add tag of type " + nbt.func_74732_a() + " to list of " + field_74746_b);
        field_74747_a.set(index, nbt);
        return old;
    }

    @Override
    public void add(int index, INBT nbt) {
        if (!accepts(nbt)) throw new UnsupportedOperationException("Trying to add tag of type " + nbt.func_74732_a() + " to list of " + field_74746_b);
        field_74747_a.add(index, nbt);
    }

    @Override
    public INBT remove(int index) {
        INBT old = field_74747_a.remove(index);
        if (field_74747_a.isEmpty()) field_74746_b = 0;
        return old;
    }

    @Override
    public int size() { return field_74747_a.size(); }

    @Override
    public void clear() {
        field_74747_a.clear();
        field_74746_b = 0;
    }

    public CompoundNBT func_150305_b(int i) {
        if (i >= 0 && i < size() && get(i).func_74732_a() == 10) return (CompoundNBT) get(i);
        return new CompoundNBT();
    }

    public int func_186858_c(int i) {
        if (i >= 0 && i < size() && get(i).func_74732_a() == 3) return ((IntNBT) get(i)).func_150287_d();
        return 0;
    }

    public double func_150309_d(int i) {
        if (i >= 0 && i < size() && get(i).func_74732_a() == 6) return ((DoubleNBT) get(i)).func_150286_g();
        return 0.0D;
    }

    public float func_150308_e(int i) {
        if (i >= 0 && i < size() && get(i).func_74732_a() == 5) return ((FloatNBT) get(i)).func_150288_h();
        return 0.0F;
    }

    @Override
    public ListNBT func_74737_b() {
        List<INBT> copy = new ArrayList<>();
        for (INBT inbt : field_74747_a) copy.add(inbt.func_74737_b());
        return new ListNBT(copy, field_74746_b);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < field_74747_a.size(); ++i) {
            if (i != 0) sb.append(',');
            sb.append(field_74747_a.get(i));
        }
        return sb.append(']').toString();
    }

    @Override
    public boolean equals(Object o) { return o instanceof ListNBT && field_74747_a.equals(((ListNBT) o).field_74747_a); }

    @Override
    public int hashCode() { return field_74747_a.hashCode(); }
}
