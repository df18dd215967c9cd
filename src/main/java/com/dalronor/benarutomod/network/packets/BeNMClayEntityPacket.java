/*
 * Tells the client to turn one living entity into clay. The packet carries the target's id, the
 * creator's id and an explosive power as three ints. handle resolves both ids and passes the two
 * entities and the power to ExplosiveClayHelper.turnEntityToClay.
 */
package com.dalronor.benarutomod.network.packets;

import com.dalronor.benarutomod.network.IPacket;
import com.dalronor.benarutomod.util.ExplosiveClayHelper;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;

public class BeNMClayEntityPacket implements IPacket<BeNMClayEntityPacket> {

    /**
     * Id of the entity to convert.
     */
    private int entityId;
    /**
     * Id of the entity credited as creator; it is resolved separately from the target.
     */
    private int creatorId;
    /**
     * Passed unchanged to the helper; no range is enforced here.
     */
    private int explosivePower;

    public BeNMClayEntityPacket(final int id, final int creator, final int power) {
        this.entityId = id;
        this.creatorId = creator;
        this.explosivePower = power;
    }


    @Override
    public void encode(BeNMClayEntityPacket msg, PacketBuffer buf) {
        // Write order is target, creator, power, and decode reads in the same order.
        buf.writeInt(msg.entityId);
        buf.writeInt(msg.creatorId);
        buf.writeInt(msg.explosivePower);
    }

    @Override
    public BeNMClayEntityPacket decode(PacketBuffer buf) {
        return new BeNMClayEntityPacket(buf.readInt(), buf.readInt(), buf.readInt());
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void handle(BeNMClayEntityPacket msg, Supplier<NetworkEvent.Context> ctx) {
        final Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(msg.entityId);
        // Both ids must resolve to LivingEntity instances. If either is missing or of another
        // type, nothing happens.
        if (entity != null && entity instanceof LivingEntity) {
            final Entity creator = Minecraft.func_71410_x().field_71441_e.func_73045_a(msg.creatorId);
            if (creator != null && creator instanceof LivingEntity) {
                ExplosiveClayHelper.turnEntityToClay((LivingEntity)entity, (LivingEntity)creator, msg.explosivePower);
            }
        }
    }
}
