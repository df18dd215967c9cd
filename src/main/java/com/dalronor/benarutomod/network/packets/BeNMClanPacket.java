/*
 * Sends the local player's full clan list to the client. The list is written as a count followed
 * by one id string per clan, and decode rebuilds it in the same order through BeNMRegistry.CLAN.
 * handle replaces the clans on the local player's capability.
 */
package com.dalronor.benarutomod.network.packets;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.internal.impl.BeNMClan;

import com.dalronor.benarutomod.network.IPacket;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;

public class BeNMClanPacket implements IPacket<BeNMClanPacket> {

    private List<BeNMClan> clans;

    public BeNMClanPacket(final List<BeNMClan> clans) {
        this.clans = clans;
    }

    @Override
    public void encode(final BeNMClanPacket msg, final PacketBuffer buf) {
        // The count prefix tells decode how many strings follow; an empty list is encoded as just
        // the int 0.
        buf.writeInt(msg.clans.size());
        for (BeNMClan clan : msg.clans) {
            // Each clan must be non-null here, since getId is called without a guard.
            buf.func_180714_a(clan.getId());
        }
    }

    @Override
    public BeNMClanPacket decode(final PacketBuffer buf) {
        // The loop trusts this count. If it is larger than the strings actually written, reading
        // runs past the message.
        int count = buf.readInt();
        final List<BeNMClan> clans = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Order is preserved, so the client list matches the sender's list index by index.
            clans.add(BeNMRegistry.CLAN.fromString(buf.func_218666_n()));
        }
        return new BeNMClanPacket(clans);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void handle(final BeNMClanPacket msg, final Supplier<NetworkEvent.Context> ctx) {
        if (Minecraft.func_71410_x().field_71439_g.func_70089_S()) {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(Minecraft.func_71410_x().field_71439_g);
            // The decoded list object itself is handed to setClans, replacing the previous clans
            // rather than merging with them.
            capability.setClans(msg.clans);
        }
    }
}
