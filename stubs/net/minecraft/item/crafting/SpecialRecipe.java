// Stand-in for the host (Minecraft): a crafting recipe matched by code, not by a pattern.
package net.minecraft.item.crafting;

import net.minecraft.util.ResourceLocation;

public abstract class SpecialRecipe implements ICraftingRecipe {
    private final ResourceLocation field_215242_a;

    public SpecialRecipe(ResourceLocation idIn) { this.field_215242_a = idIn; }

    @Override
    public ResourceLocation func_199560_c() { return field_215242_a; }
}
