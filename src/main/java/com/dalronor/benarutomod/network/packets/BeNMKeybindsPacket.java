/*
 * Carries a player's keybind settings from the sending client to the server. encode serialises the
 * keybinds to an NBT compound via write, and decode rebuilds them with BeNMKeybinds.read. handle
 * copies the result into the sender's capability.
 */
package com.dalronor.benarutomod.network.packets;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.player.BeNMKeybinds;

import com.dalronor.benarutomod.network.IPacket;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class BeNMKeybindsPacket implements IPacket<BeNMKeybindsPacket> {

    private BeNMKeybinds keybinds;

    public BeNMKeybindsPacket(final BeNMKeybinds keybinds) {
        this.keybinds = keybinds;
    }

    @Override
    public void encode(final BeNMKeybindsPacket msg, final PacketBuffer buf) {
        // keybinds must be non-null, since write is called on it directly.
        buf.func_150786_a(msg.keybinds.write());
    }

    @Override
    public BeNMKeybindsPacket decode(final PacketBuffer buf) {
        return new BeNMKeybindsPacket(BeNMKeybinds.read(buf.func_150793_b()));
    }

    @Override
    public void handle(final BeNMKeybindsPacket msg, final Supplier<NetworkEvent.Context> ctx) {
        // The target is the sender from the network context, not an id in the payload, so a client
        // can only update its own keybinds.
        BeNMProvider.getBeNMCapability(ctx.get().getSender()).getKeybinds().set(msg.keybinds);
    }
}
