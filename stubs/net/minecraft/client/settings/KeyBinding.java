// Stand-in for the host (Minecraft): a key binding; tracks whether its key is held and how many presses are not yet consumed.
package net.minecraft.client.settings;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.util.InputMappings;

public class KeyBinding {
    private static final Map<String, KeyBinding> field_74516_a = new LinkedHashMap<>();
    private final String field_74515_c;
    private final InputMappings.Input field_74512_d;
    private boolean field_74513_e;
    private int field_151474_i;

    public KeyBinding(String description, int keyCode, String category) {
        this(description, InputMappings.Type.KEYSYM, keyCode, category);
    }

    public KeyBinding(String description, InputMappings.Type type, int code, String category) {
        this.field_74515_c = description;
        this.field_74512_d = type.func_197944_a(code);
        field_74516_a.put(description, this);
    }

    /**
     * Here every registered binding on this key counts the press, and the held-state method below
     * works the same way. Vanilla looks up a single binding per key in its own map.
     */
    public static void func_197981_a(InputMappings.Input key) {
        for (KeyBinding binding : field_74516_a.values()) {
            if (binding.field_74512_d == key) ++binding.field_151474_i;
        }
    }

    public static void func_197980_a(InputMappings.Input key, boolean held) {
        for (KeyBinding binding : field_74516_a.values()) {
            if (binding.field_74512_d == key) binding.func_225593_a_(held);
        }
    }

    public String func_151464_g() {
        return this.field_74515_c;
    }

    public boolean func_151470_d() {
        return this.field_74513_e;
    }

    public boolean func_151468_f() {
        if (this.field_151474_i == 0) return false;
        --this.field_151474_i;
        return true;
    }

    public void func_225593_a_(boolean valueIn) {
        this.field_74513_e = valueIn;
    }
}
