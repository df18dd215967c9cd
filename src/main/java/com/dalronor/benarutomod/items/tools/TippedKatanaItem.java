/*
 * A katana that carries a potion on its stack and applies that potion's effects to targets it
 * hits. The default stack holds one fixed potion, the creative tab lists one stack per registered
 * potion that has effects, and the tooltip and name both read the stack's potion.
 */
package com.dalronor.benarutomod.items.tools;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.util.NonNullList;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class TippedKatanaItem extends KatanaItem
{
    public TippedKatanaItem(int attackDamageIn, float attackSpeedIn, int cooldown, float velocity)
    {
        super(attackDamageIn, attackSpeedIn, cooldown, velocity);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker)
    {
        // Effects are applied only when the katana's own hit handling reports success.
        if (super.func_77644_a(stack, target, attacker))
        {
            Potion potion = PotionUtils.func_185191_c(stack);
            if (potion != null && potion != Potions.field_185229_a)
            {
                // Each effect is copied, so the potion's own instances are never ticked down.
                for (EffectInstance effect : potion.func_185170_a())
                {
                    target.func_195064_c(new EffectInstance(effect));
                }
            }

            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public ItemStack func_190903_i()
    {
        // Gives the bare item a fixed potion so its default stack is never without one.
        return PotionUtils.func_185188_a(super.func_190903_i(), Potions.field_185254_z);
    }

    @Override
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items)
    {
        if (this.func_194125_a(group))
        {
            for (Potion potion : Registry.field_212621_j)
            {
                // Potions with no effects, such as the empty one, are left out of the tab.
                if (!potion.func_185170_a().isEmpty())
                {
                    items.add(PotionUtils.func_185188_a(new ItemStack(this), potion));
                }
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip,
            ITooltipFlag flagIn)
    {
        // Potion effect durations in the tooltip are shown at their full length, as a hit applies
        // them.
        PotionUtils.func_185182_a(stack, tooltip, 1.0F);
    }

    @Override
    public String func_77667_c(ItemStack stack)
    {
        // Each potion gets its own name key: the potion's name prefixed by this item's key and
        // ".effect.".
        return PotionUtils.func_185191_c(stack).func_185174_b(this.func_77658_a() + ".effect.");
    }
}
