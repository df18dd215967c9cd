/*
 * Tells the server which key a client pressed: the int key code is sent unchanged and, on arrival,
 * passed to Keys.handle together with the player who sent it.
 */
package com.dalronor.benarutomod.network.packets;

import com.dalronor.benarutomod.client.key.Keys;
import com.dalronor.benarutomod.network.IPacket;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class KeyPressedPacket implements IPacket<KeyPressedPacket>
{
    private int key;

    public KeyPressedPacket(int key)
    {
        this.key = key;
    }

    @Override
    public void encode(KeyPressedPacket msg, PacketBuffer buf)
    {
        buf.writeInt(msg.key);
    }

    @Override
    public KeyPressedPacket decode(PacketBuffer buf)
    {
        return new KeyPressedPacket(buf.readInt());
    }

    @Override
    public void handle(KeyPressedPacket msg, Supplier<NetworkEvent.Context> ctx)
    {
        // getSender gives the server-side player whose connection delivered this packet.
        Keys.handle(msg.key, ctx.get().getSender());
    }
}
