/*
 * Syncs which of a player's three limb groups are chakra-infused. The player id and three booleans
 * are written in the fixed order hand, body, leg, and decode reads them back in that order. handle
 * maps each flag to its PlayerInfusion constant on the player's capability.
 */
package com.dalronor.benarutomod.network.packets;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.enums.PlayerInfusion;

import com.dalronor.benarutomod.network.IPacket;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;

public class BeNMInfusionPacket implements IPacket<BeNMInfusionPacket> {

    private int playerId;
    /**
     * Hand, body and leg flags, each sent as one boolean, so each packet always carries all three
     * states.
     */
    private boolean handInfused;
    private boolean bodyInfused;
    private boolean legInfused;

    public BeNMInfusionPacket(final int id, final boolean hand, final boolean body, final boolean leg) {
        this.playerId = id;
        this.handInfused = hand;
        this.bodyInfused = body;
        this.legInfused = leg;
    }

    @Override
    public void encode(BeNMInfusionPacket msg, PacketBuffer buf) {
        buf.writeInt(msg.playerId);
        // The order here must stay hand, body, leg, because decode assigns the booleans purely by
        // position.
        buf.writeBoolean(msg.handInfused);
        buf.writeBoolean(msg.bodyInfused);
        buf.writeBoolean(msg.legInfused);
    }

    @Override
    public BeNMInfusionPacket decode(PacketBuffer buf) {
        // With left-to-right evaluation, the first boolean after the int becomes hand, the second
        // body and the third leg.
        return new BeNMInfusionPacket(buf.readInt(), buf.readBoolean(), buf.readBoolean(), buf.readBoolean());
    }


    @Override
    @OnlyIn(Dist.CLIENT)
    public void handle(BeNMInfusionPacket msg, Supplier<NetworkEvent.Context> ctx) {
        final Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(msg.playerId);
        // An unknown id or a non-player entity fails this test and is ignored.
        if (entity instanceof PlayerEntity) {
            final IBeNMCapability capability = BeNMProvider.getBeNMCapability((PlayerEntity) entity);
            // Each call sets one limb, so a false flag in the packet clears that limb on the
            // client instead of leaving it unchanged.
            capability.setLimbInfused(PlayerInfusion.HAND, msg.handInfused);
            capability.setLimbInfused(PlayerInfusion.BODY, msg.bodyInfused);
            capability.setLimbInfused(PlayerInfusion.LEG, msg.legInfused);
        }
    }
}
