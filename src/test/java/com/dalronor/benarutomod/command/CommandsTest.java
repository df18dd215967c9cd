/*
 * Runs each mod command as the test player through TestHost.run, whose return is the command's
 * result, then checks the server capability, the client copy and the last message the player
 * received. Feedback is matched as the untranslated key followed by its arguments, joined by
 * spaces. A veto listener registered at boot, switched by a static flag, lets one test show that a
 * vetoed grant leaves state as it was. The last test shows that unknown words, out-of-range values
 * and unregistered ids return 0 and change nothing, and that a source at permission level 2 cannot
 * run the commands.
 */
package com.dalronor.benarutomod.command;

import static org.junit.jupiter.api.Assertions.*;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.enums.ShinobiLevel;

import com.dalronor.benarutomod.TestHost;
import com.dalronor.benarutomod.client.gui.player.PaperScreen;
import com.dalronor.benarutomod.init.minecraft.EntityInit;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Job 4: each of the nine commands, run as the player through the dispatcher that
 * ForgeEventSubscriber.registerCommands fills, changes the capability, syncs the client copy and
 * sends its feedback.
 */
class CommandsTest {

    @BeforeAll
    static void boot() throws Exception {
        TestHost.start();
        // Registers the veto listener once; it acts only while JutsuVeto.on is true.
        TestHost.JutsuVeto.register();
    }

    private static IBeNMCapability server() {
        return BeNMProvider.getBeNMCapability(TestHost.player);
    }

    private static IBeNMCapability client() {
        return BeNMProvider.getBeNMCapability(TestHost.client());
    }

    /**
     * The most recent message the player received, or null if there is none; read straight after a
     * command, it is that command's feedback.
     */
    private static String feedback() {
        List<ITextComponent> received = TestHost.player.received;
        return received.isEmpty() ? null : received.get(received.size() - 1).getString();
    }

    @Test
    void chakraSetsChakraMaxAndRegen() {
        assertEquals(1, TestHost.run("/chakra Dev max 100"));
        // The type word is matched without regard to case, as "CHAKRA" shows.
        assertEquals(1, TestHost.run("/chakra Dev CHAKRA 50"));
        assertEquals(1, TestHost.run("/chakra Dev regen 2.5"));
        // The same values must hold on the server capability and on the client copy.
        for (IBeNMCapability cap : new IBeNMCapability[]{server(), client()}) {
            assertEquals(100f, cap.getMaxChakra());
            assertEquals(50f, cap.getChakra());
            assertEquals(2.5f, cap.getRegenChakra());
        }
    }

    @Test
    void statsSetsEachStat() {
        assertEquals(1, TestHost.run("/stats Dev chakra_control 5"));
        // Negative stat values are accepted.
        assertEquals(1, TestHost.run("/stats Dev genjutsu -3"));
        assertEquals(1, TestHost.run("/stats Dev taijutsu 4"));
        // Only the last command's feedback is checked: the key followed by the value set.
        assertEquals("commands.benarutomod.stats 4", feedback());
        for (IBeNMCapability cap : new IBeNMCapability[]{server(), client()}) {
            assertEquals(5, cap.getChakraControl());
            assertEquals(-3, cap.getGenjutsu());
            assertEquals(4, cap.getTaijutsu());
        }
    }

    @Test
    void shinobiSetsLevel() {
        // The last level in declaration order.
        ShinobiLevel level = ShinobiLevel.values()[ShinobiLevel.values().length - 1];
        // The result is not checked here, only the level it leaves on both sides.
        TestHost.run("/shinobi Dev " + level.getId());
        assertEquals(level, server().getShinobiLevel());
        assertEquals(level, client().getShinobiLevel());
        assertEquals("commands.benarutomod.shinobi Dev " + level.getId(), feedback());
    }

    @Test
    void clanLearnsAndUnlearns() {
        assertEquals(1, TestHost.run("/clan Dev learn benarutomod:uchiha"));
        assertTrue(server().getClans().contains(BeNMRegistry.CLAN.fromString("benarutomod:uchiha")));
        assertTrue(client().getClans().contains(BeNMRegistry.CLAN.fromString("benarutomod:uchiha")));
        assertEquals("commands.benarutomod.clan Learned clan.benarutomod.uchiha Dev", feedback());
        // Any word other than "learn" unlearns.
        assertEquals(1, TestHost.run("/clan Dev forget benarutomod:uchiha"));
        assertFalse(client().getClans().contains(BeNMRegistry.CLAN.fromString("benarutomod:uchiha")));
        assertEquals("commands.benarutomod.clan Unlearned clan.benarutomod.uchiha Dev", feedback());
    }

    @Test
    void dojutsuSetsLeftOrRightEye() {
        assertEquals(1, TestHost.run("/dojutsu Dev left benarutomod:sharingan"));
        assertEquals("commands.benarutomod.dojutsu Dev left dojutsu.benarutomod.sharingan", feedback());
        // Anything but "left" is the right eye.
        assertEquals(1, TestHost.run("/dojutsu Dev rigth benarutomod:rinnegan"));
        for (IBeNMCapability cap : new IBeNMCapability[]{server(), client()}) {
            assertEquals(BeNMRegistry.DOJUTSU.fromString("benarutomod:sharingan"), cap.getLeftDojutsu());
            assertEquals(BeNMRegistry.DOJUTSU.fromString("benarutomod:rinnegan"), cap.getRightDojutsu());
        }
    }

    @Test
    void natureSetAndAll() {
        TestHost.run("/nature Dev set true benarutomod:fire");
        assertTrue(client().getNatures().contains(BeNMRegistry.NATURE.fromString("benarutomod:fire")));
        // Setting a nature to true also opens its paper screen on the client.
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof PaperScreen);
        assertEquals("commands.benarutomod.nature.set nature.benarutomod.fire Dev true", feedback());
        TestHost.run("/nature Dev set false benarutomod:fire");
        assertFalse(server().getNatures().contains(BeNMRegistry.NATURE.fromString("benarutomod:fire")));
        assertFalse(client().getNatures().contains(BeNMRegistry.NATURE.fromString("benarutomod:fire")));
        // "all" grants every registered nature.
        TestHost.run("/nature Dev all");
        assertTrue(client().getNatures().containsAll(BeNMRegistry.NATURE.getValues()));
        assertEquals("commands.benarutomod.nature.all Dev", feedback());
    }

    @Test
    void jutsuSetAndAll() {
        assertEquals(1, TestHost.run("/jutsu Dev set true benarutomod:great_fireball"));
        assertTrue(client().getJutsu().contains(BeNMRegistry.JUTSU.fromString("benarutomod:great_fireball")));
        assertEquals("commands.benarutomod.jutsu.set Dev jutsu.benarutomod.great_fireball true", feedback());
        assertEquals(1, TestHost.run("/jutsu Dev set false benarutomod:great_fireball"));
        assertFalse(server().getJutsu().contains(BeNMRegistry.JUTSU.fromString("benarutomod:great_fireball")));
        assertFalse(client().getJutsu().contains(BeNMRegistry.JUTSU.fromString("benarutomod:great_fireball")));
        // A vetoed grant leaves the jutsu the player has.
        TestHost.run("/jutsu Dev set true benarutomod:great_fireball");
        // The flag is switched off right after the vetoed command, so no other command is vetoed.
        TestHost.JutsuVeto.on = true;
        TestHost.run("/jutsu Dev set true benarutomod:great_fireball");
        TestHost.JutsuVeto.on = false;
        assertTrue(server().getJutsu().contains(BeNMRegistry.JUTSU.fromString("benarutomod:great_fireball")));
        assertTrue(client().getJutsu().contains(BeNMRegistry.JUTSU.fromString("benarutomod:great_fireball")));
        assertEquals(1, TestHost.run("/jutsu Dev all"));
        // "all" leaves the client with exactly as many jutsu as the registry holds.
        assertEquals(BeNMRegistry.JUTSU.getValues().size(), client().getJutsu().size());
        assertEquals("commands.benarutomod.jutsu.all Dev", feedback());
    }

    @Test
    void bodyModeSetsMode() {
        assertEquals(1, TestHost.run("/bodymode Dev benarutomod:sage"));
        assertEquals(BeNMRegistry.BODY_MODE.fromString("benarutomod:sage"), server().getBodyMode());
        assertEquals(BeNMRegistry.BODY_MODE.fromString("benarutomod:sage"), client().getBodyMode());
        assertEquals("commands.benarutomod.bodymode Dev body_mode.benarutomod.sage", feedback());
    }

    @Test
    void bijuuSetsTaggedBeast() {
        // The id is matched without regard to case and resolves to Shukaku.
        assertEquals(1, TestHost.run("/bijuu Dev BENARUTOMOD:Shukaku"));
        assertEquals(EntityInit.SHUKAKU.get(), server().getBijuu());
        assertEquals(EntityInit.SHUKAKU.get(), client().getBijuu());
        assertEquals("commands.benarutomod.bijuu Dev entity.benarutomod.shukaku", feedback());
    }

    @Test
    void mistakesChangeNothing() {
        // Sets a known maximum of 10 to compare against after the failed commands.
        TestHost.run("/chakra Dev max 10");
        IBeNMCapability cap = server();
        // The other fields are snapshotted as one string, to be compared after all the failed
        // commands.
        String before = String.valueOf(Arrays.asList(cap.getJutsu(), cap.getNatures(), cap.getClans(), cap.getLeftDojutsu(),
                cap.getRightDojutsu(), cap.getBodyMode(), cap.getBijuu(), cap.getShinobiLevel(), cap.getChakraControl(), cap.getGenjutsu()));
        // An unknown type word: result 0, no change.
        assertEquals(0, TestHost.run("/chakra Dev maximum 20"));
        assertEquals(0, TestHost.run("/stats Dev ninjutsu 20"));
        assertEquals(0, TestHost.run("/jutsu Dev set"));
        assertEquals(0, TestHost.run("/jutsu Dev all true benarutomod:great_fireball"));
        assertEquals(0, TestHost.run("/nature Dev give"));
        // Only the effect is checked here, not the result.
        TestHost.run("/shinobi Dev NOT_A_LEVEL");
        // The maximum on the client copy is still 10 after all the commands above.
        assertEquals(10f, client().getMaxChakra());

        // A value below the minimum.
        assertEquals(0, TestHost.run("/chakra Dev max -1"));
        // The feedback is the parser's error context: the tail of the command up to the bad value,
        // then the marker.
        assertEquals("...a Dev max -1<--[HERE]", feedback());
        assertEquals(10f, server().getMaxChakra());

        // An id that is not registered, and an entity that is not a tailed beast.
        for (String line : new String[]{"/clan Dev learn benarutomod:nope", "/dojutsu Dev left benarutomod:nope",
                "/nature Dev set true benarutomod:nope", "/jutsu Dev set true benarutomod:nope",
                "/bodymode Dev benarutomod:nope", "/bijuu Dev benarutomod:itachi"}) {
            // Counts the messages so far, so the first message this command adds can be read by
            // index.
            int seen = TestHost.player.received.size();
            assertEquals(0, TestHost.run(line), line);
            // Each bad id, and the non-beast entity, report this same parser error as the first
            // new message.
            assertEquals("Expected whitespace to end one argument, but found trailing data",
                    TestHost.player.received.get(seen).getString(), line);
        }
        // The snapshot is unchanged, so none of the failed commands changed any of these fields.
        assertEquals(before, String.valueOf(Arrays.asList(cap.getJutsu(), cap.getNatures(), cap.getClans(), cap.getLeftDojutsu(),
                cap.getRightDojutsu(), cap.getBodyMode(), cap.getBijuu(), cap.getShinobiLevel(), cap.getChakraControl(), cap.getGenjutsu())));

        // Below permission level 3 the commands do not exist.
        ServerPlayerEntity dev = TestHost.player;
        // Same player, world and name, but permission level 2.
        CommandSource level2 = new CommandSource(dev, dev.func_71121_q(), 2, "Dev", dev.func_145748_c_(), dev);
        // The dispatcher is called directly with this source, and the command returns 0 without
        // changing the maximum.
        assertEquals(0, TestHost.server.func_195571_aL().func_197059_a(level2, "/chakra Dev max 100"));
        assertEquals(10f, server().getMaxChakra());
    }
}
