/*
 * Wraps a CompoundNBT together with an int id so arbitrary tag data can be sent in one packet; the
 * id is written before the tag and read back first.
 */
package com.dalronor.benarutomod.network.packets;

import com.dalronor.benarutomod.network.IPacket;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class NBTPacket implements IPacket<NBTPacket>
{
    private int id;
    private CompoundNBT nbt;

    public NBTPacket(int id, CompoundNBT nbt)
    {
        this.id = id;
        this.nbt = nbt;
    }

    /**
     * Without an explicit id the packet uses 0; the no-argument constructor also starts with an
     * empty tag rather than null, so encode always has a tag to write.
     */
    public NBTPacket(CompoundNBT nbt)
    {
        this.id = 0;
        this.nbt = nbt;
    }

    public NBTPacket()
    {
        this.id = 0;
        this.nbt = new CompoundNBT();
    }

    public CompoundNBT getNBT()
    {
        return nbt;
    }

    public int getId()
    {
        return id;
    }

    @Override
    public void encode(NBTPacket msg, PacketBuffer buf)
    {
        buf.writeInt(msg.id);
        buf.func_150786_a(msg.nbt);
    }

    @Override
    public NBTPacket decode(PacketBuffer buf)
    {
        return new NBTPacket(
                buf.readInt(),
                buf.func_150793_b()
        );
    }

    @Override
    public void handle(NBTPacket msg, Supplier<NetworkEvent.Context> ctx)
    {
    }
}
