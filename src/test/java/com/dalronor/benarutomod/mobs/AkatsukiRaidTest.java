/*
 * Drives one player through a whole Akatsuki raid on a started test world: an omen effect runs
 * out, the raid members appear near the player, and killing them posts AkatsukiClearedEvent to a
 * subscriber registered in boot. The static cancel flag and posted counter are shared between the
 * test and that subscriber, so the step order matters. Cancel is set before the last kill and
 * cleared one tick later, which shows the reward first held back and then given. The last part
 * floods the area with water to check that a raid still lands when no nearby spot qualifies.
 */
package com.dalronor.benarutomod.mobs;

import static com.dalronor.benarutomod.mobs.MobWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import api.dalronor.benarutomod.entity.creature.AbstractAkatsukiEntity;
import api.dalronor.benarutomod.event.BeNMEventHandler;
import api.dalronor.benarutomod.event.events.impl.WorldEvent.AkatsukiEvent.AkatsukiClearedEvent;

import com.dalronor.benarutomod.TestHost;
import com.dalronor.benarutomod.entity.shinobi.akatsuki.NagatoEntity;
import com.dalronor.benarutomod.init.benm.DojutsuInit;
import com.dalronor.benarutomod.init.minecraft.EffectInit;
import com.dalronor.benarutomod.util.AkatsukiHelper;

import java.time.Duration;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Job 13: the suspicious omen ends, the Akatsuki come for its bearer, and once they are all dead the
 * bearer is rewarded (unless a BeNM subscriber cancels AkatsukiClearedEvent).
 */
class AkatsukiRaidTest {
    /**
     * Read by the subscriber on each post; while true, every posted AkatsukiClearedEvent is
     * cancelled.
     */
    static boolean cancel;
    /**
     * Counts posts for the whole class and is never reset, so the expected values 0, 1 and 2 rely
     * on the order of steps in the test.
     */
    static int posted;

    /**
     * getMethod finds only public methods, so onCleared must stay public for the registration in
     * boot to work.
     */
    public static class Subscriber {
        public void onCleared(AkatsukiClearedEvent event) {
            posted++;
            event.setCanceled(cancel);
        }
    }

    @BeforeAll
    static void boot() throws Exception {
        start();
        // Registered once for the class, before any test runs, so every post during the test
        // reaches this instance.
        BeNMEventHandler.addSubscriber(new Subscriber(), Subscriber.class.getMethod("onCleared", AkatsukiClearedEvent.class));
    }

    @Test
    void raidFromTheOmensEndToTheReward() {
        // The omen lasts 2 ticks: after one tick it still runs and no raid exists, and after two
        // more it has ended.
        player.func_195064_c(new EffectInstance(EffectInit.SUSPICIOUS_OMEN.get(), 2));
        TestHost.tick(1);
        assertTrue(all(AbstractAkatsukiEntity.class).isEmpty(), "no raid while the omen lasts");
        TestHost.tick(2);
        assertNull(player.func_70660_b(EffectInit.SUSPICIOUS_OMEN.get()));

        // Two different members (akatsukiAmount) are sent and attached to the player.
        List<AbstractAkatsukiEntity> members = AkatsukiHelper.getAkatsukiFromEntity(player);
        assertEquals(2, members.size());
        assertEquals(members, all(AbstractAkatsukiEntity.class));
        // The two members are of different entity types, not two copies of one.
        assertNotSame(members.get(0).func_200600_R(), members.get(1).func_200600_R());
        assertTrue(members.get(0).func_70032_d(player) < 64);
        for (AbstractAkatsukiEntity member : members) {
            // Each member stands on a solid block with open air at its own position.
            assertTrue(world.func_180495_p(member.func_233580_cy_().func_177977_b()).func_200132_m(), "stands on the ground");
            assertTrue(world.func_180495_p(member.func_233580_cy_()).func_196958_f(), "in the open");
        }
        // Five ticks with both members alive must not post the event.
        TestHost.tick(5);
        assertEquals(0, posted, "not cleared while a member lives");

        kill(members.get(0));
        TestHost.tick(1);
        assertEquals(0, posted);

        // A cancelled AkatsukiClearedEvent holds back the reward; the members stay attached.
        cancel = true;
        kill(members.get(1));
        TestHost.tick(1);
        // Posted once and cancelled: the "akatsuki" tag stays on the player and no Nagato has been
        // spawned.
        assertEquals(1, posted);
        assertTrue(player.getPersistentData().func_74764_b("akatsuki"));
        assertTrue(all(NagatoEntity.class).isEmpty());

        cancel = false;
        // With cancel cleared, the next tick posts again and the reward goes through: tag removed,
        // Nagato with the Rinnegan, a block six above him and the map in hand.
        TestHost.tick(1);
        assertFalse(player.getPersistentData().func_74764_b("akatsuki"));
        NagatoEntity nagato = all(NagatoEntity.class).get(0);
        assertEquals(DojutsuInit.RINNEGAN, nagato.getLeftDojutsu());
        assertEquals(Blocks.field_196617_K, world.func_180495_p(nagato.func_233580_cy_().func_177982_a(0, 6, 0)).func_177230_c());
        assertTrue(holds(Items.field_151098_aY), "the map to Nagato");
        TestHost.tick(5);
        // Once the reward is given, later ticks post nothing, so posted stays at 2 and only one
        // Nagato exists.
        assertEquals(2, posted, "rewarded once");
        assertEquals(1, all(NagatoEntity.class).size());

        // On open water no spot around the bearer will do: the raid comes to the bearer's own spot.
        player.func_70634_a(500.5, 0, 500.5);
        // Turns a 69 by 69 square centred on the bearer (x and z from 466 to 534) into water at y
        // 0.
        for (int x = 466; x <= 534; x++) {
            for (int z = 466; z <= 534; z++) world.func_175656_a(new BlockPos(x, 0, z), Blocks.field_150355_j.func_176223_P());
        }
        player.func_195064_c(new EffectInstance(EffectInit.SUSPICIOUS_OMEN.get(), 2));
        // Three ticks let the 2-tick omen run out; the spot search over water must finish within a
        // 60 second wall-clock limit.
        assertTimeoutPreemptively(Duration.ofSeconds(60), () -> TestHost.tick(3));
        for (AbstractAkatsukiEntity member : AkatsukiHelper.getAkatsukiFromEntity(player)) {
            assertEquals(player.func_233580_cy_(), member.func_233580_cy_());
        }
        // The fallback spot still brings both members.
        assertEquals(2, AkatsukiHelper.getAkatsukiFromEntity(player).size());
    }
}
