// Stand-in for the host (Forge): network events; Context is what a packet handler gets.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    public static class Context {
        private final ServerPlayerEntity sender;

        public Context(ServerPlayerEntity sender) {
            this.sender = sender;
        }

        /** The sending player for packets to the server; null for packets to the client. */
        public ServerPlayerEntity getSender() {
            return sender;
        }

        /** Runs the work at once (one thread: the network and the game thread are the same). */
        public CompletableFuture<Void> enqueueWork(Runnable runnable) {
            runnable.run();
            return CompletableFuture.completedFuture(null);
        }

        /** Nothing reads it back here. */
        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
