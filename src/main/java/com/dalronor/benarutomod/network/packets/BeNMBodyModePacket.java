/*
 * Syncs one player's body mode from sender to client. encode writes the entity id followed by the
 * mode's id string. decode reads them back in the same order and resolves the string through
 * BeNMRegistry.BODY_MODE. handle then looks up the entity by id and sets the decoded mode on its
 * capability.
 */
package com.dalronor.benarutomod.network.packets;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.internal.impl.BeNMBodyMode;

import com.dalronor.benarutomod.network.IPacket;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;

public class BeNMBodyModePacket implements IPacket<BeNMBodyModePacket> {

    /**
     * Entity id of the player whose mode is synced; it is read back as a plain int, so both sides
     * must agree on it.
     */
    private int playerId;
    private BeNMBodyMode bodyMode;

    public BeNMBodyModePacket(final int playerId, final BeNMBodyMode bodyMode) {
        this.playerId = playerId;
        this.bodyMode = bodyMode;
    }

    @Override
    public void encode(final BeNMBodyModePacket msg, final PacketBuffer buf) {
        buf.writeInt(msg.playerId);
        // A null mode is written as an empty string, so the decoded value depends on what
        // BODY_MODE.fromString returns for that string.
        buf.func_180714_a(msg.bodyMode != null ? msg.bodyMode.getId() : "");
    }

    @Override
    public BeNMBodyModePacket decode(final PacketBuffer buf) {
        // Fields are read in write order, int first and then string; swapping either side would
        // misread the stream.
        return new BeNMBodyModePacket(buf.readInt(), BeNMRegistry.BODY_MODE.fromString(buf.func_218666_n()));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void handle(final BeNMBodyModePacket msg, final Supplier<NetworkEvent.Context> ctx) {
        final Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(msg.playerId);
        // When the id resolves to no entity, the packet is ignored and the capability is left as
        // it was.
        if (entity != null) {
            final IBeNMCapability capability = BeNMProvider.getBeNMCapability((PlayerEntity) entity);
            capability.setBodyMode(msg.bodyMode);
        }
    }
}
