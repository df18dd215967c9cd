// Stand-in for the host (Minecraft): the properties of a block (or fluid) and its states, one object per combination.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class StateContainer<O, S extends StateHolder<O, S>> {
    private final O owner;
    private final List<Property<?>> properties;
    private final StateContainer.IFactory<O, S> factory;
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();
    private final S baseState;

    protected StateContainer(O owner, StateContainer.IFactory<O, S> factory, List<Property<?>> properties) {
        this.owner = owner;
        this.factory = factory;
        this.properties = Collections.unmodifiableList(properties);
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> p : properties) values.put(p, p.func_177700_c().iterator().next());
        this.baseState = get(values);
    }

    /**
     * States are made lazily on first request; Minecraft makes every combination up front.
     */
    private S get(Map<Property<?>, Comparable<?>> values) {
        S state = states.get(values);
        if (state == null) {
            Map<Property<?>, Comparable<?>> copy = Collections.unmodifiableMap(new LinkedHashMap<>(values));
            state = factory.create(owner, copy);
            state.container = this;
            states.put(copy, state);
        }
        return state;
    }

    S with(Map<Property<?>, Comparable<?>> values, Property<?> property, Comparable<?> value) {
        Map<Property<?>, Comparable<?>> next = new LinkedHashMap<>(values);
        next.put(property, value);
        return get(next);
    }

    public S func_177621_b() { return baseState; }

    public Collection<Property<?>> func_177623_d() { return properties; }

    public interface IFactory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public StateContainer.Builder<O, S> func_206894_a(Property<?>... propertiesIn) {
            for (Property<?> p : propertiesIn) {
                // Only duplicate names are rejected; Minecraft also checks name characters and
                // needs at least two values.
                if (properties.containsKey(p.func_177701_a())) throw new IllegalArgumentException(owner + " has duplicate property " + p);
                properties.put(p.func_177701_a(), p);
            }
            return this;
        }

        /**
         * defaultState is ignored in this stub; Minecraft's container uses it.
         */
        public StateContainer<O, S> func_235882_a_(Function<O, S> defaultState, StateContainer.IFactory<O, S> factory) {
            return new StateContainer<>(owner, factory, new ArrayList<>(properties.values()));
        }
    }
}
