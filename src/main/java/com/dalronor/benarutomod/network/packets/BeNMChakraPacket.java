/*
 * Carries the local player's chakra figures to the client as three floats: current, maximum and
 * regeneration. encode and decode keep one fixed order. handle writes the values into the local
 * player's capability, but only when the check on that player passes. No entity id is sent,
 * because the target is always the client's own player.
 */
package com.dalronor.benarutomod.network.packets;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;

import com.dalronor.benarutomod.network.IPacket;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;

public class BeNMChakraPacket implements IPacket<BeNMChakraPacket> {

    /**
     * The current, maximum and regeneration values, in that order, are both the wire order and the
     * constructor order.
     */
    private float chakra;
    private float maxChakra;
    private float regenChakra;

    public BeNMChakraPacket(final float chakra, final float maxChakra, final float regenChakra) {
        this.chakra = chakra;
        this.maxChakra = maxChakra;
        this.regenChakra = regenChakra;
    }

    @Override
    public void encode(final BeNMChakraPacket msg, final PacketBuffer buf) {
        buf.writeFloat(msg.chakra);
        buf.writeFloat(msg.maxChakra);
        buf.writeFloat(msg.regenChakra);
    }

    @Override
    public BeNMChakraPacket decode(final PacketBuffer buf) {
        // Java evaluates arguments left to right, so the first float read becomes chakra, the
        // second maxChakra and the third regenChakra, matching encode.
        return new BeNMChakraPacket(buf.readFloat(), buf.readFloat(), buf.readFloat());
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void handle(final BeNMChakraPacket msg, final Supplier<NetworkEvent.Context> ctx) {
        // When the check fails, the packet is dropped and the capability keeps its old values.
        if (Minecraft.func_71410_x().field_71439_g.func_70089_S()) {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(Minecraft.func_71410_x().field_71439_g);
            // The maximum is set before the current value, so any use of the maximum inside
            // setChakra sees the new one.
            capability.setMaxChakra(msg.maxChakra);
            capability.setChakra(msg.chakra);
            capability.setRegenChakra(msg.regenChakra);
        }
    }
}
