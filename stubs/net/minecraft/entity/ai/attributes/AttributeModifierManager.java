// Stand-in for the host (Minecraft): the attribute values of one living entity (base values of its type's attribute set).
package net.minecraft.entity.ai.attributes;

public class AttributeModifierManager {
    private final AttributeModifierMap templateAttributes;

    public AttributeModifierManager(AttributeModifierMap defaultAttributes) {
        this.templateAttributes = defaultAttributes;
    }

    /**
     * Base value only; modifiers never apply, unlike the game.
     */
    public double func_233795_c_(Attribute attribute) {
        return attribute.func_111109_a(this.templateAttributes.func_233804_a_(attribute));
    }
}
