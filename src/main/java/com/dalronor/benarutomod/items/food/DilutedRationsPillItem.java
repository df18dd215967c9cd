/*
 * Gives chakra regeneration instead of raw chakra: when RationsPillItem finishes a server player's
 * eating, this override applies a 50-tick effect and grants this pill's advancement, so the base
 * hook's +20 chakra is skipped.
 */
package com.dalronor.benarutomod.items.food;

import com.dalronor.benarutomod.init.minecraft.EffectInit;
import com.dalronor.benarutomod.util.AdvancementHelper;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;

public class DilutedRationsPillItem extends RationsPillItem
{
    @Override
    public void onFinished(ServerPlayerEntity player)
    {
        //Add chakra
        player.func_195064_c(new EffectInstance(EffectInit.CHAKRA_REGENERATION.get(), 50));

        AdvancementHelper.grantAdvancement(player, "benarutomod:food/diluted_rations_pill");
    }
}
