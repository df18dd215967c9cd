// Stand-in for the host (Minecraft): a crafting recipe matched by code, not by a pattern.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public abstract class SpecialRecipe implements ICraftingRecipe {
    private final ResourceLocation field_215242_a;

    public SpecialRecipe(ResourceLocation idIn) { this.field_215242_a = idIn; }

    @Override
    public ResourceLocation func_199560_c() { return field_215242_a; }

    @Override
    public boolean func_192399_d() { return true; }

    @Override
    public ItemStack func_77571_b() { return ItemStack.field_190927_a; }
}
