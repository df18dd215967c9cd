package com.dalronor.benarutomod.player;

import static org.junit.jupiter.api.Assertions.*;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.enums.PlayerInfusion;
import api.dalronor.benarutomod.enums.ShinobiLevel;
import api.dalronor.benarutomod.init.ChakraColorInit;
import api.dalronor.benarutomod.internal.impl.BeNMClan;
import api.dalronor.benarutomod.player.ChakraColor;

import com.dalronor.benarutomod.TestHost;
import com.dalronor.benarutomod.init.benm.BodyModeInit;
import com.dalronor.benarutomod.init.benm.ClanInit;
import com.dalronor.benarutomod.init.benm.DojutsuInit;
import com.dalronor.benarutomod.init.minecraft.EntityInit;
import com.dalronor.benarutomod.init.minecraft.ItemInit;
import com.dalronor.benarutomod.network.NetworkLoader;

import com.mojang.authlib.GameProfile;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.Hand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.Test;

/**
 * Jobs 3 and 9: the capability's life: saved and loaded with the player, carried over on respawn,
 * synced at login, respawn, dimension change and to trackers; birth clan and chakra colour.
 */
class PlayerDataTest {

    private static IBeNMCapability cap(PlayerEntity player) {
        return BeNMProvider.getBeNMCapability(player);
    }

    /** The capability as its storage writes it. */
    private static CompoundNBT state(PlayerEntity player) {
        // The storage's own NBT, so two capabilities are equal exactly when everything it writes
        // matches.
        return (CompoundNBT) BeNMProvider.CAPABILITY.getStorage().writeNBT(BeNMProvider.CAPABILITY, cap(player), null);
    }

    /** Sets a value in every field the storage keeps, without any sync. */
    private static void fill(IBeNMCapability c) {
        // Every stored field gets a non-default value, so any field lost in a save or sync breaks
        // the equality checks.
        c.setMaxChakra(300);
        c.setChakra(120);
        c.setRegenChakra(2.5F);
        c.setBeNMPoints(7);
        c.setChakraControl(20);
        c.setGenjutsu(3);
        c.setTaijutsu(4);
        c.setTruthSeekingOrbAmount(2);
        c.setShinobiLevel(ShinobiLevel.JONIN);
        c.addNature(BeNMRegistry.NATURE.getValues().iterator().next());
        c.addJutsu(BeNMRegistry.JUTSU.fromString("benarutomod:clone"));
        c.getKeybinds().setKey1(BeNMRegistry.JUTSU.fromString("benarutomod:clone"));
        c.setLeftDojutsu(DojutsuInit.RINNEGAN);
        c.setRightDojutsu(DojutsuInit.MANGEKYOU_SHARINGAN);
        c.setBodyMode(BodyModeInit.SAGE);
        c.setLimbInfused(PlayerInfusion.LEG, true);
        c.getSettings().setEyeSlot(2);
        c.setAffiliatedEntityType(EntityInit.ITACHI.get());
        c.setEtherealItem(Hand.MAIN_HAND, new ItemStack(ItemInit.KUNAI.get(), 3));
        // Slots 4 and 8 as well as the hand, so numbered slots must survive too.
        c.setEtherealItem(4, new ItemStack(ItemInit.KUNAI.get()));
        c.setEtherealItem(8, new ItemStack(ItemInit.KUNAI.get(), 2));
        c.setChakraColor(ChakraColorInit.PURPLE);
        c.setCursed(true);
        c.setSage(true);
    }

    @Test
    void newPlayerIsBornIntoAClanWithItsBonusesAndGetsAColour() {
        TestHost.start();
        Set<BeNMClan> born = new HashSet<>();
        // Logs in new players until each of the three clans has been drawn (weights 10, 15, 20).
        for (int i = 0; i < 200 && born.size() < 3; i++) {
            ServerPlayerEntity player = TestHost.server.login(new GameProfile(UUID.randomUUID(), "P" + i), 0);
            IBeNMCapability c = cap(player);
            // Exactly one clan at birth.
            assertEquals(1, c.getClans().size());
            BeNMClan clan = c.getClans().get(0);
            born.add(clan);
            assertTrue(ChakraColor.getValues().contains(c.getChakraColor()));
            if (clan == ClanInit.UCHIHA) {
                assertEquals(5, c.getGenjutsu());
                assertSame(DojutsuInit.SHARINGAN, c.getLeftDojutsu());
                assertSame(DojutsuInit.SHARINGAN, c.getRightDojutsu());
            } else if (clan == ClanInit.HYUGA) {
                assertEquals(2, c.getGenjutsu());
                assertEquals(3, c.getTaijutsu());
                assertSame(DojutsuInit.BYAKUGAN, c.getLeftDojutsu());
            } else {
                assertSame(ClanInit.UZUMAKI, clan);
                assertEquals(8, c.getChakraControl());
                assertNull(c.getLeftDojutsu());
            }
            // The client's own copy is the server's, clan, colour and bonuses included.
            assertEquals(state(player), state(TestHost.client()));
        }
        assertEquals(3, born.size());

        // A player who already has a clan and a colour keeps them when logging in again.
        ServerPlayerEntity player = TestHost.server.login(new GameProfile(UUID.randomUUID(), "Again"), 0);
        // The colour is changed after the first login, so a second login that re-rolled it would
        // fail the checks below.
        cap(player).setChakraColor(ChakraColorInit.GREEN);
        BeNMClan clan = cap(player).getClans().get(0);
        // Only the login event is posted again, on the same player.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertEquals(1, cap(player).getClans().size());
        assertSame(clan, cap(player).getClans().get(0));
        assertSame(ChakraColorInit.GREEN, cap(player).getChakraColor());
        assertSame(ChakraColorInit.GREEN, cap(TestHost.client()).getChakraColor());
    }

    @Test
    void stateSurvivesSaveLoadRespawnAndDimensionChange() {
        ServerPlayerEntity player = TestHost.start();
        fill(cap(player));
        CompoundNBT filled = state(player);

        // Saved with the player and loaded into a new one.
        CompoundNBT saved = player.func_189511_e(new CompoundNBT());
        // A new player with the same profile, loaded from the saved NBT.
        ServerPlayerEntity loaded = new ServerPlayerEntity(TestHost.server, TestHost.server.func_241755_D_(), player.func_146103_bH(), new PlayerInteractionManager(TestHost.server.func_241755_D_()));
        loaded.func_70020_e(saved);
        assertEquals(filled, state(loaded));
        // The stack in slot 8 keeps its count of 2.
        assertEquals(2, cap(loaded).getEtherealItem(8).func_190916_E());

        // Respawn after death: the new server player has it all, and so does the new client player.
        PlayerEntity oldClient = TestHost.client();
        ServerPlayerEntity respawned = TestHost.server.respawn(player, false);
        assertNotSame(player, respawned);
        assertEquals(filled, state(respawned));
        // The client player is replaced too, and the new one must still hold the full state.
        assertNotSame(oldClient, TestHost.client());
        assertEquals(filled, state(TestHost.client()));

        // Return from the End.
        ServerPlayerEntity back = TestHost.server.respawn(respawned, true);
        assertEquals(filled, state(back));
        assertEquals(filled, state(TestHost.client()));

        // A dimension change: the client's new player (here: the emptied one) gets it all again.
        cap(TestHost.client()).setMaxChakra(0);
        cap(TestHost.client()).setChakraColor(null);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(back));
        assertEquals(filled, state(TestHost.client()));
    }

    @Test
    void trackerIsToldWhatItDrawsOfAnotherPlayer() {
        ServerPlayerEntity first = TestHost.start();
        IBeNMCapability c = cap(first);
        fill(c);
        c.setJutsuState(BeNMRegistry.JUTSU.fromString("benarutomod:susanoo"), true);
        // The chosen colour differs from the client's current one, so matching it proves it was
        // synced.
        ChakraColor color = ChakraColor.getValues().stream().filter(k -> k != cap(TestHost.client()).getChakraColor()).findFirst().get();
        c.setChakraColor(color);
        // The first player's own client knows its max chakra (limb infusion reads as off without it).
        NetworkLoader.syncChakraImpl(first);

        // A second player joins; the client is now that player's, and it starts tracking the first.
        TestHost.server.login(new GameProfile(UUID.randomUUID(), "Tracker"), 0);
        Entity seen = Minecraft.func_71410_x().field_71441_e.func_73045_a(first.func_145782_y());
        // The entity seen is the first player as tracked by the second player's client, not the
        // client's own player.
        assertNotSame(TestHost.client(), seen);
        IBeNMCapability s = cap((PlayerEntity) seen);
        assertEquals(2, s.getSettings().getEyeSlot());
        assertSame(EntityInit.ITACHI.get(), s.getAffiliatedEntityType());
        assertTrue(s.isLimbInfused(PlayerInfusion.LEG));
        assertEquals(c.getJutsu(), s.getJutsu());
        assertEquals(c.getActiveJutsu(), s.getActiveJutsu());
        assertSame(BodyModeInit.SAGE, s.getBodyMode());
        assertSame(DojutsuInit.RINNEGAN, s.getLeftDojutsu());
        assertSame(DojutsuInit.MANGEKYOU_SHARINGAN, s.getRightDojutsu());
        assertSame(color, s.getChakraColor());
    }
}
