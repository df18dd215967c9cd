/*
 * Syncs a player's affiliated entity type and bijuu entity type to the client. Each type travels
 * as its registry name string, with an empty string standing for null. decode maps the two strings
 * back to EntityType instances by scanning the Forge entity registry. handle sets both types on
 * that player's capability.
 */
package com.dalronor.benarutomod.network.packets;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.entity.creature.AbstractBijuuEntity;

import com.dalronor.benarutomod.network.IPacket;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class BeNMEntityPacket implements IPacket<BeNMEntityPacket> {

    private int playerId;
    /**
     * The entity type the player is affiliated with; it may be null.
     */
    private EntityType<?> affiliation;
    /**
     * The bijuu entity type; it may be null.
     */
    private EntityType<? extends AbstractBijuuEntity> bijuu;

    public BeNMEntityPacket(final int playerId, final EntityType<?> affiliation, final EntityType<? extends
            AbstractBijuuEntity> bijuu) {
        this.playerId = playerId;
        this.affiliation = affiliation;
        this.bijuu = bijuu;
    }

    @Override
    public void encode(BeNMEntityPacket msg, PacketBuffer buf) {
        buf.writeInt(msg.playerId);
        // Types are sent by their full registry name, so the receiver needs the same types
        // registered to map them back.
        buf.func_180714_a(msg.affiliation != null ? msg.affiliation.getRegistryName().toString() : "");
        buf.func_180714_a(msg.bijuu != null ? msg.bijuu.getRegistryName().toString() : "");
    }

    @Override
    public BeNMEntityPacket decode(PacketBuffer buf) {
        // The id is read first and the affiliation name before the bijuu name, mirroring encode.
        int playerId = buf.readInt();
        String affiliationId = buf.func_218666_n();
        String bijuuId = buf.func_218666_n();
        EntityType<?> affiliation = null;
        EntityType<? extends AbstractBijuuEntity> bijuu = null;
        // Every registered entity type is scanned and its name compared case-insensitively; one
        // type may be both the affiliation and the bijuu. A name that matches nothing leaves its
        // field null.
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            // The scan does not stop at the first match, so if several names match
            // case-insensitively, the last one visited wins.
            if (type.getRegistryName().toString().equalsIgnoreCase(affiliationId)) {
                affiliation = type;
            }
            if (type.getRegistryName().toString().equalsIgnoreCase(bijuuId)) {
                // Because of generic erasure this cast is not checked at run time; whatever type
                // matched is stored as the bijuu.
                bijuu = (EntityType<? extends AbstractBijuuEntity>) type;
            }
        }
        return new BeNMEntityPacket(playerId, affiliation, bijuu);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void handle(BeNMEntityPacket msg, Supplier<NetworkEvent.Context> ctx) {
        final Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(msg.playerId);
        // Null or non-player entities fail instanceof and are skipped.
        if (entity instanceof PlayerEntity) {
            final IBeNMCapability capability = BeNMProvider.getBeNMCapability((PlayerEntity) entity);
            // Both fields are overwritten together, so a null in the packet clears the client's
            // value.
            capability.setAffiliatedEntityType(msg.affiliation);
            capability.setBijuu(msg.bijuu);
        }
    }
}
