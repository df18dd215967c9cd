// Stand-in for the host (Minecraft): one slot of a container, backed by an inventory index.
package net.minecraft.inventory.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot {
    private final int field_75225_a;
    public final IInventory field_75224_c;

    /**
     * The position arguments are dropped; the game keeps them for drawing the slot.
     */
    public Slot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
        this.field_75224_c = inventoryIn;
        this.field_75225_a = index;
    }

    public ItemStack func_75211_c() { return this.field_75224_c.func_70301_a(this.field_75225_a); }

}
