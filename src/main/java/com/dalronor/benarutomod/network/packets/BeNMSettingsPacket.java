/*
 * Sends one player's BeNMSettings to clients, keyed by entity id so any player in the client world
 * can be updated, not only the local one. The settings travel in the form produced by write() and
 * are rebuilt by BeNMSettings.read on decode.
 */
package com.dalronor.benarutomod.network.packets;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.player.BeNMSettings;

import com.dalronor.benarutomod.network.IPacket;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;

public class BeNMSettingsPacket implements IPacket<BeNMSettingsPacket>
{
    private int playerId;
    private BeNMSettings beNMSettings;

    public BeNMSettingsPacket(int id, BeNMSettings beNMSettings)
    {
        this.playerId = id;
        this.beNMSettings = beNMSettings;
    }

    @Override
    public void encode(BeNMSettingsPacket msg, PacketBuffer buf)
    {
        // Decode reads the id and then the settings, so this write order must stay the same.
        buf.writeInt(msg.playerId);
        buf.func_150786_a(msg.beNMSettings.write());
    }

    @Override
    public BeNMSettingsPacket decode(PacketBuffer buf)
    {
        return new BeNMSettingsPacket(buf.readInt(), BeNMSettings.read(buf.func_150793_b()));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void handle(BeNMSettingsPacket msg, Supplier<NetworkEvent.Context> ctx)
    {
        // The id is looked up in field_71441_e; when nothing has that id the result is null and
        // the update is skipped.
        PlayerEntity entity = (PlayerEntity) Minecraft.func_71410_x().field_71441_e.func_73045_a(msg.playerId);
        if (entity != null && entity.func_70089_S())
        {
            BeNMProvider.getBeNMCapability(entity).getSettings().set(msg.beNMSettings);
        }
    }
}
