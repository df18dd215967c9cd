/*
 * Hands out chakra natures. load collects every registered nature with no dependencies into a
 * static list. givePlayerRandomNature picks uniformly among the dependency-free natures the player
 * lacks that have a paper sprite, then posts an addition event and adds the nature to the
 * capability. It then sends the id to the client, which opens a PaperScreen, and syncs the
 * player's natures.
 */
package com.dalronor.benarutomod.util;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.event.BeNMEventHandler;
import api.dalronor.benarutomod.event.events.impl.NatureEvent;
import api.dalronor.benarutomod.internal.impl.BeNMNature;

import com.dalronor.benarutomod.client.gui.player.PaperScreen;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.network.packets.NBTPacket;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;

public class NatureHelper {

    /**
     * The list is empty until load runs. load appends without clearing it, and getBasicNatures
     * returns this same list, not a copy.
     */
    private static final List<BeNMNature> BASIC_NATURE = new ArrayList<>();

    public static List<BeNMNature> getBasicNatures() {
        return BASIC_NATURE;
    }

    public static void load() {
        for (BeNMNature nature : BeNMRegistry.NATURE.getValues()) {
            if (nature.getDependencies().size() == 0) {
                BASIC_NATURE.add(nature);
            }
        }
    }

    public static void givePlayerRandomNature(ServerPlayerEntity player) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
        List<BeNMNature> validNatures = new ArrayList<>();
        for (BeNMNature nature : BeNMRegistry.NATURE.getValues()) {
            // Unlike BASIC_NATURE, this also requires a paper sprite, because the client handler
            // builds a PaperScreen from the chosen nature.
            if (!capability.getNatures().contains(nature) && (nature.getDependencies().size() == 0 && nature.getPaperSprite() != null)) {
                validNatures.add(nature);
            }
        }
        // With no eligible nature left, no nature is given.
        if (validNatures.isEmpty()) return;
        BeNMNature randomNature = validNatures.get(player.func_70681_au().nextInt(validNatures.size()));
        BeNMEventHandler.post(new NatureEvent.AdditionEvent(player, randomNature));
        capability.addNature(randomNature);
        //Warn the user by providing parchment screen
        CompoundNBT nbt = new CompoundNBT();
        // The nature travels as its string id, which the client handler resolves back through the
        // registry.
        nbt.func_74778_a("nature", randomNature.getId());
        NetworkLoader.fireNBTPacket(player, new NaturePacket(nbt));
        NetworkLoader.syncNatureImpl(player);
    }

    public static class NaturePacket extends NBTPacket {
        public NaturePacket(CompoundNBT nbt) {
            super(nbt);
        }

        /**
         * Runs on the client only and replaces whatever screen is open with the paper screen for
         * the received nature.
         */
        @Override
        @OnlyIn(Dist.CLIENT)
        public void handle(NBTPacket msg, Supplier<NetworkEvent.Context> ctx) {
            (Minecraft.func_71410_x()).func_147108_a(new PaperScreen(BeNMRegistry.NATURE.fromString(msg.getNBT().func_74779_i("nature"))));
        }
    }
}
