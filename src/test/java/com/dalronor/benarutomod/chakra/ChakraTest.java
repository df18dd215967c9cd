/*
 * Drives a booted server player through key presses and ticks and checks what the capability holds
 * on the server and on the client copy. It covers awakening from paper on R, limb infusion on R, F
 * and C, chakra drain from infused limbs, leg-infusion jumps and water walking, regeneration every
 * 20 ticks, body-mode effects, toggled jutsu costs and effects, and dojutsu dodging. BeforeAll
 * boots once and adds two veto subscribers; BeforeEach resets the shared player so the tests do
 * not depend on order.
 */
package com.dalronor.benarutomod.chakra;

import static org.junit.jupiter.api.Assertions.*;

import api.dalronor.benarutomod.BeNMEvent;
import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.enums.PlayerInfusion;
import api.dalronor.benarutomod.event.BeNMEventHandler;
import api.dalronor.benarutomod.event.events.impl.DojutsuEvent;
import api.dalronor.benarutomod.event.events.impl.PlayerEvent;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.dalronor.benarutomod.TestHost;
import com.dalronor.benarutomod.client.gui.player.PaperScreen;
import com.dalronor.benarutomod.init.benm.BodyModeInit;
import com.dalronor.benarutomod.init.benm.ClanInit;
import com.dalronor.benarutomod.init.benm.DojutsuInit;
import com.dalronor.benarutomod.init.minecraft.EffectInit;

import java.util.ArrayList;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/**
 * Jobs 5, 6 and 8: awakening and infusion from the keys (client key press, KeyPressedPacket,
 * server handler), and what the player's tick and an attack do with chakra, infusion, body
 * modes, active toggled jutsu and dojutsu.
 */
class ChakraTest {
    /**
     * Shared by every test; boot assigns it once.
     */
    static ServerPlayerEntity player;
    /**
     * This is the server-side capability; client() reads the client player's copy so a test can
     * check that both sides agree.
     */
    static IBeNMCapability cap;
    /**
     * A generic damage source used for every attack in the dodge test.
     */
    static final DamageSource HIT = new DamageSource("generic");

    /** BeNM subscribers that veto infusion and dodging while the flags are set. */
    public static class Vetoes {
        /**
         * Static so the tests can switch vetoes without holding the subscriber instance; reset
         * turns both off before each test.
         */
        static boolean infusion, dodge;

        @BeNMEvent
        public void onInfusion(PlayerEvent.InfusionEvent event) {
            // Cancelling the InfusionEvent stops a limb from being infused, as
            // infusionKeysToggleLimbs checks.
            if (infusion) event.setCanceled(true);
        }

        @BeNMEvent
        public void onDodge(DojutsuEvent.DodgeEvent event) {
            // Cancelling the DodgeEvent lets through a hit that would otherwise be dodged.
            if (dodge) event.setCanceled(true);
        }
    }

    @BeforeAll
    static void boot() throws Exception {
        // Loads the mod and Curios, starts a server and logs in one player, whom all tests share.
        player = TestHost.start();
        cap = BeNMProvider.getBeNMCapability(player);
        Vetoes vetoes = new Vetoes();
        // Both handlers are registered by reflection on one Vetoes instance, and both read the
        // static flags.
        BeNMEventHandler.addSubscriber(vetoes, Vetoes.class.getMethod("onInfusion", PlayerEvent.InfusionEvent.class));
        BeNMEventHandler.addSubscriber(vetoes, Vetoes.class.getMethod("onDodge", DojutsuEvent.DodgeEvent.class));
    }

    /** A plain player: no clan, eyes, body mode, infusion or active jutsu; regeneration off. */
    @BeforeEach
    void reset() {
        Vetoes.infusion = Vetoes.dodge = false;
        cap.setClans(new ArrayList<>());
        cap.setLeftDojutsu(null);
        cap.setRightDojutsu(null);
        cap.setBodyMode(null);
        cap.setActiveJutsu(new ArrayList<>());
        // Every limb is set uninfused, so no chakra drain carries over from an earlier test.
        for (PlayerInfusion limb : PlayerInfusion.values()) cap.setLimbInfused(limb, false);
        // With max and current chakra at 100 and regeneration at 0, chakra stays fixed unless a
        // test spends or regenerates it.
        cap.setMaxChakra(100);
        cap.setChakra(100);
        cap.setRegenChakra(0);
        // func_184611_a sets the held item; emptying the main hand removes paper left by an
        // earlier test.
        player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        // field_70122_E is the on-ground flag. Starting grounded with zero motion keeps the jump
        // checks from seeing leftover movement.
        player.field_70122_E = true;
        player.func_213293_j(0, 0, 0);
        player.received.clear();
        // func_147108_a(null) closes any open screen, such as the PaperScreen opened by awakening,
        // which would otherwise hold back the next R press.
        Minecraft.func_71410_x().func_147108_a(null);
    }

    /** Presses and releases a key on the client, then one game tick (the client tick sends it). */
    static void press(int key) {
        Minecraft mc = Minecraft.func_71410_x();
        // onKeyEvent with action 1 and then 0 is a press and a release; the client sends its
        // packet in the tick that follows.
        mc.field_195559_v.func_197961_a(0L, key, 0, 1, 0);
        mc.field_195559_v.func_197961_a(0L, key, 0, 0, 0);
        TestHost.tick(1);
    }

    static IBeNMCapability client() {
        // Reads the capability of the client-side player, to check what the server has synced.
        return BeNMProvider.getBeNMCapability(TestHost.client());
    }

    @Test
    void awakeningWithPaper() {
        // With max chakra at 0, the R key takes the awakening path instead of infusion.
        cap.setMaxChakra(0);
        cap.setChakra(0);
        cap.setNature(new ArrayList<>());

        press(GLFW.GLFW_KEY_R); // no paper: nothing
        assertEquals(0, cap.getMaxChakra());
        assertTrue(cap.getNatures().isEmpty());
        assertFalse(cap.isLimbInfused(PlayerInfusion.HAND));

        // Items.field_151121_aF is paper; a stack of 2 lets the test see exactly one being used.
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151121_aF, 2));
        press(GLFW.GLFW_KEY_R);
        assertEquals(100, cap.getMaxChakra());
        assertEquals(100, cap.getChakra());
        assertEquals(1, cap.getRegenChakra());
        assertEquals(1, cap.getNatures().size());
        // Awakening uses one paper, so the stack drops from 2 to 1.
        assertEquals(1, player.func_184614_ca().func_190916_E());
        assertFalse(cap.isLimbInfused(PlayerInfusion.HAND));
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof PaperScreen);
        // The client copy matches, so awakening syncs max chakra, chakra and natures to the
        // client.
        assertEquals(100, client().getMaxChakra());
        assertEquals(100, client().getChakra());
        assertEquals(cap.getNatures(), client().getNatures());

        // With chakra already, R with paper infuses the hand instead (once the paper is closed).
        press(GLFW.GLFW_KEY_R);
        // The open PaperScreen keeps this press from infusing the hand.
        assertFalse(cap.isLimbInfused(PlayerInfusion.HAND));
        Minecraft.func_71410_x().func_147108_a(null);
        press(GLFW.GLFW_KEY_R);
        assertTrue(cap.isLimbInfused(PlayerInfusion.HAND));
        // Infusing costs no paper, so the stack stays at 1.
        assertEquals(1, player.func_184614_ca().func_190916_E());

        // An Uzumaki awakens with at least 500.
        cap.setLimbInfused(PlayerInfusion.HAND, false);
        // Clearing max chakra again lets the Uzumaki clan go through the awakening path.
        cap.setMaxChakra(0);
        cap.setChakra(0);
        cap.addClan(ClanInit.UZUMAKI);
        press(GLFW.GLFW_KEY_R);
        // An Uzumaki awakens at 500 max chakra, and a second nature joins the one from the first
        // awakening. The last paper is used, which leaves the hand empty.
        assertEquals(500, cap.getMaxChakra());
        assertEquals(2, cap.getNatures().size());
        assertTrue(player.func_184614_ca().func_190926_b());

        // A player who has every nature already awakens all the same.
        TestHost.run("/chakra Dev max 0");
        // The /chakra command sets max chakra to 0, and the client copy shows that this was
        // synced.
        assertEquals(0, client().getMaxChakra());
        // Every registered nature is given, so awakening has no nature left to add.
        cap.setNature(new ArrayList<>(BeNMRegistry.NATURE.getValues()));
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151121_aF));
        Minecraft.func_71410_x().func_147108_a(null);
        press(GLFW.GLFW_KEY_R);
        // Awakening still runs and sets 500, since the Uzumaki clan added earlier in this test is
        // still present.
        assertEquals(500, client().getMaxChakra());
    }

    @Test
    void infusionKeysToggleLimbs() {
        press(GLFW.GLFW_KEY_R);
        press(GLFW.GLFW_KEY_F);
        press(GLFW.GLFW_KEY_C);
        for (PlayerInfusion limb : PlayerInfusion.values()) {
            // After R, F and C, every PlayerInfusion value is infused on both the server and the
            // client.
            assertTrue(cap.isLimbInfused(limb), limb.getId());
            assertTrue(client().isLimbInfused(limb), limb.getId());
        }
        // A second F press toggles BODY back off.
        press(GLFW.GLFW_KEY_F);
        assertFalse(cap.isLimbInfused(PlayerInfusion.BODY));
        assertFalse(client().isLimbInfused(PlayerInfusion.BODY));

        // A vetoed InfusionEvent keeps a limb from being infused, but not from being let go.
        Vetoes.infusion = true;
        // With the veto on, F no longer infuses BODY.
        press(GLFW.GLFW_KEY_F);
        assertFalse(cap.isLimbInfused(PlayerInfusion.BODY));
        // C here releases LEG, which was still infused from the first presses, so release is not
        // subject to the veto.
        press(GLFW.GLFW_KEY_C);
        assertFalse(cap.isLimbInfused(PlayerInfusion.LEG));
        Vetoes.infusion = false;

        // Without max chakra the keys do nothing.
        cap.setMaxChakra(0);
        cap.setChakra(0);
        press(GLFW.GLFW_KEY_F);
        assertFalse(cap.isLimbInfused(PlayerInfusion.BODY));
    }

    @Test
    void infusedLimbsCostChakraUntilItRunsOut() {
        // 3 chakra with two infused limbs: after two ticks at 1 a tick, 1 is left.
        cap.setChakra(3);
        cap.setLimbInfused(PlayerInfusion.HAND, true);
        cap.setLimbInfused(PlayerInfusion.BODY, true);
        TestHost.tick(2); // 0.5 a limb a tick
        assertEquals(1, cap.getChakra(), 1e-4);
        assertEquals(1, client().getChakra(), 1e-4);
        // Two more ticks take the remaining 1 down to 0, and with nothing left both limbs are
        // released on the server and the client.
        TestHost.tick(2);
        assertEquals(0, cap.getChakra(), 1e-4);
        assertFalse(cap.isLimbInfused(PlayerInfusion.HAND));
        assertFalse(cap.isLimbInfused(PlayerInfusion.BODY));
        assertFalse(client().isLimbInfused(PlayerInfusion.HAND));
    }

    @Test
    void legInfusionGivesDoubleJumpAndWaterWalking() {
        // The jump checks below run with chakra control at 10.
        cap.setChakraControl(10);
        player.field_70122_E = false;
        TestHost.tick(1); // legs not infused: no jump
        assertEquals(0, player.func_213322_ci().field_72448_b, 1e-6);

        cap.setLimbInfused(PlayerInfusion.LEG, true);
        // field_70125_A is pitch; it is set to 0 so the jump is measured with a level look.
        player.field_70125_A = 0;
        TestHost.tick(1);
        assertEquals(0.5, player.func_213322_ci().field_72448_b, 1e-6);
        // The jump sets the double_jump flag in the player's persistent data.
        assertTrue(player.getPersistentData().func_74767_n("double_jump"));

        // Standing in water just under the feet lifts the player.
        player.field_70122_E = true;
        // Falling at -0.5 with water under the feet, one tick leaves vertical motion at -0.4 and
        // clears double_jump.
        player.func_213293_j(0, -0.5, 0);
        // The y of the feet block is rounded from 0.87 below the player's y.
        BlockPos feet = new BlockPos((int) player.func_226277_ct_(), (int) Math.round(player.func_226278_cu_() - 0.87), (int) player.func_226281_cx_());
        player.field_70170_p.func_175656_a(feet, Blocks.field_150355_j.func_176223_P());
        TestHost.tick(1);
        assertEquals(-0.4, player.func_213322_ci().field_72448_b, 1e-6);
        assertFalse(player.getPersistentData().func_74767_n("double_jump"));
        // Resetting the water to air keeps it from affecting later steps and tests.
        player.field_70170_p.func_175656_a(feet, Blocks.field_150350_a.func_176223_P());

        // At negative x and z the water is in the block the player stands over.
        player.field_70122_E = true;
        // At -2.5, (int) truncates to -2, but the column under the player is -3. The water goes at
        // -3, so the check passes only if the position is floored rather than truncated.
        player.func_70107_b(-2.5, player.func_226278_cu_(), -2.5);
        player.func_213293_j(0, -0.5, 0);
        BlockPos below = new BlockPos(-3, feet.func_177956_o(), -3);
        player.field_70170_p.func_175656_a(below, Blocks.field_150355_j.func_176223_P());
        TestHost.tick(1);
        assertEquals(-0.4, player.func_213322_ci().field_72448_b, 1e-6);
        player.field_70170_p.func_175656_a(below, Blocks.field_150350_a.func_176223_P());
    }

    @Test
    void chakraRegeneratesEveryTickRateTicks() {
        // Regeneration adds 5 once in every 20 ticks.
        cap.setChakra(50);
        cap.setRegenChakra(5);
        while (player.field_70173_aa % 20 != 19) TestHost.tick(1);
        // field_70173_aa counts the ticks the player has existed. The loop stops one tick before a
        // multiple of 20, so chakra is still 50 here and the next tick adds 5.
        assertEquals(50, cap.getChakra());
        TestHost.tick(1);
        assertEquals(55, cap.getChakra());
        assertEquals(55, client().getChakra());
        // 19 more ticks stay within the same 20-tick window, so nothing more is added.
        TestHost.tick(19);
        assertEquals(55, cap.getChakra());
        cap.setChakra(98);
        TestHost.tick(20);
        // 98 plus 5 is capped at the max of 100.
        assertEquals(100, cap.getChakra());
    }

    @Test
    void bodyModeActsWhileItsConditionHolds() {
        // The body mode is sage, but its effect is applied only while the sage flag is on.
        cap.setBodyMode(BodyModeInit.SAGE);
        cap.setSage(false);
        TestHost.tick(1);
        assertFalse(player.func_70644_a(EffectInit.SAGE_CHAKRA_REGENERATION.get()));
        cap.setSage(true);
        TestHost.tick(1);
        assertTrue(player.func_70644_a(EffectInit.SAGE_CHAKRA_REGENERATION.get()));
        cap.setSage(false);
        // Turning sage off and removing the effect keeps it from carrying into later tests, since
        // reset does not clear effects.
        player.func_195063_d(EffectInit.SAGE_CHAKRA_REGENERATION.get());
    }

    @Test
    void activeToggledJutsuActEachTickAtTheirCost() {
        BeNMJutsu susanoo = BeNMRegistry.JUTSU.fromString("benarutomod:susanoo");
        BeNMJutsu transformation = BeNMRegistry.JUTSU.fromString("benarutomod:tailed_beast_transformation");
        BeNMJutsu godSelf = BeNMRegistry.JUTSU.fromString("benarutomod:lightning_god_self");
        cap.setJutsuState(susanoo, true);
        cap.setJutsuState(transformation, true);
        cap.setJutsuState(godSelf, true);
        TestHost.tick(2);
        // Three toggled jutsu together cost 1.5 chakra over two ticks, 0.75 a tick, from the 100
        // set by reset.
        assertEquals(98.5, cap.getChakra(), 1e-4);
        assertEquals(98.5, client().getChakra(), 1e-4);
        // field_76429_m is resistance, field_76424_c speed and field_76420_g strength; together
        // with BIJUU these come from the three active jutsu.
        assertTrue(player.func_70644_a(Effects.field_76429_m));
        assertTrue(player.func_70644_a(EffectInit.BIJUU.get()));
        assertTrue(player.func_70644_a(Effects.field_76424_c));
        assertTrue(player.func_70644_a(Effects.field_76420_g));
    }

    @Test
    void dojutsuDodgesLightAttacks() {
        float health = player.func_110143_aJ();
        // func_70097_a returns true when the hit lands; health is restored after each hit so later
        // checks start from the same value.
        assertTrue(player.func_70097_a(HIT, 1)); // no dojutsu: hit
        player.func_70606_j(health);

        // Rinnegan (50) and genjutsu 250 weigh 100: every light attack is dodged.
        cap.setLeftDojutsu(DojutsuInit.RINNEGAN);
        cap.setGenjutsu(250);
        assertEquals(100, DojutsuInit.RINNEGAN.getWeightedVisualProwessStrength(player));
        // A hit of 4 is dodged and leaves health unchanged, while 5 lands, so the dodge cutoff
        // lies between 4 and 5.
        assertFalse(player.func_70097_a(HIT, 4));
        assertEquals(health, player.func_110143_aJ());
        assertTrue(player.func_70097_a(HIT, 5)); // above DODGE_DAMAGE
        player.func_70606_j(health);
        Vetoes.dodge = true;
        // With the dodge veto on, the same hit of 4 lands despite a weight of 100.
        assertTrue(player.func_70097_a(HIT, 4));
        player.func_70606_j(health);

        // A weak eye (weighted 11) dodges only sometimes.
        Vetoes.dodge = false;
        cap.setLeftDojutsu(DojutsuInit.BYAKUGAN);
        cap.setGenjutsu(0);
        int dodged = 0;
        // Across 400 hits of 0.01, with health restored each time, the dodge count must fall
        // strictly between 10 and 100, which rules out both always and never dodging.
        for (int i = 0; i < 400; i++) {
            if (!player.func_70097_a(HIT, 0.01F)) dodged++;
            player.func_70606_j(health);
        }
        assertTrue(dodged > 10 && dodged < 100, "dodged " + dodged);
    }
}
