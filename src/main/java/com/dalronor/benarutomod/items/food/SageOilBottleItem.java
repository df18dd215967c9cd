/*
 * A single-stack food with zero food values that puts its drinker in sage mode. On finish it gives
 * a 200-tick sage chakra regeneration effect on the server, sets the sage flag on the player
 * capability on both sides, grants the sage mode advancement on the server, and hands back a glass
 * bottle in place of an emptied stack.
 */
package com.dalronor.benarutomod.items.food;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;

import com.dalronor.benarutomod.BeNM;
import com.dalronor.benarutomod.init.benm.BodyModeInit;
import com.dalronor.benarutomod.init.minecraft.EffectInit;
import com.dalronor.benarutomod.util.AdvancementHelper;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public class SageOilBottleItem extends Item
{
    public SageOilBottleItem()
    {
        // With one per stack, a normal drink leaves an empty stack, which the last step swaps for
        // a bottle.
        super(new Properties().func_200916_a(BeNM.TAB)
                .func_200917_a(1)
                .func_221540_a(
                        new Food.Builder().func_221456_a(0).func_221454_a(0.0F).func_221455_b().func_221453_d())
                .func_200919_a(Items.field_151069_bo)); //Use bottle return
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving)
    {
        //Add chakra
        if (!entityLiving.field_70170_p.field_72995_K)
        {
            // Amplifier 0 is the lowest level, and 200 ticks is ten seconds at the normal 20 ticks
            // per second.
            entityLiving.func_195064_c(
                    new EffectInstance(EffectInit.SAGE_CHAKRA_REGENERATION.get(), 200, 0));
        }

        if (entityLiving instanceof PlayerEntity)
        {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability((PlayerEntity) entityLiving);
            // Set on client and server alike, unlike the effect and the advancement, so each
            // side's capability flags sage mode.
            capability.setSage(true);

            if (!entityLiving.field_70170_p.field_72995_K)
            {
                AdvancementHelper.grantAdvancement((ServerPlayerEntity) entityLiving,
                        BodyModeInit.SAGE.getAdvancement());
            }
        }

        // Drinking the last one leaves the empty bottle in hand.
        ItemStack result = super.func_77654_b(stack, worldIn, entityLiving);
        return result.func_190926_b() ? new ItemStack(Items.field_151069_bo) : result;
    }
}
