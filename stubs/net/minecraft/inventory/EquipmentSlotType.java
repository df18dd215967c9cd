// Stand-in for the host (Minecraft): the equipment slots, two hands and four armor slots, each with its index in its group.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND(0), OFFHAND(1), FEET(0), LEGS(1), CHEST(2), HEAD(3);

    private final int index;

    EquipmentSlotType(int indexIn) { this.index = indexIn; }

    public int func_188454_b() { return index; }
}
