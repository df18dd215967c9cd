/*
 * Sets the elemental nature of one jutsu entity on the client. The entity id and the nature's id
 * string are sent. decode resolves the string through BeNMRegistry.NATURE, and handle applies the
 * nature only when the entity is a NinjutsuEntity.
 */
package com.dalronor.benarutomod.network.packets;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.entity.jutsu.NinjutsuEntity;
import api.dalronor.benarutomod.internal.impl.BeNMNature;

import com.dalronor.benarutomod.network.IPacket;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;

public class BeNMJutsuNaturePacket implements IPacket<BeNMJutsuNaturePacket> {

    private int entityId;
    /**
     * The nature must be non-null when encoding, since its id is read without a guard.
     */
    private BeNMNature nature;

    public BeNMJutsuNaturePacket(final int id, final BeNMNature nature) {
        this.entityId = id;
        this.nature = nature;
    }

    @Override
    public void encode(BeNMJutsuNaturePacket msg, PacketBuffer buf) {
        buf.writeInt(msg.entityId);
        // No empty-string fallback exists here, unlike the body mode and dojutsu packets.
        buf.func_180714_a(msg.nature.getId());
    }

    @Override
    public BeNMJutsuNaturePacket decode(PacketBuffer buf) {
        return new BeNMJutsuNaturePacket(buf.readInt(), BeNMRegistry.NATURE.fromString(buf.func_218666_n()));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void handle(BeNMJutsuNaturePacket msg, Supplier<NetworkEvent.Context> ctx) {
        final Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(msg.entityId);
        // instanceof also rejects null, so an id that resolves to nothing is silently ignored.
        if (entity instanceof NinjutsuEntity) {
            ((NinjutsuEntity)entity).setNature(msg.nature);
        }
    }
}
