// Stand-in for the host (Minecraft): an entity attribute with a default value.
package net.minecraft.entity.ai.attributes;

public class Attribute {
    private final double defaultValue;
    private final String attributeName;

    protected Attribute(String attributeName, double defaultValue) {
        this.defaultValue = defaultValue;
        this.attributeName = attributeName;
    }

    public double func_111110_b() {
        return this.defaultValue;
    }

    public String func_233754_c_() {
        return this.attributeName;
    }

    public double func_111109_a(double value) {
        return value;
    }
}
