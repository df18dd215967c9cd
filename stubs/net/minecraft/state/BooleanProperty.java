// Stand-in for the host (Minecraft): a true/false block state property.
package net.minecraft.state;

import java.util.Arrays;

public class BooleanProperty extends Property<Boolean> {
    protected BooleanProperty(String name) {
        super(name, Boolean.class, Arrays.asList(false, true));
    }

    public static BooleanProperty func_177716_a(String name) { return new BooleanProperty(name); }

    @Override
    public String func_177702_a(Boolean value) { return value.toString(); }
}
