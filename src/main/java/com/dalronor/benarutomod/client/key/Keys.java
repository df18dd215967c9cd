/*
 * Keeps the mod's key actions, each a handler stored under a raw key code in TICK_KEYS or
 * INPUT_KEYS on both logical sides, and on the client also registers one KeyBinding per action,
 * mapped back to its code in KEYS. register has to run first: it fills the maps and, on the
 * client, installs the tick and key-press listeners and the activation key. On the client a
 * listener runs a handler for the client player when its binding fires and its extraCheck passes,
 * then sends a KeyPressedPacket with the code. handle then runs the handler stored under that code
 * for the given server player.
 */
package com.dalronor.benarutomod.client.key;

import api.dalronor.benarutomod.Reference;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.enums.PlayerInfusion;
import api.dalronor.benarutomod.event.BeNMEventHandler;
import api.dalronor.benarutomod.event.events.impl.PlayerEvent;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.dalronor.benarutomod.client.ClientLoader;
import com.dalronor.benarutomod.client.gui.player.ShinobiStatsScreen;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.network.packets.KeyPressedPacket;
import com.dalronor.benarutomod.util.NatureHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.glfw.GLFW;

public class Keys {
    /**
     * Code-to-handler maps. Each code should be registered once, because a second put replaces the
     * handler and handle searches TICK_KEYS before INPUT_KEYS.
     */
    private static final Map<Integer, KeyHandler> TICK_KEYS = new HashMap<>();
    private static final Map<Integer, KeyHandler> INPUT_KEYS = new HashMap<>();
    /**
     * Binding-to-code map, filled only when registerKey runs with a client side. When it is empty,
     * fromCode returns null for every code.
     */
    private static final Map<KeyBinding, Integer> KEYS = new HashMap<>();
    private static final String CATEGORY = "key.categories.benarutomod";

    public static void register(LogicalSide side) {
        // Opens the screen only when the player's world has field_72995_K true. Otherwise the
        // handler does nothing.
        registerKey("shinobi_stats", GLFW.GLFW_KEY_P, player -> {
            if(player.field_70170_p.field_72995_K) openShinobiStats();
        }, true, side);

        registerKey("hand_infusion", GLFW.GLFW_KEY_R, playerEntity -> {
            // The infusion handlers act only when field_72995_K is false, and the
            // ServerPlayerEntity casts below rely on that. When it is true they return before
            // touching the capability.
            if(playerEntity.field_70170_p.field_72995_K) return;
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(playerEntity);

            // First activation. Holding the field_151121_aF item with zero max chakra sets max
            // chakra, current chakra and regen to the config starting values, gives a random
            // nature and syncs. With zero max chakra and any other item held, nothing happens.
            if(playerEntity.func_184614_ca().func_77973_b() == Items.field_151121_aF && capability.getMaxChakra() == 0) {
                // func_190918_g(1) is called on the held stack only when func_184812_l_ returns
                // false.
                if(!playerEntity.func_184812_l_())
                    playerEntity.func_184614_ca().func_190918_g(1);
                capability.setMaxChakra(Reference.Config.getStartingChakra(playerEntity));
                capability.setChakra(Reference.Config.getStartingChakra(playerEntity));
                capability.setRegenChakra(Reference.Config.getStartingRegenChakra(playerEntity));
                NatureHelper.givePlayerRandomNature((ServerPlayerEntity) playerEntity);
                NetworkLoader.syncChakraImpl((ServerPlayerEntity) playerEntity);
            }
            else if(capability.getMaxChakra() > 0) {
                // Toggles when post returns false, or whenever the limb is already infused, so a
                // true result from post can stop the limb being switched on but never switched
                // off. Example: not infused and post true leaves it off; infused and post true
                // switches it off.
                if(!BeNMEventHandler.post(new PlayerEvent.InfusionEvent(playerEntity, PlayerInfusion.HAND)) || capability.isLimbInfused(PlayerInfusion.HAND))
                    capability.setLimbInfused(PlayerInfusion.HAND, !capability.isLimbInfused(PlayerInfusion.HAND));
                // Syncs even when the toggle was skipped, which resends the unchanged state.
                NetworkLoader.syncInfusionImpl((ServerPlayerEntity) playerEntity);
            }
        }, true, side);

        registerKey("body_infusion", GLFW.GLFW_KEY_F, playerEntity -> {
            if(playerEntity.field_70170_p.field_72995_K) return;
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(playerEntity);

            if(capability.getMaxChakra() > 0) {
                // Same toggle rule as the hand, for BODY.
                if(!BeNMEventHandler.post(new PlayerEvent.InfusionEvent(playerEntity, PlayerInfusion.BODY)) || capability.isLimbInfused(PlayerInfusion.BODY))
                    capability.setLimbInfused(PlayerInfusion.BODY, !capability.isLimbInfused(PlayerInfusion.BODY));
                NetworkLoader.syncInfusionImpl((ServerPlayerEntity) playerEntity);
            }
        }, true, side);

        registerKey("leg_infusion", GLFW.GLFW_KEY_C, playerEntity -> {
            if(playerEntity.field_70170_p.field_72995_K) return;
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(playerEntity);

            if(capability.getMaxChakra() > 0) {
                // Same toggle rule as the hand, for LEG.
                if(!BeNMEventHandler.post(new PlayerEvent.InfusionEvent(playerEntity, PlayerInfusion.LEG)) || capability.isLimbInfused(PlayerInfusion.LEG))
                    capability.setLimbInfused(PlayerInfusion.LEG, !capability.isLimbInfused(PlayerInfusion.LEG));
                NetworkLoader.syncInfusionImpl((ServerPlayerEntity) playerEntity);
            }
        }, true, side);

        // Jutsu keys go into INPUT_KEYS and are gated by the activation key.
        registerJutsuKeybinds(side);

        // The listeners and the activation key exist only on the client. Other sides keep just the
        // handler maps that handle reads.
        if(side.isClient()) {
            setupClientEvents();
            setupActivationKey();
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static void setupClientEvents() {
        // On every client tick, each tick key whose binding passes func_151468_f and whose
        // extraCheck returns true runs its handler for the client player. The same code is then
        // sent to the server so the handler can run there as well.
        ClientLoader.runOnTick((event) -> {
            for(int keyCode : TICK_KEYS.keySet()) {
                KeyBinding keyBinding = fromCode(keyCode);

                // The try is per key, so an exception from one handler or extraCheck is printed
                // and the loop moves on to the next code.
                try {
                    // A code with no KeyBinding in KEYS is skipped.
                    if (keyBinding == null) continue;
                    if (keyBinding.func_151468_f() && TICK_KEYS.get(keyCode).extraCheck.call()) {
                        TICK_KEYS.get(keyCode).event.accept(Minecraft.func_71410_x().field_71439_g);
                        NetworkLoader.CHANNEL.sendToServer(new KeyPressedPacket(keyCode));
                    }
                }catch (Exception err) { err.printStackTrace(); }
            }
        });

        // Same flow for INPUT_KEYS on key-press events, except that the binding is tested with
        // func_151470_d.
        ClientLoader.runOnKeyPress((event) -> {
            for(int keyCode : INPUT_KEYS.keySet()) {
                KeyBinding keyBinding = fromCode(keyCode);

                try {
                    if (keyBinding == null) continue;
                    if (keyBinding.func_151470_d() && INPUT_KEYS.get(keyCode).extraCheck.call()) {
                        INPUT_KEYS.get(keyCode).event.accept(Minecraft.func_71410_x().field_71439_g);
                        NetworkLoader.CHANNEL.sendToServer(new KeyPressedPacket(keyCode));
                    }
                }catch (Exception err) { err.printStackTrace(); }
            }
        });
    }
    @OnlyIn(Dist.CLIENT)
    private static void setupActivationKey() {
        // Registered directly instead of through registerKey, so it has no handler and no entry in
        // KEYS. The jutsu keys use it only as their extraCheck.
        KeyBinding keyBinding = new KeyBinding("key.benarutomod.activation_key", 258, CATEGORY);
        ClientRegistry.registerKeyBinding(keyBinding);
        // Published here so the jutsu extraChecks can read it through ActivationKey.get().
        ActivationKey.KEY = keyBinding;
    }

    /**
     * Runs the first handler found for keyToInvoke, looking in TICK_KEYS before INPUT_KEYS, and
     * does nothing for an unknown code. extraCheck is not evaluated here; only the client
     * listeners test it before sending.
     */
    public static void handle(int keyToInvoke, ServerPlayerEntity player) {
        for(int keyCode: TICK_KEYS.keySet()) {
            if(keyCode == keyToInvoke) {
                TICK_KEYS.get(keyCode).event.accept(player);
                return;
            }
        }

        for(int keyCode: INPUT_KEYS.keySet()) {
            if(keyCode == keyToInvoke) {
                INPUT_KEYS.get(keyCode).event.accept(player);
                return;
            }
        }
    }

    /**
     * Overload for keys with no extra condition; the supplied extraCheck always returns true.
     */
    private static void registerKey(String id, int key, Consumer<PlayerEntity> event, boolean useTicks, LogicalSide side)  {
        registerKey(id, key, event, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return true;
            }
        }, useTicks, side);
    }
    /**
     * The handler maps are filled on every side so that handle can run the same handler later,
     * while the KeyBinding is created only on the client. useTicks chooses the tick-polled map
     * over the key-press map.
     */
    private static void registerKey(String id, int key, Consumer<PlayerEntity> event, Callable<Boolean> extraCheck, boolean useTicks, LogicalSide side) {
        if(side.isClient())
            registerKey(id, key);

        if(useTicks)
            TICK_KEYS.put(key, new KeyHandler(event, extraCheck));
        else INPUT_KEYS.put(key, new KeyHandler(event, extraCheck));
    }
    @OnlyIn(Dist.CLIENT)
    private static void registerKey(String id, int key) {
        // The translation key is key.benarutomod plus the id; for example, id hand_infusion gives
        // key.benarutomod.hand_infusion. The key code is the binding's default.
        KeyBinding keyBinding = new KeyBinding("key.benarutomod." + id, key, CATEGORY);
        ClientRegistry.registerKeyBinding(keyBinding);
        // KEYS stores the code given here, so fromCode finds the binding by the code it was
        // registered with.
        KEYS.put(keyBinding, key);
    }

    /**
     * Nine handlers for codes 49 to 57, one per keybind slot from getKey1 to getKey9, identical
     * apart from the slot. Each one needs the hand infused and a non-null jutsu in the slot. A
     * toggleable jutsu flips its active state; a non-toggleable one calls act. All nine use the
     * activation key's func_151470_d as their extraCheck, so on the client they fire only while it
     * passes.
     */
    private static void registerJutsuKeybinds(LogicalSide side) {
        registerKey("jutsu_1", 49, playerEntity -> {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(playerEntity);
            BeNMJutsu key = capability.getKeybinds().getKey1();
            if(capability.isLimbInfused(PlayerInfusion.HAND) && key != null) {
                if(key.getProperties().isToggleable()) {
                    // The flip reads getActiveJutsu before the change, and the cancel check below
                    // reads it after, so the cancel event runs whenever the jutsu is absent once
                    // the change is made.
                    capability.setJutsuState(key, !capability.getActiveJutsu().contains(key));
                    if(!capability.getActiveJutsu().contains(key) && key.getCancelEvent() != null)
                        key.getCancelEvent().accept(playerEntity);
                }else
                    key.act(playerEntity);
            }
        }, () -> ActivationKey.get().func_151470_d(), false, side);

        registerKey("jutsu_2", 50, playerEntity -> {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(playerEntity);
            BeNMJutsu key = capability.getKeybinds().getKey2();
            if(capability.isLimbInfused(PlayerInfusion.HAND) && key != null) {
                if(key.getProperties().isToggleable()) {
                    capability.setJutsuState(key, !capability.getActiveJutsu().contains(key));
                    if(!capability.getActiveJutsu().contains(key) && key.getCancelEvent() != null)
                        key.getCancelEvent().accept(playerEntity);
                }else
                    key.act(playerEntity);
            }
        }, () -> ActivationKey.get().func_151470_d(), false, side);
        registerKey("jutsu_3", 51, playerEntity -> {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(playerEntity);
            BeNMJutsu key = capability.getKeybinds().getKey3();
            if(capability.isLimbInfused(PlayerInfusion.HAND) && key != null) {
                if(key.getProperties().isToggleable()) {
                    capability.setJutsuState(key, !capability.getActiveJutsu().contains(key));
                    if(!capability.getActiveJutsu().contains(key) && key.getCancelEvent() != null)
                        key.getCancelEvent().accept(playerEntity);
                }else
                    key.act(playerEntity);
            }
        }, () -> ActivationKey.get().func_151470_d(), false, side);

        registerKey("jutsu_4", 52, playerEntity -> {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(playerEntity);
            BeNMJutsu key = capability.getKeybinds().getKey4();
            if(capability.isLimbInfused(PlayerInfusion.HAND) && key != null) {
                if(key.getProperties().isToggleable()) {
                    capability.setJutsuState(key, !capability.getActiveJutsu().contains(key));
                    if(!capability.getActiveJutsu().contains(key) && key.getCancelEvent() != null)
                        key.getCancelEvent().accept(playerEntity);
                }else
                    key.act(playerEntity);
            }
        }, () -> ActivationKey.get().func_151470_d(), false, side);
        registerKey("jutsu_5", 53, playerEntity -> {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(playerEntity);
            BeNMJutsu key = capability.getKeybinds().getKey5();
            if(capability.isLimbInfused(PlayerInfusion.HAND) && key != null) {
                if(key.getProperties().isToggleable()) {
                    capability.setJutsuState(key, !capability.getActiveJutsu().contains(key));
                    if(!capability.getActiveJutsu().contains(key) && key.getCancelEvent() != null)
                        key.getCancelEvent().accept(playerEntity);
                }else
                    key.act(playerEntity);
            }
        }, () -> ActivationKey.get().func_151470_d(), false, side);

        registerKey("jutsu_6", 54, playerEntity -> {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(playerEntity);
            BeNMJutsu key = capability.getKeybinds().getKey6();
            if(capability.isLimbInfused(PlayerInfusion.HAND) && key != null) {
                if(key.getProperties().isToggleable()) {
                    capability.setJutsuState(key, !capability.getActiveJutsu().contains(key));
                    if(!capability.getActiveJutsu().contains(key) && key.getCancelEvent() != null)
                        key.getCancelEvent().accept(playerEntity);
                }else
                    key.act(playerEntity);
            }
        }, () -> ActivationKey.get().func_151470_d(), false, side);

        registerKey("jutsu_7", 55, playerEntity -> {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(playerEntity);
            BeNMJutsu key = capability.getKeybinds().getKey7();
            if(capability.isLimbInfused(PlayerInfusion.HAND) && key != null) {
                if(key.getProperties().isToggleable()) {
                    capability.setJutsuState(key, !capability.getActiveJutsu().contains(key));
                    if(!capability.getActiveJutsu().contains(key) && key.getCancelEvent() != null)
                        key.getCancelEvent().accept(playerEntity);
                }else
                    key.act(playerEntity);
            }
        }, () -> ActivationKey.get().func_151470_d(), false, side);

        registerKey("jutsu_8", 56, playerEntity -> {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(playerEntity);
            BeNMJutsu key = capability.getKeybinds().getKey8();
            if(capability.isLimbInfused(PlayerInfusion.HAND) && key != null) {
                if(key.getProperties().isToggleable()) {
                    capability.setJutsuState(key, !capability.getActiveJutsu().contains(key));
                    if(!capability.getActiveJutsu().contains(key) && key.getCancelEvent() != null)
                        key.getCancelEvent().accept(playerEntity);
                }else
                    key.act(playerEntity);
            }
        }, () -> ActivationKey.get().func_151470_d(), false, side);

        registerKey("jutsu_9", 57, playerEntity -> {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(playerEntity);
            BeNMJutsu key = capability.getKeybinds().getKey9();
            if(capability.isLimbInfused(PlayerInfusion.HAND) && key != null) {
                if(key.getProperties().isToggleable()) {
                    capability.setJutsuState(key, !capability.getActiveJutsu().contains(key));
                    if(!capability.getActiveJutsu().contains(key) && key.getCancelEvent() != null)
                        key.getCancelEvent().accept(playerEntity);
                }else
                    key.act(playerEntity);
            }
        }, () -> ActivationKey.get().func_151470_d(), false, side);
    }

    /**
     * Scans KEYS for the binding registered with keyCode and returns null when none matches.
     */
    private static KeyBinding fromCode(int keyCode) {
        for(KeyBinding binding : KEYS.keySet())
            if(KEYS.get(binding) == keyCode)
                return binding;
        return null;
    }

    @OnlyIn(Dist.CLIENT)
    public static void openShinobiStats() {
        // Builds a new ShinobiStatsScreen on every call.
        Minecraft.func_71410_x().func_147108_a(new ShinobiStatsScreen());
    }

    /**
     * Pairs an action with the condition that the client listeners test before running it and
     * sending its code.
     */
    private static class KeyHandler {
        private Consumer<PlayerEntity> event;
        private Callable<Boolean> extraCheck;

        public KeyHandler(Consumer<PlayerEntity> event, Callable<Boolean> extraCheck) {
            this.event = event; this.extraCheck = extraCheck;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class ActivationKey {
        /**
         * Null until setupActivationKey runs on the client.
         */
        protected static KeyBinding KEY = null;

        public static KeyBinding get() { return KEY; }
    }
}
