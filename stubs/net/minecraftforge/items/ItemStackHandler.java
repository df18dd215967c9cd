// Stand-in for the host (Forge): an item handler backed by an array of stacks, saved as NBT.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.common.util.INBTSerializable;

public class ItemStackHandler implements IItemHandlerModifiable, INBTSerializable<CompoundNBT> {
    protected ItemStack[] stacks;

    public ItemStackHandler(int size) {
        setSize(size);
    }

    public void setSize(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.field_190927_a);
    }

    @Override
    public int getSlots() {
        return stacks.length;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks[slot];
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks[slot] = stack == null ? ItemStack.field_190927_a : stack;
    }

    /**
     * Keys each stack by slot number; Forge instead writes an "Items" list with "Slot" tags.
     */
    @Override
    public CompoundNBT serializeNBT() {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74768_a("Size", stacks.length);
        for (int i = 0; i < stacks.length; i++) {
            if (!stacks[i].func_190926_b()) {
                nbt.func_218657_a(String.valueOf(i), stacks[i].func_77955_b(new CompoundNBT()));
            }
        }
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt) {
        setSize(nbt.func_74764_b("Size") ? nbt.func_74762_e("Size") : stacks.length);
        for (int i = 0; i < stacks.length; i++) {
            if (nbt.func_74764_b(String.valueOf(i))) {
                stacks[i] = ItemStack.func_199557_a((CompoundNBT) nbt.func_74781_a(String.valueOf(i)));
            }
        }
    }
}
