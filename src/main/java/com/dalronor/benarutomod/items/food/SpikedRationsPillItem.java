/*
 * A rations pill whose onFinished override replaces the base hook: it adds 35 chakra to the server
 * player's capability instead of 20, syncs it, and grants its own advancement, while eating and
 * potion effects stay with RationsPillItem.
 */
package com.dalronor.benarutomod.items.food;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;

import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.util.AdvancementHelper;

import net.minecraft.entity.player.ServerPlayerEntity;

public class SpikedRationsPillItem extends RationsPillItem
{
    @Override
    public void onFinished(ServerPlayerEntity player)
    {
        //Add chakra
        IBeNMCapability cap = BeNMProvider.getBeNMCapability(player);
        cap.setChakra(cap.getChakra() + 35);
        NetworkLoader.syncChakraImpl(player);

        AdvancementHelper.grantAdvancement(player, "benarutomod:food/spiked_rations_pill");
    }
}
