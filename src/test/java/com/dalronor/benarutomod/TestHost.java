package com.dalronor.benarutomod;

import api.dalronor.benarutomod.event.BeNMEventHandler;
import api.dalronor.benarutomod.event.events.impl.JutsuEvent;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.StandInHost;

/**
 * Boots the mod in the stand-in host as the example does: the mod and Curios, a server, and one
 * operator player with its client copy. Each test class runs in its own JVM.
 */
public final class TestHost {
    /**
     * Set by start(), which must run before run() or tick() are called.
     */
    public static MinecraftServer server;
    public static ServerPlayerEntity player;

    private TestHost() {
    }

    public static ServerPlayerEntity start() {
        // This is the same load as BootTest, so the registries are already at FINAL here.
        StandInHost.loadMods("curios");
        server = StandInHost.startServer();
        // Permission level 4 makes the player an operator, so commands such as /chakra run.
        player = server.login(new GameProfile(UUID.randomUUID(), "Dev"), 4);
        return player;
    }

    public static ClientPlayerEntity client() {
        // The client copy of the player, used to check what was synced.
        return Minecraft.func_71410_x().field_71439_g;
    }

    /** Runs a command line as the player; returns the command's result (0 on an error). */
    public static int run(String command) {
        // The command runs with the player's own command source.
        return server.func_195571_aL().func_197059_a(player.func_195051_bN(), command);
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    /** A BeNM subscriber that cancels each jutsu addition while on, as another mod's plugin may. */
    public static class JutsuVeto {
        /**
         * Shared by every registered instance. Turn it off again at the end of a test.
         */
        public static boolean on;

        public static void register() throws NoSuchMethodException {
            // Each call adds another subscriber.
            BeNMEventHandler.addSubscriber(new JutsuVeto(), JutsuVeto.class.getMethod("onAddition", JutsuEvent.AdditionEvent.class));
        }

        public void onAddition(JutsuEvent.AdditionEvent event) {
            if (on) event.setCanceled(true);
        }
    }
}
