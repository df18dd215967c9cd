// Stand-in for the host (Minecraft): a recipe ingredient: the items it accepts.
package net.minecraft.item.crafting;

import java.util.function.Predicate;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] field_193371_b;

    protected Ingredient(ItemStack[] stacks) { this.field_193371_b = stacks; }

    public static Ingredient func_199804_a(IItemProvider... itemsIn) {
        ItemStack[] stacks = new ItemStack[itemsIn.length];
        for (int i = 0; i < itemsIn.length; ++i) stacks[i] = new ItemStack(itemsIn[i]);
        return new Ingredient(stacks);
    }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (field_193371_b.length == 0) return stack.func_190926_b();
        for (ItemStack s : field_193371_b) if (s.func_77973_b() == stack.func_77973_b()) return true;
        return false;
    }

}
