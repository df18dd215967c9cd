/*
 * Drives jutsu casting with key events sent to the test host's client, then checks the result on
 * both the server's and the client's capability. boot raises max chakra to 1000 and turns hand
 * infusion on with key R. That infusion is shared by all tests, so a test that turns it off turns
 * it back on before it ends. bind puts a jutsu in slot 1 and sends the keybinds to the server,
 * press1 presses key 1 with Tab held around it, and spawned compares entity lists from before and
 * after a cast to find what the cast created.
 */
package com.dalronor.benarutomod.jutsu;

import static org.junit.jupiter.api.Assertions.*;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;
import api.dalronor.benarutomod.entity.jutsu.JutsuEntity;
import api.dalronor.benarutomod.entity.jutsu.NinjutsuEntity;
import api.dalronor.benarutomod.enums.PlayerInfusion;
import api.dalronor.benarutomod.internal.PluginObject;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;
import api.dalronor.benarutomod.internal.impl.BeNMNature;

import com.dalronor.benarutomod.TestHost;
import com.dalronor.benarutomod.init.benm.NatureInit;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.network.packets.BeNMKeybindsPacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/**
 * Job 7, casting: with hand infusion (key R) and the activation key (Tab) held, key 1 casts the
 * jutsu bound to slot 1, on the client and, through KeyPressedPacket, on the server.
 */
class JutsuCastTest {

    @BeforeAll
    static void boot() {
        TestHost.start();
        // A max of 1000 lets fill set chakra to 1000, so each cost can be read as 1000 minus the
        // chakra left.
        TestHost.run("/chakra Dev max 1000");
        // A press followed by a release toggles the infusion; the tick lets it reach the server
        // and come back to the client before the check.
        key(GLFW.GLFW_KEY_R, GLFW.GLFW_PRESS);
        key(GLFW.GLFW_KEY_R, GLFW.GLFW_RELEASE);
        TestHost.tick(1);
        assertTrue(client().isLimbInfused(PlayerInfusion.HAND));
    }

    static IBeNMCapability server() {
        return BeNMProvider.getBeNMCapability(TestHost.player);
    }

    static IBeNMCapability client() {
        return BeNMProvider.getBeNMCapability(TestHost.client());
    }

    /**
     * Sends one key event for the given code and action. Callers send a press and then a release,
     * because a press alone leaves the key held for later events.
     */
    static void key(int code, int action) {
        Minecraft.func_71410_x().field_195559_v.func_197961_a(0L, code, 0, action, 0);
    }

    static void fill() {
        // Sets current chakra to 1000, the max set in boot, so every cast starts from the same
        // amount.
        TestHost.run("/chakra Dev chakra 1000");
    }

    /** Binds the jutsu to slot 1 as the jutsu screen does: the client's keybinds, sent whole. */
    static BeNMJutsu bind(String id) {
        // Ids are looked up with the benarutomod: prefix, so callers pass the bare name.
        BeNMJutsu jutsu = BeNMRegistry.JUTSU.fromString("benarutomod:" + id);
        client().getKeybinds().setKey1(jutsu);
        // The client changes its own keybinds first, then sends the whole set, so the server's
        // slots end up the same as the client's.
        NetworkLoader.CHANNEL.sendToServer(new BeNMKeybindsPacket(client().getKeybinds()));
        return jutsu;
    }

    /** Key 1, with Tab held or not. */
    static void press1(boolean tab) {
        // Tab goes down before key 1 and up after it, so it is held during the key 1 press.
        // Releasing it last means later presses do not see it held.
        if (tab) key(GLFW.GLFW_KEY_TAB, GLFW.GLFW_PRESS);
        key(GLFW.GLFW_KEY_1, GLFW.GLFW_PRESS);
        key(GLFW.GLFW_KEY_1, GLFW.GLFW_RELEASE);
        if (tab) key(GLFW.GLFW_KEY_TAB, GLFW.GLFW_RELEASE);
    }

    static <T extends Entity> List<T> around(World world, Class<T> type) {
        // Counts only entities inside the box from -30 to 30 on x and z and from -10 to 40 on y. A
        // cast that lands outside it is not seen.
        return world.func_217357_a(type, new AxisAlignedBB(-30, -10, -30, 30, 40, 30));
    }

    /**
     * Lists entities before and after running cast. removeAll leaves only the new ones, and
     * exactly one must be new. The type's simple name is the failure message.
     */
    static <T extends Entity> T spawned(Class<T> type, Runnable cast) {
        List<T> before = around(TestHost.player.field_70170_p, type);
        cast.run();
        List<T> after = new ArrayList<>(around(TestHost.player.field_70170_p, type));
        after.removeAll(before);
        assertEquals(1, after.size(), type.getSimpleName());
        return after.get(0);
    }

    static BeNMNature natureOf(BeNMJutsu jutsu) {
        // Returns the first tag that is a BeNMNature, or null when there is none.
        for (PluginObject tag : jutsu.getProperties().getTags()) {
            if (tag instanceof BeNMNature) return (BeNMNature) tag;
        }
        return null;
    }

    @Test
    void castsAProjectileACloneAToggleAndAnOrb() {
        fill();
        bind("fireball");
        // The cost is read before casting. With a cost of 25, for example, both sides must then
        // read 975.
        float cost = BeNMRegistry.JUTSU.fromString("benarutomod:fireball").getProperties().getAdjustedChakraCost();
        NinjutsuEntity fireball = spawned(NinjutsuEntity.class, () -> press1(true));
        assertSame(TestHost.player, fireball.getShooter());
        assertEquals(NatureInit.FIRE, fireball.getNature());
        // The client's entity with the same id must also carry FIRE, so the nature reached the
        // client.
        assertEquals(NatureInit.FIRE, ((NinjutsuEntity) Minecraft.func_71410_x().field_71441_e.func_73045_a(fireball.func_145782_y())).getNature());
        assertEquals(1000 - cost, server().getChakra());
        assertEquals(1000 - cost, client().getChakra());

        bind("clone");
        AbstractCloneEntity clone = spawned(AbstractCloneEntity.class, () -> press1(true));
        // The clone's owner is the caster's UUID.
        assertEquals(TestHost.player.func_110124_au(), clone.getOwnerID());

        // A toggled jutsu switches on, then off, on both sides.
        BeNMJutsu susanoo = bind("susanoo");
        // The first press turns it on and the second turns it off; each state is checked on both
        // sides.
        press1(true);
        assertTrue(server().getActiveJutsu().contains(susanoo));
        assertTrue(client().getActiveJutsu().contains(susanoo));
        press1(true);
        assertFalse(server().getActiveJutsu().contains(susanoo));
        assertFalse(client().getActiveJutsu().contains(susanoo));

        // Without the chakra for its cost it is let go on both sides, as the hand infusion is.
        press1(true);
        // 0.2 is below the toggle's chakra cost, so the next tick drops the active susanoo started
        // by the press above.
        TestHost.run("/chakra Dev chakra 0.2");
        TestHost.tick(1);
        // Chakra is still 0.2 after the tick, so letting the jutsu go spent nothing. The float is
        // compared within 1e-4.
        assertEquals(0.2, server().getChakra(), 1e-4);
        assertFalse(server().getActiveJutsu().contains(susanoo));
        assertFalse(client().getActiveJutsu().contains(susanoo));
        // Running out also dropped hand infusion, so chakra is refilled and R pressed again before
        // the next cast.
        fill();
        key(GLFW.GLFW_KEY_R, GLFW.GLFW_PRESS);
        key(GLFW.GLFW_KEY_R, GLFW.GLFW_RELEASE);
        TestHost.tick(1);

        // The truth seeking orb spends one gathered orb; with none, nothing is thrown.
        bind("truth_seeking_orb");
        // Set on the server only; the client reading 1 after the cast shows that the server sent
        // the new count.
        server().setTruthSeekingOrbAmount(2);
        spawned(JutsuEntity.class, () -> press1(true));
        assertEquals(1, server().getTruthSeekingOrbAmount());
        assertEquals(1, client().getTruthSeekingOrbAmount());
        // With no orbs left, key 1 must add no JutsuEntity to the box.
        server().setTruthSeekingOrbAmount(0);
        int before = around(TestHost.player.field_70170_p, JutsuEntity.class).size();
        press1(true);
        assertEquals(before, around(TestHost.player.field_70170_p, JutsuEntity.class).size());
    }

    @Test
    void refusesWithoutChakraInfusionOrTheActivationKey() {
        // before counts JutsuEntity instances in the box before any of the refused presses.
        bind("great_fireball");
        int before = around(TestHost.player.field_70170_p, JutsuEntity.class).size();

        // Tab not held: nothing.
        fill();
        // Without Tab the press does nothing, so chakra stays at 1000.
        press1(false);
        assertEquals(1000, server().getChakra());

        // Not enough chakra: told so, nothing spent.
        TestHost.run("/chakra Dev chakra 10");
        // 10 chakra is below great_fireball's cost, so the cast is refused and chakra stays at 10.
        press1(true);
        assertEquals(10, server().getChakra());
        // The last message the server player received is the no-chakra translation key.
        assertEquals("jutsu.no_chakra.text", TestHost.player.received.get(TestHost.player.received.size() - 1).getString());

        // Hand not infused: nothing.
        fill();
        // Infusion is on from boot, so this R toggles it off.
        key(GLFW.GLFW_KEY_R, GLFW.GLFW_PRESS);
        key(GLFW.GLFW_KEY_R, GLFW.GLFW_RELEASE);
        TestHost.tick(1);
        assertFalse(server().isLimbInfused(PlayerInfusion.HAND));
        press1(true);
        // Chakra stays within 1 of 1000, and the later entity count shows nothing was cast.
        assertEquals(1000, server().getChakra(), 1);
        assertEquals(before, around(TestHost.player.field_70170_p, JutsuEntity.class).size());

        // Turns infusion back on, since boot set it once for every test in the class.
        key(GLFW.GLFW_KEY_R, GLFW.GLFW_PRESS);
        key(GLFW.GLFW_KEY_R, GLFW.GLFW_RELEASE);
        TestHost.tick(1);
        assertTrue(server().isLimbInfused(PlayerInfusion.HAND));
    }

    @Test
    void everyRegisteredJutsuReachesItsResult() {
        World world = TestHost.player.field_70170_p;
        // Ground ahead, for the house: the player looks down on it.
        world.func_175656_a(new BlockPos(0, 0, 3), Blocks.field_150348_b.func_176223_P());
        // The same value goes to the server and client copies, so both see the player looking down
        // at the stone set at (0, 0, 3).
        TestHost.player.field_70125_A = 45;
        TestHost.client().field_70125_A = 45;

        for (BeNMJutsu jutsu : BeNMRegistry.JUTSU.getValues()) {
            // Skips jutsu registered under another namespace.
            if (!jutsu.getId().startsWith("benarutomod:")) continue;
            // Refilled before each jutsu, so the chakra check after each branch compares against
            // 1000.
            fill();
            bind(jutsu.getId().substring("benarutomod:".length()));
            // Toggleable jutsu are checked on the server only: on after one press, off after the
            // next.
            if (jutsu.getProperties().isToggleable()) {
                press1(true);
                assertTrue(server().getActiveJutsu().contains(jutsu), jutsu.getId());
                press1(true);
                assertFalse(server().getActiveJutsu().contains(jutsu), jutsu.getId());
            } else if (jutsu.getId().endsWith("clone")) {
                AbstractCloneEntity clone = spawned(AbstractCloneEntity.class, () -> press1(true));
                assertEquals(TestHost.player.func_110124_au(), clone.getOwnerID(), jutsu.getId());
            } else if (jutsu.getId().endsWith("four_pillar_house")) {
                press1(true);
                // The house must put this block at (0, 1, 3), on top of the stone placed at (0, 0,
                // 3).
                assertEquals(Blocks.field_196617_K, world.func_180495_p(new BlockPos(0, 1, 3)).func_177230_c(), jutsu.getId());
            } else {
                // Every projectile jutsu gets one orb first, so the truth seeking orb has one to
                // spend.
                server().setTruthSeekingOrbAmount(1);
                JutsuEntity projectile = spawned(JutsuEntity.class, () -> press1(true));
                assertSame(TestHost.player, projectile.getShooter(), jutsu.getId());
                // Only NinjutsuEntity projectiles carry a nature. natureOf may return null, and
                // then the projectile's nature must be null too.
                if (projectile instanceof NinjutsuEntity) {
                    assertEquals(natureOf(jutsu), ((NinjutsuEntity) projectile).getNature(), jutsu.getId());
                }
            }
            // Every jutsu but a toggle must have spent some chakra from the 1000 set by fill.
            assertTrue(server().getChakra() < 1000 || jutsu.getProperties().isToggleable(), jutsu.getId());
        }
    }
}
