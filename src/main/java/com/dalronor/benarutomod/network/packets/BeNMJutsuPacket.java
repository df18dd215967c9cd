/*
 * Syncs a player's known jutsu list and active jutsu list to the client. After the entity id, both
 * lists are packed into one NBT compound, under the keys jutsu and activeJutsu, using
 * CompoundHelper.listToNBT. decode reads the compound and converts each list back with
 * CompoundHelper.nbtToList against BeNMRegistry.JUTSU. handle then replaces both lists on the
 * player's capability.
 */
package com.dalronor.benarutomod.network.packets;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.dalronor.benarutomod.network.IPacket;
import com.dalronor.benarutomod.util.CompoundHelper;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;

public class BeNMJutsuPacket implements IPacket<BeNMJutsuPacket> {

    private int entityId;
    /**
     * All jutsu the player has.
     */
    private List<BeNMJutsu> jutsus;
    /**
     * The subset currently active; it is kept as a separate list rather than as flags on the first
     * list.
     */
    private List<BeNMJutsu> activeJutsus;

    public BeNMJutsuPacket(final int id, final List<BeNMJutsu> jutsu, final List<BeNMJutsu> activeJutsu) {
        this.entityId = id;
        this.jutsus = jutsu;
        this.activeJutsus = activeJutsu;
    }

    @Override
    public void encode(BeNMJutsuPacket msg, PacketBuffer buf) {
        buf.writeInt(msg.entityId);
        // Packing both lists into one compound lets a single NBT write carry them, so the list
        // encoding lives entirely in CompoundHelper.
        final CompoundNBT nbt = new CompoundNBT();
        nbt.func_218657_a("jutsu", CompoundHelper.listToNBT(msg.jutsus));
        nbt.func_218657_a("activeJutsu", CompoundHelper.listToNBT(msg.activeJutsus));
        // The compound goes after the int, and decode must read in that same order.
        buf.func_150786_a(nbt);
    }

    @Override
    public BeNMJutsuPacket decode(PacketBuffer buf) {
        final int entityId = buf.readInt();
        final CompoundNBT nbt = buf.func_150793_b();
        // The key strings must match the ones used in encode, and the stored tags are cast to
        // ListNBT, so listToNBT must produce that tag type.
        final List<BeNMJutsu> jutsus = CompoundHelper.nbtToList((ListNBT) nbt.func_74781_a("jutsu"), BeNMRegistry.JUTSU);
        final List<BeNMJutsu> activeJutsus = CompoundHelper.nbtToList((ListNBT) nbt.func_74781_a("activeJutsu"),
                BeNMRegistry.JUTSU);
        return new BeNMJutsuPacket(entityId, jutsus, activeJutsus);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void handle(BeNMJutsuPacket msg, Supplier<NetworkEvent.Context> ctx) {
        final Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(msg.entityId);
        // The packet applies only when the id resolves to an entity, the entity passes the check
        // and it is a PlayerEntity; otherwise it is dropped.
        if (entity != null && entity.func_70089_S() && entity instanceof PlayerEntity) {
            final IBeNMCapability capability = BeNMProvider.getBeNMCapability((PlayerEntity) entity);
            // Both lists are replaced wholesale, so an empty list in the packet clears the
            // client's entries.
            capability.setJutsu(msg.jutsus);
            capability.setActiveJutsu(msg.activeJutsus);
        }
    }
}
