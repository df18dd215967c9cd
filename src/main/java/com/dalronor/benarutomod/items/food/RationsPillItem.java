/*
 * A stackable food pill that, when a server player finishes eating it, runs the onFinished hook,
 * then applies any potion stored on the stack, and finally lets Item finish the eating. The base
 * hook adds 20 chakra, syncs it and grants an advancement. Subclasses replace that hook, and the
 * laced recipe writes potion data onto these stacks.
 */
package com.dalronor.benarutomod.items.food;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;

import com.dalronor.benarutomod.BeNM;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.util.AdvancementHelper;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.world.World;

public class RationsPillItem extends Item
{
    public RationsPillItem()
    {
        super(new Item.Properties().func_200916_a(BeNM.TAB).func_200917_a(16).func_221540_a(
                (new Food.Builder().func_221456_a(6).func_221454_a(0.1F).func_221455_b().func_221453_d())));
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving)
    {
        if (entityLiving instanceof ServerPlayerEntity)
        {
            ServerPlayerEntity player = (ServerPlayerEntity) entityLiving;

            this.onFinished(player);

            Potion potion = PotionUtils.func_185191_c(stack);
            // Stacks with no potion data report the empty potion, so plain pills skip the loop.
            if (potion != null && potion != Potions.field_185229_a)
            {
                // Each effect is copied, so the potion's own instances are never ticked down.
                for (EffectInstance effect : potion.func_185170_a())
                {
                    entityLiving.func_195064_c(new EffectInstance(effect));
                }
            }
        }

        // Reached for every entity, so non-players still eat the food without the chakra or potion
        // steps.
        return super.func_77654_b(stack, worldIn, entityLiving);
    }

    public void onFinished(ServerPlayerEntity player)
    {
        //Add chakra
        IBeNMCapability cap = BeNMProvider.getBeNMCapability(player);
        cap.setChakra(cap.getChakra() + 20);
        // Called after the change so the sync carries the new chakra total.
        NetworkLoader.syncChakraImpl(player);

        AdvancementHelper.grantAdvancement(player, "benarutomod:food/rations_pill");
    }
}
