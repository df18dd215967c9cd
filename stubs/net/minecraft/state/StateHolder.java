// Stand-in for the host (Minecraft): an immutable set of property values of one owner (block or fluid).
package net.minecraft.state;

import java.util.Map;

public abstract class StateHolder<O, S extends StateHolder<O, S>> {
    protected final O field_235892_c_;
    private final Map<Property<?>, Comparable<?>> values;
    StateContainer<O, S> container;

    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
        this.field_235892_c_ = owner;
        this.values = values;
    }

    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_235892_c_);
        return property.func_177699_b().cast(value);
    }

    public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value) {
        Comparable<?> old = values.get(property);
        if (old == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_235892_c_);
        if (old.equals(value)) return self();
        if (!property.func_177700_c().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_235892_c_ + ", it is not an allowed value");
        }
        return container.with(values, property, value);
    }

    @SuppressWarnings("unchecked")
    private S self() { return (S) this; }

    /**
     * Prints the value map in Java's Map form, inside braces, in this stub; the game instead
     * writes name=value pairs joined by commas inside square brackets.
     */
    @Override
    public String toString() { return field_235892_c_ + (values.isEmpty() ? "" : values.toString()); }
}
