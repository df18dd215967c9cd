/*
 * A special crafting recipe that tips a katana with a potion. Any grid of at least 2x2 holding
 * exactly one katana and one potion of the checked item, and nothing else, yields one tipped
 * katana carrying that potion's type and custom effects. matches counts the items;
 * getCraftingResult finds the potion again and builds the result, relying on matches having
 * passed.
 */
package com.dalronor.benarutomod.items.recipe;

import com.dalronor.benarutomod.init.minecraft.ItemInit;
import com.dalronor.benarutomod.init.minecraft.RecipeInit;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.SpecialRecipe;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class TippedKatanaRecipe extends SpecialRecipe
{
    public TippedKatanaRecipe(ResourceLocation idIn)
    {
        super(idIn);
    }

    @Override
    public boolean func_77569_a(IInventory inventory, World world)
    {
        return matches((CraftingInventory) inventory, world);
    }

    public boolean matches(CraftingInventory inv, World worldIn)
    {
        int potions = 0;
        int katanas = 0;

        // Grids under 2x2 skip the scan, leaving both counts at zero, so they never match.
        if (inv.func_174922_i() >= 2 && inv.func_174923_h() >= 2)
        {
            for (int i = 0; i < inv.func_174922_i(); ++i)
            {
                for (int j = 0; j < inv.func_174923_h(); ++j)
                {
                    ItemStack itemstack = inv.func_70301_a(i + j * inv.func_174922_i());

                    // Counts are by exact item: a tipped katana is neither kind and, being
                    // non-empty, rejects the grid.
                    if (itemstack.func_77973_b() == Items.field_185156_bI)
                    {
                        potions++;
                    }
                    else if (itemstack.func_77973_b() == ItemInit.KATANA.get())
                    {
                        katanas++;
                    }
                    else if (!itemstack.func_190926_b())
                    {
                        // Any other item in the grid stops a match.
                        return false;
                    }
                }
            }
        }

        // Placement is free; for example, two katanas and one potion give katanas = 2 and no
        // match.
        if (potions == 1 && katanas == 1)
        {
            return true;
        }

        return false;
    }

    public ItemStack func_77572_b(IInventory inventory)
    {
        return getCraftingResult((CraftingInventory) inventory);
    }

    public ItemStack getCraftingResult(CraftingInventory inv)
    {
        ItemStack potion = ItemStack.field_190927_a;

        if (inv.func_174922_i() >= 2 && inv.func_174923_h() >= 2)
        {
            for (int i = 0; i < inv.func_174922_i(); ++i)
            {
                for (int j = 0; j < inv.func_174923_h(); ++j)
                {
                    ItemStack itemstack = inv.func_70301_a(i + j * inv.func_174922_i());

                    if (itemstack.func_77973_b() == Items.field_185156_bI)
                    {
                        potion = itemstack;
                        // The break leaves only the inner loop, so the scan goes on; since matches
                        // allows a single potion, no later slot can replace it.
                        break;
                    }
                }
            }
        }

        if (potion.func_77973_b() == Items.field_185156_bI)
        {
            // The result is a fresh stack, so only the potion data, not the source katana's own
            // stack data, ends up on it.
            ItemStack result = new ItemStack(ItemInit.TIPPED_KATANA.get(), 1);

            PotionUtils.func_185188_a(result, PotionUtils.func_185191_c(potion));
            PotionUtils.func_185184_a(result, PotionUtils.func_185190_b(potion));

            return result;
        }
        else
        {
            return ItemStack.field_190927_a;
        }
    }

    /**
     * Tells the recipe book the recipe fits grids of 2x2 and larger, the same size the scans
     * check.
     */
    public boolean func_194133_a(int width, int height)
    {
        return width >= 2 && height >= 2;
    }

    public IRecipeSerializer<?> func_199559_b()
    {
        return RecipeInit.CRAFTING_SPECIAL_TIPPEDKATANA.get();
    }
}
