// Stand-in for the host (Minecraft): the compound tag (type id 10): a map from names to tags. Getters of a missing or
// mistyped key give the game's defaults (0, false, "", an empty compound or list).
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;

public class CompoundNBT implements INBT {
    private final Map<String, INBT> field_74784_a;

    public CompoundNBT() { this(new HashMap<String, INBT>()); }

    protected CompoundNBT(Map<String, INBT> map) { this.field_74784_a = map; }

    @Override
    public void func_74734_a(DataOutput output) throws IOException {
        for (Map.Entry<String, INBT> e : field_74784_a.entrySet()) {
            output.writeByte(e.getValue().func_74732_a());
            output.writeUTF(e.getKey());
            e.getValue().func_74734_a(output);
        }
        output.writeByte(0);
    }

    @Override
    public byte func_74732_a() { return 10; }

    public INBT func_218657_a(String key, INBT value) {
        if (value == null) throw new IllegalArgumentException("Invalid null NBT value with key " + key);
        return field_74784_a.put(key, value);
    }

    public void func_74774_a(String key, byte value) { field_74784_a.put(key, ByteNBT.func_229671_a_(value)); }

    public void func_74768_a(String key, int value) { field_74784_a.put(key, IntNBT.func_229692_a_(value)); }

    public void func_186854_a(String key, UUID value) { field_74784_a.put(key, NBTUtil.func_240626_a_(value)); }

    public UUID func_186857_a(String key) { return NBTUtil.func_186860_b(func_74781_a(key)); }

    public boolean func_186855_b(String key) {
        INBT inbt = func_74781_a(key);
        return inbt != null && inbt.func_74732_a() == 11 && ((IntArrayNBT) inbt).func_150302_c().length == 4;
    }

    public void func_74776_a(String key, float value) { field_74784_a.put(key, FloatNBT.func_229689_a_(value)); }

    public void func_74780_a(String key, double value) { field_74784_a.put(key, DoubleNBT.func_229684_a_(value)); }

    public void func_74778_a(String key, String value) { field_74784_a.put(key, StringNBT.func_229705_a_(value)); }

    public void func_74757_a(String key, boolean value) { field_74784_a.put(key, ByteNBT.func_229672_a_(value)); }

    public INBT func_74781_a(String key) { return field_74784_a.get(key); }

    public byte func_150299_b(String key) {
        INBT inbt = field_74784_a.get(key);
        return inbt == null ? 0 : inbt.func_74732_a();
    }

    public boolean func_74764_b(String key) { return field_74784_a.containsKey(key); }

    public boolean func_150297_b(String key, int type) {
        int i = func_150299_b(key);
        if (i == type) return true;
        if (type != 99) return false;
        return i == 1 || i == 2 || i == 3 || i == 4 || i == 5 || i == 6;
    }

    private NumberNBT number(String key) {
        return func_150297_b(key, 99) ? (NumberNBT) field_74784_a.get(key) : null;
    }

    public byte func_74771_c(String key) {
        NumberNBT n = number(key);
        return n == null ? 0 : n.func_150290_f();
    }

    public int func_74762_e(String key) {
        NumberNBT n = number(key);
        return n == null ? 0 : n.func_150287_d();
    }

    public float func_74760_g(String key) {
        NumberNBT n = number(key);
        return n == null ? 0.0F : n.func_150288_h();
    }

    public String func_74779_i(String key) { return func_150297_b(key, 8) ? field_74784_a.get(key).func_150285_a_() : ""; }

    public CompoundNBT func_74775_l(String key) { return func_150297_b(key, 10) ? (CompoundNBT) field_74784_a.get(key) : new CompoundNBT(); }

    public ListNBT func_150295_c(String key, int type) {
        if (func_150299_b(key) == 9) {
            ListNBT list = (ListNBT) field_74784_a.get(key);
            if (list.isEmpty() || list.func_230528_d__() == type) return list;
        }
        return new ListNBT();
    }

    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

    public void func_82580_o(String key) { field_74784_a.remove(key); }

    public boolean func_82582_d() { return field_74784_a.isEmpty(); }

    @Override
    public CompoundNBT func_74737_b() {
        Map<String, INBT> map = new HashMap<>();
        for (Map.Entry<String, INBT> e : field_74784_a.entrySet()) map.put(e.getKey(), e.getValue().func_74737_b());
        return new CompoundNBT(map);
    }

    public CompoundNBT func_197643_a(CompoundNBT other) {
        for (String key : other.field_74784_a.keySet()) {
            INBT inbt = other.field_74784_a.get(key);
            if (inbt.func_74732_a() == 10 && func_150297_b(key, 10)) {
                func_74775_l(key).func_197643_a((CompoundNBT) inbt);
            } else {
                func_218657_a(key, inbt.func_74737_b());
            }
        }
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (String key : new TreeSet<>(field_74784_a.keySet())) {
            if (sb.length() != 1) sb.append(',');
            // Keys are written bare here; the game quotes a key holding characters outside its
            // plain set, such as a colon.
            sb.append(key).append(':').append(field_74784_a.get(key));
        }
        return sb.append('}').toString();
    }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundNBT && field_74784_a.equals(((CompoundNBT) o).field_74784_a); }

    @Override
    public int hashCode() { return field_74784_a.hashCode(); }
}
