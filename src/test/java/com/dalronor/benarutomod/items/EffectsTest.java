/*
 * Applies each mod effect to the player or to a zombie and checks the result. Some tests let the
 * host tick a live effect, and others run single ticks of a fresh instance through the helper. The
 * player, its server capability and the client's copy are shared across tests. Reading the client
 * copy therefore also checks that each change was sent to it.
 */
package com.dalronor.benarutomod.items;

import static org.junit.jupiter.api.Assertions.*;

import api.dalronor.benarutomod.capabilities.*;
import api.dalronor.benarutomod.entity.creature.AbstractAkatsukiEntity;

import com.dalronor.benarutomod.TestHost;
import com.dalronor.benarutomod.init.minecraft.*;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.entity.*;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.*;
import net.minecraft.world.biome.MobSpawnInfo;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Job 16: the seven effects of EffectInit, as the host ticks them and removes them.
 */
class EffectsTest {
    static ServerPlayerEntity player;
    static IBeNMCapability cap;
    static IBeNMCapability client;

    @BeforeAll
    static void boot() {
        player = TestHost.start();
        cap = BeNMProvider.getBeNMCapability(player);
        client = BeNMProvider.getBeNMCapability(TestHost.client());
        // Max chakra 1000 gives the restriction and sage tests room above and below their
        // thresholds.
        TestHost.run("/chakra Dev max 1000");
    }

    /** One tick of an effect instance on the player, as the host runs it. */
    private static void tick(Effect effect, int amplifier) {
        // Runs one update of a 100-tick instance at the given amplifier on the player. The host's
        // own effect list is not involved.
        new EffectInstance(effect, 100, amplifier).func_76455_a(player, () -> { });
    }

    @Test
    void exhaustionHurtsOnceASecond() {
        LivingEntity zombie = EntityType.field_200725_aD.func_200721_a(player.field_70170_p);
        player.field_70170_p.func_217376_c(zombie);
        float health = zombie.func_110143_aJ();
        zombie.func_195064_c(new EffectInstance(EffectInit.EXHAUSTION.get(), 40));
        // 41 ticks cover the whole 40-tick effect: 2 health is lost, one per 20 ticks, and the
        // effect is gone.
        TestHost.tick(41);
        assertEquals(health - 2, zombie.func_110143_aJ(), 0.001);
        assertNull(zombie.func_70660_b(EffectInit.EXHAUSTION.get()));
    }

    @Test
    void chakraEffects() {
        cap.setChakra(100);
        tick(EffectInit.CHAKRA_REGENERATION.get(), 1);
        // Amplifier 1 adds 2 chakra, so 100 becomes 102.
        assertEquals(102, client.getChakra(), 0.001);

        // Restriction: amplifier 3 allows 70% of max chakra; below that nothing changes.
        cap.setChakra(900);
        tick(EffectInit.CHAKRA_RESTRICTION.get(), 3);
        // 900 is above the 700 allowed by max 1000, so it drops to exactly 700.
        assertEquals(700, client.getChakra(), 0.001);
        cap.setChakra(500);
        tick(EffectInit.CHAKRA_RESTRICTION.get(), 3);
        assertEquals(500, cap.getChakra(), 0.001);

        // Sage regeneration follows the spawns of the biome the player stands in, up to max chakra.
        MobSpawnInfo spawns = player.field_70170_p.func_226691_t_(player.func_233580_cy_()).func_242433_b();
        // The gain is 0.3 per spawn entry of the four peaceful classes, minus 0.1 per monster
        // entry, plus 0.3 per amplifier level. For example, 10 peaceful and 5 monster entries at
        // amplifier 2 give 3 - 0.5 + 0.6 = 3.1.
        float gain = (spawns.func_242559_a(EntityClassification.CREATURE).size() + spawns.func_242559_a(EntityClassification.WATER_CREATURE).size()
                + spawns.func_242559_a(EntityClassification.AMBIENT).size() + spawns.func_242559_a(EntityClassification.MISC).size()) * 0.3f
                - spawns.func_242559_a(EntityClassification.MONSTER).size() * 0.1f + 2 * 0.3f;
        tick(EffectInit.SAGE_CHAKRA_REGENERATION.get(), 2);
        assertEquals(500 + gain, client.getChakra(), 0.001);
        cap.setChakra(1000);
        tick(EffectInit.SAGE_CHAKRA_REGENERATION.get(), 2);
        // At max chakra the gain is clamped away.
        assertEquals(1000, cap.getChakra(), 0.001);
    }

    @Test
    void sixPathSageGrowsTruthSeekingOrbs() {
        cap.setTruthSeekingOrbAmount(0);
        // With the player's counter at 301, no orb grows in 20 ticks. At 300, the loop stops at
        // the first orb or after 64 ticks.
        player.field_70173_aa = 301;
        for (int i = 0; i < 20; i++) tick(EffectInit.SIX_PATH_SAGE.get(), 0);
        assertEquals(0, cap.getTruthSeekingOrbAmount(), "only every 300 ticks");
        player.field_70173_aa = 300;
        for (int i = 0; i < 64 && cap.getTruthSeekingOrbAmount() == 0; i++) tick(EffectInit.SIX_PATH_SAGE.get(), 0);
        assertEquals(1, client.getTruthSeekingOrbAmount());
    }

    @Test
    void bijuuGivesItsAttributesAndEndsFlight() {
        // Isobu as the bijuu and sage status decide which effects the bijuu effect grants on its
        // first host tick.
        cap.setBijuu(EntityInit.ISOBU.get());
        cap.setSage(true);
        player.func_195064_c(new EffectInstance(EffectInit.BIJUU.get(), 100));
        TestHost.tick(1);
        assertNotNull(player.func_70660_b(Effects.field_76427_o), "Isobu's water breathing");
        assertNotNull(player.func_70660_b(EffectInit.SAGE_CHAKRA_REGENERATION.get()));

        // Both flying flags are set so that removing the effect can be seen to clear both.
        player.field_71075_bZ.field_75101_c = player.field_71075_bZ.field_75100_b = true;
        player.func_195063_d(EffectInit.BIJUU.get());
        assertFalse(player.field_71075_bZ.field_75101_c || player.field_71075_bZ.field_75100_b);
        // Creative players keep flying.
        player.field_71075_bZ.field_75098_d = player.field_71075_bZ.field_75101_c = true;
        player.func_195064_c(new EffectInstance(EffectInit.BIJUU.get(), 100));
        player.func_195063_d(EffectInit.BIJUU.get());
        assertTrue(player.field_71075_bZ.field_75101_c);
        // Creative is reset so later tests see a normal player.
        player.field_71075_bZ.field_75098_d = false;
    }

    @Test
    void suspiciousOmenEndsInARaid() {
        player.func_195064_c(new EffectInstance(EffectInit.SUSPICIOUS_OMEN.get(), 2));
        TestHost.tick(3);
        assertNull(player.func_70660_b(EffectInit.SUSPICIOUS_OMEN.get()));
        // A counter the lambda can change, since a captured local int can't be.
        AtomicInteger akatsuki = new AtomicInteger();
        player.field_70170_p.func_217416_b().forEach(e -> {
            if (e instanceof AbstractAkatsukiEntity) akatsuki.incrementAndGet();
        });
        // After the 2-tick omen ends, exactly two Akatsuki are in the world.
        assertEquals(2, akatsuki.get());
    }
}
