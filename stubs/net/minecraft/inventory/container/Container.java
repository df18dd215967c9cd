// Stand-in for the host (Minecraft): an open container: its slots, shared by server and client screens.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
    public final NonNullList<Slot> field_75151_b = NonNullList.func_191196_a();
    private final ContainerType<?> field_216965_e;

    protected Container(ContainerType<?> type, int id) {
        this.field_216965_e = type;
    }

    public ContainerType<?> func_216957_a() {
        if (this.field_216965_e == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return this.field_216965_e;
    }

    protected Slot func_75146_a(Slot slotIn) {
        this.field_75151_b.add(slotIn);
        return slotIn;
    }

    public abstract boolean func_75145_c(PlayerEntity playerIn);

    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        Slot slot = this.field_75151_b.get(index);
        return slot != null ? slot.func_75211_c() : ItemStack.field_190927_a;
    }

    /**
     * Empty here, where Minecraft drops the stack held on the player's cursor when the container
     * closes.
     */
    public void func_75134_a(PlayerEntity playerIn) {
    }

    public void func_75142_b() {
    }

    public void func_75130_a(IInventory inventoryIn) { this.func_75142_b(); }
}
