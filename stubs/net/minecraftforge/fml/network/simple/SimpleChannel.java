// Stand-in for the host (Forge): a channel of indexed messages, delivered at once in the same process through encode and decode.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
    private static final class Message<MSG> {
        final int index;
        final BiConsumer<MSG, PacketBuffer> encoder;
        final Function<PacketBuffer, MSG> decoder;
        final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

        Message(int index, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
            this.index = index;
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }
    }

    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();
    private final Map<Integer, Message<?>> byIndex = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        if (byIndex.containsKey(index) || byType.containsKey(messageType)) {
            throw new IllegalArgumentException("Message " + messageType.getName() + " or index " + index + " registered twice on " + name);
        }
        Message<MSG> m = new Message<>(index, encoder, decoder, messageConsumer);
        byType.put(messageType, m);
        byIndex.put(index, m);
    }

    /** Sends to the server as the client's player; dropped when there is no server or no such player on it. */
    public <MSG> void sendToServer(MSG message) {
        Minecraft mc = Minecraft.func_71410_x();
        MinecraftServer server = MinecraftServer.INSTANCE;
        if (mc.field_71439_g == null || server == null) {
            return;
        }
        Entity sender = server.func_241755_D_().func_73045_a(mc.field_71439_g.func_145782_y());
        if (sender instanceof ServerPlayerEntity) {
            deliver(message, new NetworkEvent.Context((ServerPlayerEntity) sender));
        }
    }

    /**
     * Unlike Forge, which sends to every connected client the target selects, only the one local
     * client's player is tested here.
     */
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g != null && target.reachesClient(mc.field_71439_g.func_145782_y())) {
            deliver(message, new NetworkEvent.Context(null));
        }
    }

    @SuppressWarnings("unchecked")
    private <MSG> void deliver(MSG message, NetworkEvent.Context context) {
        Message<MSG> m = (Message<MSG>) byType.get(message.getClass());
        if (m == null) {
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + name);
        }
        PacketBuffer buffer = new PacketBuffer();
        buffer.writeByte(m.index);
        m.encoder.accept(message, buffer);
        Message<MSG> received = (Message<MSG>) byIndex.get((int) buffer.readUnsignedByte());
        MSG decoded = received.decoder.apply(buffer);
        // The handler runs at once, inside the send call on the caller's thread. In Forge it runs
        // later, on the receiving side's network thread.
        received.handler.accept(decoded, () -> context);
    }
}
