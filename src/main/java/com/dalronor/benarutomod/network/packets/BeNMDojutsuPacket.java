/*
 * Syncs a player's left and right dojutsu to the client. Each side is written as an id string
 * after the player id. decode resolves both strings through BeNMRegistry.DOJUTSU, and handle sets
 * them on that player's capability.
 */
package com.dalronor.benarutomod.network.packets;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;

import com.dalronor.benarutomod.network.IPacket;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;

public class BeNMDojutsuPacket implements IPacket<BeNMDojutsuPacket> {

    /**
     * Entity id of the player whose eyes are synced.
     */
    private int playerId;
    private BeNMDojutsu leftDojutsu;
    private BeNMDojutsu rightDojutsu;

    public BeNMDojutsuPacket(final int id, final BeNMDojutsu left, final BeNMDojutsu right) {
        this.playerId = id;
        this.leftDojutsu = left;
        this.rightDojutsu = right;
    }

    @Override
    public void encode(BeNMDojutsuPacket msg, PacketBuffer buf) {
        buf.writeInt(msg.playerId);
        // Either side may be null and is written as an empty string; the other side is unaffected.
        buf.func_180714_a(msg.leftDojutsu != null ? msg.leftDojutsu.getId() : "");
        buf.func_180714_a(msg.rightDojutsu != null ? msg.rightDojutsu.getId() : "");
    }

    @Override
    public BeNMDojutsuPacket decode(PacketBuffer buf) {
        // Arguments evaluate left to right, so the first string read becomes leftDojutsu and the
        // second rightDojutsu, matching encode.
        return new BeNMDojutsuPacket(buf.readInt(), BeNMRegistry.DOJUTSU.fromString(buf.func_218666_n()), BeNMRegistry.DOJUTSU.fromString(buf.func_218666_n()));
    }


    @Override
    @OnlyIn(Dist.CLIENT)
    public void handle(BeNMDojutsuPacket msg, Supplier<NetworkEvent.Context> ctx) {
        final Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(msg.playerId);
        // instanceof is false for null, so an unknown id or a non-player entity is ignored.
        if (entity instanceof PlayerEntity) {
            final IBeNMCapability capability = BeNMProvider.getBeNMCapability((PlayerEntity) entity);
            // Both sides are set on every packet, so a side sent as empty overwrites the client's
            // value with whatever the registry returned for it.
            capability.setLeftDojutsu(msg.leftDojutsu);
            capability.setRightDojutsu(msg.rightDojutsu);
        }
    }
}
