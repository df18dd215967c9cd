// Stand-in for the host (Minecraft): a block state property over enum constants.
package net.minecraft.state;

import java.util.Arrays;
import java.util.List;
import net.minecraft.util.IStringSerializable;

public class EnumProperty<T extends Enum<T> & IStringSerializable> extends Property<T> {
    protected EnumProperty(String name, Class<T> valueClass, List<T> allowedValues) {
        // Two values with the same name pass here; Minecraft throws IllegalArgumentException.
        super(name, valueClass, allowedValues);
    }

    public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177709_a(String name, Class<T> clazz) {
        return new EnumProperty<>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
    }

    @Override
    public String func_177702_a(T value) { return value.func_176610_l(); }
}
