// Stand-in for the host (Forge): who a server-to-client packet goes to. There is one client: the packet reaches it when its player is among the targets.
package net.minecraftforge.fml.network;

import java.util.function.BiPredicate;
import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
    /** One player. */
    public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>((player, clientId) -> player.func_145782_y() == clientId);
    /** The players tracking the entity (here: any player of the world) and the entity itself. */
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>((entity, clientId) -> true);

    private final BiPredicate<T, Integer> reachesClient;

    private PacketDistributor(BiPredicate<T, Integer> reachesClient) {
        this.reachesClient = reachesClient;
    }

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(this, input);
    }

    public static class PacketTarget {
        private final PacketDistributor<?> distributor;
        private final Supplier<?> input;

        PacketTarget(PacketDistributor<?> distributor, Supplier<?> input) {
            this.distributor = distributor;
            this.input = input;
        }

        /** Whether the client whose player has this entity id is among the targets. */
        @SuppressWarnings("unchecked")
        public boolean reachesClient(int clientPlayerId) {
            return ((PacketDistributor<Object>) distributor).reachesClient.test(input.get(), clientPlayerId);
        }
    }
}
