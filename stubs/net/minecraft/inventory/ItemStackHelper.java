// Stand-in for the host (Minecraft): helpers for slot lists.
package net.minecraft.inventory;

import java.util.List;
import net.minecraft.item.ItemStack;

public class ItemStackHelper {
    public static ItemStack func_188382_a(List<ItemStack> stacks, int index, int amount) {
        if (index < 0 || index >= stacks.size() || stacks.get(index).func_190926_b() || amount <= 0) return ItemStack.field_190927_a;
        ItemStack stack = stacks.get(index);
        ItemStack split = stack.func_77946_l();
        int n = Math.min(amount, stack.func_190916_E());
        split.func_190920_e(n);
        stack.func_190918_g(n);
        return split;
    }

    public static ItemStack func_188383_a(List<ItemStack> stacks, int index) {
        return index >= 0 && index < stacks.size() ? stacks.set(index, ItemStack.field_190927_a) : ItemStack.field_190927_a;
    }
}
