// Stand-in for the host (Minecraft): a player's inventory (36 main slots, 4 armor, 1 offhand).
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

public class PlayerInventory implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(this.field_70462_a, this.field_70460_b, this.field_184439_c);
    public int field_70461_c;
    public final PlayerEntity field_70458_d;

    public PlayerInventory(PlayerEntity playerIn) {
        this.field_70458_d = playerIn;
    }

    public ItemStack func_70448_g() {
        return this.field_70461_c >= 0 && this.field_70461_c < 9 ? this.field_70462_a.get(this.field_70461_c) : ItemStack.field_190927_a;
    }

    /**
     * Minecraft tries the selected hotbar slot and the offhand first and caps each slot at the
     * item's max stack size; this stub merges into the main slots in order, then puts the whole
     * rest into the first empty slot.
     */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        int before = stack.func_190916_E();
        for (int i = 0; i < this.field_70462_a.size() && !stack.func_190926_b(); ++i) {
            ItemStack slot = this.field_70462_a.get(i);
            if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && ItemStack.func_77970_a(slot, stack)) {
                int move = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                if (move > 0) {
                    slot.func_190917_f(move);
                    stack.func_190918_g(move);
                }
            }
        }
        for (int i = 0; i < this.field_70462_a.size() && !stack.func_190926_b(); ++i) {
            if (this.field_70462_a.get(i).func_190926_b()) {
                this.field_70462_a.set(i, stack.func_77946_l());
                stack.func_190920_e(0);
            }
        }
        return stack.func_190916_E() < before;
    }

    private NonNullList<ItemStack> listFor(int index) {
        for (NonNullList<ItemStack> list : this.allInventories) {
            if (index < list.size()) {
                return list;
            }
            index -= list.size();
        }
        return null;
    }

    private int indexIn(int index) {
        for (NonNullList<ItemStack> list : this.allInventories) {
            if (index < list.size()) {
                return index;
            }
            index -= list.size();
        }
        return -1;
    }

    @Override
    public int func_70302_i_() {
        return this.field_70462_a.size() + this.field_70460_b.size() + this.field_184439_c.size();
    }

    @Override
    public boolean func_191420_l() {
        for (NonNullList<ItemStack> list : this.allInventories) {
            for (ItemStack stack : list) {
                if (!stack.func_190926_b()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        NonNullList<ItemStack> list = this.listFor(index);
        return list == null ? ItemStack.field_190927_a : list.get(this.indexIn(index));
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        NonNullList<ItemStack> list = this.listFor(index);
        if (list == null || list.get(this.indexIn(index)).func_190926_b() || count <= 0) {
            return ItemStack.field_190927_a;
        }
        return list.get(this.indexIn(index)).func_77979_a(count);
    }

    @Override
    public ItemStack func_70304_b(int index) {
        NonNullList<ItemStack> list = this.listFor(index);
        if (list == null) {
            return ItemStack.field_190927_a;
        }
        ItemStack stack = list.get(this.indexIn(index));
        list.set(this.indexIn(index), ItemStack.field_190927_a);
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        NonNullList<ItemStack> list = this.listFor(index);
        if (list != null) {
            list.set(this.indexIn(index), stack);
        }
    }

    @Override
    public void func_70296_d() {
    }

    /**
     * Ignores its argument and checks only that the owner is alive, where Minecraft also needs the
     * player within 8 blocks of the owner.
     */
    @Override
    public boolean func_70300_a(PlayerEntity player) {
        return this.field_70458_d.func_70089_S();
    }

    @Override
    public void func_174888_l() {
        for (NonNullList<ItemStack> list : this.allInventories) {
            list.clear();
        }
    }

    /**
     * Writes Slot as an int flat index from 0 to 40, where Minecraft writes a byte with armor at
     * 100 and offhand at 150.
     */
    public ListNBT func_70442_a(ListNBT nbtTagListIn) {
        for (int i = 0; i < this.func_70302_i_(); ++i) {
            ItemStack stack = this.func_70301_a(i);
            if (!stack.func_190926_b()) {
                CompoundNBT tag = new CompoundNBT();
                tag.func_74768_a("Slot", i);
                stack.func_77955_b(tag);
                nbtTagListIn.add(tag);
            }
        }
        return nbtTagListIn;
    }

    public void func_70443_b(ListNBT nbtTagListIn) {
        this.func_174888_l();
        for (int i = 0; i < nbtTagListIn.size(); ++i) {
            CompoundNBT tag = nbtTagListIn.func_150305_b(i);
            this.func_70299_a(tag.func_74762_e("Slot"), ItemStack.func_199557_a(tag));
        }
    }
}
