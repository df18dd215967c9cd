/*
 * Handles, on the client, an NBT message keyed by an entity id. The id is resolved to an entity.
 * If that entity is a LivingEntity, AmaterasuHelper.removeFire is called on it. When the message
 * also carries NBT, that compound is stored in the entity's persistent data under the amaterasu
 * key.
 */
package com.dalronor.benarutomod.network.packets;

import com.dalronor.benarutomod.util.AmaterasuHelper;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;

public class BeNMAmaterasuPacket extends NBTPacket {

    public BeNMAmaterasuPacket(final int id, final CompoundNBT nbt) {
        super(id, nbt);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void handle(NBTPacket msg, final Supplier<NetworkEvent.Context> ctx) {
        final Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(msg.getId());
        if (entity != null && entity instanceof LivingEntity) {
            if (msg.getNBT() == null) {
                AmaterasuHelper.removeFire((LivingEntity)entity);
            } else {
                // The fire is removed before the new compound is attached, so both the null and
                // the non-null branch start from the same state.
                AmaterasuHelper.removeFire((LivingEntity) entity);
                entity.getPersistentData().func_218657_a("amaterasu", msg.getNBT());
            }
        }
    }
}
