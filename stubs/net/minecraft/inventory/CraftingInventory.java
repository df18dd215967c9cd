// Stand-in for the host (Minecraft): the crafting grid: width times height slots, row by row.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class CraftingInventory implements IInventory {
    private final NonNullList<ItemStack> field_70466_a;
    private final int field_70464_b;
    private final int field_174924_c;
    private final Container field_70465_c;

    public CraftingInventory(Container eventHandlerIn, int width, int height) {
        this.field_70466_a = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
        this.field_70465_c = eventHandlerIn;
        this.field_70464_b = width;
        this.field_174924_c = height;
    }

    @Override
    public int func_70302_i_() { return field_70466_a.size(); }

    @Override
    public boolean func_191420_l() {
        for (ItemStack s : field_70466_a) if (!s.func_190926_b()) return false;
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= func_70302_i_() ? ItemStack.field_190927_a : field_70466_a.get(index);
    }

    @Override
    public ItemStack func_70304_b(int index) { return ItemStackHelper.func_188383_a(field_70466_a, index); }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = ItemStackHelper.func_188382_a(field_70466_a, index, count);
        if (!stack.func_190926_b()) changed();
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        field_70466_a.set(index, stack);
        changed();
    }

    private void changed() {
        if (field_70465_c != null) field_70465_c.func_75130_a(this);
    }

    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) { return true; }

    @Override
    public void func_174888_l() { field_70466_a.clear(); }

    public int func_174923_h() { return field_174924_c; }

    public int func_174922_i() { return field_70464_b; }
}
