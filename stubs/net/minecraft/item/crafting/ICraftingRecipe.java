// Stand-in for the host (Minecraft): a crafting table recipe. As the mod's recipes override func_77569_a(IInventory, World),
// the crafting recipe is typed over IInventory (the grid passed is a CraftingInventory).
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;

public interface ICraftingRecipe extends IRecipe<IInventory> {
    @Override
    default IRecipeType<?> func_222127_g() { return IRecipeType.field_222149_a; }
}
