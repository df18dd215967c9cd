/*
 * A special crafting recipe that turns eight rations pills around a potion into eight pills
 * carrying that potion. matches checks the exact 3x3 layout; getCraftingResult reads the centre
 * potion and one pill's item, then copies the potion and its custom effects onto the result, which
 * RationsPillItem applies when eaten.
 */
package com.dalronor.benarutomod.items.recipe;

import com.dalronor.benarutomod.init.minecraft.RecipeInit;
import com.dalronor.benarutomod.items.food.RationsPillItem;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.SpecialRecipe;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class LacedRationsPillRecipe extends SpecialRecipe
{
    public LacedRationsPillRecipe(ResourceLocation idIn)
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
        // Only a full 3x3 grid can match, since every slot must also be filled.
        if (inv.func_174922_i() != 3 || inv.func_174923_h() != 3)
            return false;
        for (int i = 0; i < inv.func_174922_i(); ++i)
        {
            for (int j = 0; j < inv.func_174923_h(); ++j)
            {
                // Slots are row-major with column i and row j, so with width 3 the centre (1,1) is
                // slot 1 + 1 * 3 = 4.
                ItemStack itemstack = inv.func_70301_a(i + j * inv.func_174922_i());
                if (itemstack.func_190926_b())
                    return false;
                Item item = itemstack.func_77973_b();
                if (i == 1 && j == 1)
                {
                    if (item != Items.field_151068_bn)
                        return false;
                }
                else
                {
                    // Any RationsPillItem subclass passes, so the eight pills may be of mixed
                    // kinds.
                    if (!(item instanceof RationsPillItem))
                        return false;
                }
            }
        }
        return true;
    }

    public ItemStack func_77572_b(IInventory inventory)
    {
        return getCraftingResult((CraftingInventory) inventory);
    }

    public ItemStack getCraftingResult(CraftingInventory inv)
    {
        ItemStack potion = inv.func_70301_a(1 + inv.func_174922_i());
        // Slot 3 is the left pill of the middle row; its item alone decides the kind of all eight
        // output pills.
        ItemStack pill = inv.func_70301_a(inv.func_174922_i());
        if (potion.func_77973_b() == Items.field_151068_bn)
        {
            ItemStack result = new ItemStack(pill.func_77973_b(), 8);

            // Both the potion type and any custom effects are copied, so a custom potion keeps its
            // extra effects.
            PotionUtils.func_185188_a(result, PotionUtils.func_185191_c(potion));
            PotionUtils.func_185184_a(result, PotionUtils.func_185190_b(potion));

            return result;
        }
        else
        {
            return ItemStack.field_190927_a;
        }
    }

    public boolean func_194133_a(int width, int height)
    {
        return width >= 2 && height >= 2;
    }

    public IRecipeSerializer<?> func_199559_b()
    {
        return RecipeInit.CRAFTING_SPECIAL_LACEDRATIONSPILL.get();
    }
}
