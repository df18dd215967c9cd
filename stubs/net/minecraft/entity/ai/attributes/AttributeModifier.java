// Stand-in for the host (Minecraft): a named change of an attribute's value (items' weapon modifiers).
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    /**
     * All arguments are dropped, unlike the game, which keeps them.
     */
    public AttributeModifier(UUID uuid, String nameIn, double amountIn, Operation operationIn) {
    }

    public enum Operation {
        ADDITION;
    }
}
