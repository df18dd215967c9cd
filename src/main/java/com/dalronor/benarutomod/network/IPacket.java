/*
 * Defines the encode, decode and handle contract that NetworkLoader binds to its channel, with
 * invoke deferring handle onto the main-thread work queue.
 */
package com.dalronor.benarutomod.network;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public interface IPacket<T> {

    void encode(T message, PacketBuffer buffer);

    T decode(PacketBuffer buffer);

    void handle(T message, Supplier<NetworkEvent.Context> contextSupplier);

    default void invoke(T message, Supplier<NetworkEvent.Context> contextSupplier) {

        //Put work on main thread for safety.

        contextSupplier.get().enqueueWork(() -> handle(message, contextSupplier));

        // The packet is marked handled right away, before the queued handle call has run.
        contextSupplier.get().setPacketHandled(true);
    }


}
