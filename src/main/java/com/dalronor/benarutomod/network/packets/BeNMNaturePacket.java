/*
 * Carries a player's list of natures to the client: encode writes the list size followed by each
 * nature's id, decode rebuilds the list by looking each id up in BeNMRegistry.NATURE, and handle
 * hands the rebuilt list to the local player's capability.
 */
package com.dalronor.benarutomod.network.packets;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.internal.impl.BeNMNature;

import com.dalronor.benarutomod.network.IPacket;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;

public class BeNMNaturePacket implements IPacket<BeNMNaturePacket>
{
    private List<BeNMNature> natures;

    public BeNMNaturePacket(List<BeNMNature> natures) {
        this.natures = natures;
    }

    @Override
    public void encode(BeNMNaturePacket msg, PacketBuffer buf) {
        // The count goes first so decode knows how many ids to read; an empty list sends just a
        // zero and decodes to an empty list.
        buf.writeInt(msg.natures.size());
        for (BeNMNature nature : msg.natures) {
            buf.func_180714_a(nature.getId());
        }
    }

    @Override
    public BeNMNaturePacket decode(PacketBuffer buf) {
        int size = buf.readInt();
        List<BeNMNature> natures = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Ids come back in the order they were written, so the client's list keeps the
            // sender's order.
            natures.add(BeNMRegistry.NATURE.fromString(buf.func_218666_n()));
        }
        return new BeNMNaturePacket(natures);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void handle(BeNMNaturePacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The capability is only replaced when field_71439_g passes func_70089_S; otherwise the
        // packet's data is dropped.
        if (Minecraft.func_71410_x().field_71439_g.func_70089_S())
        {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(Minecraft.func_71410_x().field_71439_g);
            capability.setNature(msg.natures);
        }
    }
}
