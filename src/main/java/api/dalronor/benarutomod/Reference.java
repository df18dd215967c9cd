/*
 * Holds global mod settings in static fields that stay null or zero until other code assigns them:
 * the mod id, the network, the tick rate and the config suppliers. Each of the three getters reads
 * a config default, wraps it in a player event, posts the event through BeNMEventHandler and
 * returns the event's value, so event subscribers can adjust the result per player.
 */
package api.dalronor.benarutomod;

import api.dalronor.benarutomod.event.BeNMEventHandler;
import api.dalronor.benarutomod.event.events.impl.PlayerEvent;
import api.dalronor.benarutomod.interfaces.INetwork;

import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;

public class Reference {
    public static float TICKS_PER_SECOND;

    public static class Mod {
        public static String ID;
        public static INetwork NETWORK;
    }

    public static class Config {
        /**
         * Config values are Suppliers, so each get() reads the setting current at call time rather
         * than a copy taken at startup.
         */
        public static Supplier<Boolean> ENTITY_WORLD_DAMAGE;
        public static Supplier<Boolean> PLAYER_WORLD_DAMAGE;
        public static Supplier<Boolean> DOJUTSU_SEE_PLAYERS;

        public static Supplier<Boolean> BIJUU_GIVE_NATURES;

        public static Supplier<Float> CHAKRA_COST_MULTIPLIER;

        public static Supplier<Integer> DODGE_DAMAGE;

        public static Supplier<Float> CHAKRA_REGEN_TICK_RATE;

        @Deprecated
        public static Supplier<Float> CHAKRA_INFUSION_COST;
        @Deprecated
        public static Supplier<Float> STARTING_CHAKRA;
        @Deprecated
        public static Supplier<Float> STARTING_REGEN_CHAKRA;

        public static Float getChakraInfusionCost(PlayerEntity player) {
            // Requires CHAKRA_INFUSION_COST to be assigned first, since calling get() on a null
            // supplier throws NullPointerException; the same holds for the other two getters.
            PlayerEvent.RegistryEvent.ChakraInfusionCostEvent event = new PlayerEvent.RegistryEvent.ChakraInfusionCostEvent(player, CHAKRA_INFUSION_COST.get());
            BeNMEventHandler.post(event);
            // The value is read only after posting, so any change made by a subscriber is what the
            // caller receives.
            return event.getValue();
        }

        public static Float getStartingChakra(PlayerEntity player) {
            PlayerEvent.RegistryEvent.StartingChakraEvent event = new PlayerEvent.RegistryEvent.StartingChakraEvent(player, STARTING_CHAKRA.get());
            BeNMEventHandler.post(event);
            return event.getValue();
        }

        public static Float getStartingRegenChakra(PlayerEntity player) {
            PlayerEvent.RegistryEvent.StartingRegenChakraEvent event = new PlayerEvent.RegistryEvent.StartingRegenChakraEvent(player, STARTING_REGEN_CHAKRA.get());
            BeNMEventHandler.post(event);
            return event.getValue();
        }
    }
}
