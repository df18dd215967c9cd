// Stand-in for the host (Minecraft): the attributes (and base values) an entity type has.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeModifierMap {
    private final Map<Attribute, Double> attributes;

    public AttributeModifierMap(Map<Attribute, Double> attributes) {
        this.attributes = attributes;
    }

    public double func_233804_a_(Attribute attribute) {
        Double base = this.attributes.get(attribute);
        if (base == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.func_233754_c_());
        }
        return base;
    }

    public static MutableAttribute func_233803_a_() {
        return new MutableAttribute();
    }

    public static class MutableAttribute {
        private final Map<Attribute, Double> attributes = new LinkedHashMap<>();

        public MutableAttribute func_233814_a_(Attribute attribute) {
            this.attributes.put(attribute, attribute.func_111110_b());
            return this;
        }

        public MutableAttribute func_233815_a_(Attribute attribute, double value) {
            this.attributes.put(attribute, value);
            return this;
        }

        public AttributeModifierMap func_233813_a_() {
            return new AttributeModifierMap(new LinkedHashMap<>(this.attributes));
        }
    }
}
