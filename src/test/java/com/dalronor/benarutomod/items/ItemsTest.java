/*
 * Calls item and block methods directly, as the host would on use, hit, eating, use on a mob or a
 * block, or stepping. Afterwards it checks chakra, effects, entities, blocks and advancements. One
 * host is started for the class, and its player, capability and both worlds are shared, so each
 * test sets up the chakra, hand contents and positions it relies on. Helpers put a stack in the
 * main hand, list the server's entities, spawn mobs at block centres and build block hits facing
 * up. Key presses of R toggle hand infusion, which can draw a katana from the Curios back slot.
 */
package com.dalronor.benarutomod.items;

import static org.junit.jupiter.api.Assertions.*;

import api.dalronor.benarutomod.capabilities.*;
import api.dalronor.benarutomod.entity.creature.AbstractShinobiEntity;
import api.dalronor.benarutomod.enums.PlayerInfusion;

import com.dalronor.benarutomod.TestHost;
import com.dalronor.benarutomod.blocks.DojutsuSkullBlock;
import com.dalronor.benarutomod.client.gui.DojutsuTransplantScreen;
import com.dalronor.benarutomod.entity.projectile.KunaiEntity;
import com.dalronor.benarutomod.init.minecraft.*;
import com.dalronor.benarutomod.plugins.curios.CuriosPlugin;
import com.dalronor.benarutomod.tileentity.DojutsuSkullTileEntity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalFaceBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.*;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.*;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Jobs 14 and 19: the mod's items and blocks from the host's calls (use, hit, eat, use on a mob
 * or a block, step), and the Curios back slot.
 */
class ItemsTest {
    static ServerPlayerEntity player;
    static IBeNMCapability cap;
    static World world;
    /**
     * The client player's world, used where a test checks what the client copy shows or does.
     */
    static World clientWorld;

    @BeforeAll
    static void boot() {
        player = TestHost.start();
        cap = BeNMProvider.getBeNMCapability(player);
        world = player.field_70170_p;
        clientWorld = TestHost.client().field_70170_p;
    }

    /**
     * Replaces whatever the main hand holds and returns the same stack, so later count checks see
     * what the item's method consumed.
     */
    private static ItemStack hold(Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        player.func_184611_a(Hand.MAIN_HAND, stack);
        return stack;
    }

    /**
     * Copies the server world's entity iterable into a list so tests can take its size and index
     * into it. A newly added entity is expected at the end.
     */
    private static List<Entity> entities() {
        List<Entity> list = new ArrayList<>();
        world.func_217416_b().forEach(list::add);
        return list;
    }

    /**
     * Passes the block's centre in x and z and its bottom in y as the position, then adds the mob
     * to the given world, server or client.
     */
    private static LivingEntity spawn(World in, EntityType<?> type, BlockPos pos) {
        LivingEntity entity = (LivingEntity) type.func_200721_a(in);
        entity.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
        in.func_217376_c(entity);
        return entity;
    }

    private static BlockRayTraceResult onBlock(BlockPos pos) {
        // A hit on the UP face of pos, with a zero hit vector and not inside the block.
        return new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, pos, false);
    }

    /** Throws one of three held kunai and lets it hit, as the host's projectile tick would. */
    private static KunaiEntity throwAndHit(Item item, RayTraceResult hit) throws Exception {
        ItemStack stack = hold(item, 3);
        item.func_77659_a(world, player, Hand.MAIN_HAND);
        assertEquals(2, stack.func_190916_E());
        // Earlier kunai were flagged by their own impact, so the first unflagged one is the one
        // just thrown.
        KunaiEntity kunai = (KunaiEntity) entities().stream().filter(e -> e instanceof KunaiEntity && !e.field_70128_L)
                .findFirst().orElseThrow(AssertionError::new);
        // The impact method is protected on ProjectileEntity, so it is looked up by name and
        // opened by reflection.
        Method onImpact = ProjectileEntity.class.getDeclaredMethod("func_70227_a", RayTraceResult.class);
        onImpact.setAccessible(true);
        onImpact.invoke(kunai, hit);
        assertTrue(kunai.field_70128_L);
        return kunai;
    }

    private static boolean advancementDone(String id) {
        // Resolves the advancement by id on the server and asks the player's progress whether it
        // is done.
        return player.func_192039_O().func_192747_a(TestHost.server.func_191949_aK().func_192778_a(new ResourceLocation(id))).func_192105_a();
    }

    @Test
    void kunaiAreThrownAndHit() throws Exception {
        LivingEntity target = spawn(world, EntityType.field_200725_aD, new BlockPos(10, 64, 0));
        float health = target.func_110143_aJ();
        assertSame(EntityInit.KUNAI.get(), throwAndHit(ItemInit.KUNAI.get(), new EntityRayTraceResult(target)).func_200600_R());
        // A plain kunai does 4 damage to the zombie.
        assertEquals(health - 4, target.func_110143_aJ(), 0.001);

        throwAndHit(ItemInit.EXPLOSIVE_KUNAI.get(), onBlock(new BlockPos(3, 60, 4)));
        // world.explosions records each explosion; the last one sits at the hit block's x, which
        // is 3.
        assertEquals(3, world.explosions.get(world.explosions.size() - 1).getX(), 0.001);

        throwAndHit(ItemInit.TELEPORTATION_KUNAI.get(), onBlock(new BlockPos(20, 70, -5)));
        // The player lands one block above the hit block: a hit on 20 70 -5 puts the player at 20
        // 71 -5.
        assertEquals(new BlockPos(20, 71, -5), player.func_233580_cy_());
    }

    @Test
    void katanaDashesAndTippedKatanaPoisons() {
        // Yaw 0 and pitch 0 make the dash read as 1.5 along z and 0.5 upward, followed by a
        // cooldown on the katana.
        player.field_70177_z = 0;
        player.field_70125_A = 0;
        Item katana = ItemInit.KATANA.get();
        hold(katana, 1);
        katana.func_77659_a(world, player, Hand.MAIN_HAND);
        assertEquals(1.5, player.func_213322_ci().field_72449_c, 0.001);
        assertEquals(0.5, player.func_213322_ci().field_72448_b, 0.001);
        assertTrue(player.func_184811_cZ().func_185141_a(katana));

        LivingEntity target = spawn(world, EntityType.field_200725_aD, new BlockPos(2, 64, 0));
        ItemStack tipped = PotionUtils.func_185188_a(new ItemStack(ItemInit.TIPPED_KATANA.get()), Potions.field_185254_z);
        int duration = Potions.field_185254_z.func_185170_a().get(0).func_76459_b();
        // The tipped katana applies the potion's effect to the target.
        assertTrue(tipped.func_77973_b().func_77644_a(tipped, target, player));
        assertNotNull(target.func_70660_b(Effects.field_76436_u));
        TestHost.tick(5);
        // Five host ticks leave the registered potion's duration unchanged, so the effect put on
        // the target is not the potion's shared instance.
        assertEquals(duration, Potions.field_185254_z.func_185170_a().get(0).func_76459_b(), "the potion's own effect is not ticked");
        // Without a potion it hits and applies nothing.
        LivingEntity other = spawn(world, EntityType.field_200725_aD, new BlockPos(4, 64, 0));
        ItemStack plain = new ItemStack(ItemInit.TIPPED_KATANA.get());
        assertTrue(plain.func_77973_b().func_77644_a(plain, other, player));
        assertNull(other.func_70660_b(Effects.field_76436_u));
    }

    @Test
    void rationsPillsAndSageOil() {
        IBeNMCapability client = BeNMProvider.getBeNMCapability(TestHost.client());
        // Max 100 and chakra 0 let each pill's gain be read directly.
        TestHost.run("/chakra Dev max 100");
        cap.setChakra(0);
        ItemStack pill = hold(ItemInit.RATIONS_PILL.get(), 2);
        pill.func_77973_b().func_77654_b(pill, world, player);
        // A rations pill gives 20 chakra, checked on the client copy.
        assertEquals(20, client.getChakra(), 0.001);
        assertTrue(advancementDone("benarutomod:food/rations_pill"));

        ItemStack laced = PotionUtils.func_185188_a(hold(ItemInit.SPIKED_RATIONS_PILL.get(), 1), Potions.field_185254_z);
        int duration = Potions.field_185254_z.func_185170_a().get(0).func_76459_b();
        laced.func_77973_b().func_77654_b(laced, world, player);
        // The spiked pill adds 35, taking chakra from 20 to 55, and also applies the laced potion.
        assertEquals(55, cap.getChakra(), 0.001);
        assertNotNull(player.func_70660_b(Effects.field_76436_u), "a laced pill gives its potion");
        assertTrue(advancementDone("benarutomod:food/spiked_rations_pill"));

        ItemStack diluted = hold(ItemInit.DILUTED_RATIONS_PILL.get(), 1);
        diluted.func_77973_b().func_77654_b(diluted, world, player);
        // The diluted pill adds no chakra and gives 50 ticks of chakra regeneration instead.
        assertEquals(55, cap.getChakra(), 0.001);
        assertEquals(50, player.func_70660_b(EffectInit.CHAKRA_REGENERATION.get()).func_76459_b());

        ItemStack oil = hold(ItemInit.SAGE_OIL_BOTTLE.get(), 1);
        oil.func_77973_b().func_77654_b(oil, world, player);
        // Sage oil makes the player a sage with 200 ticks of sage regeneration.
        assertTrue(cap.isSage());
        assertEquals(200, player.func_70660_b(EffectInit.SAGE_CHAKRA_REGENERATION.get()).func_76459_b());
        assertTrue(advancementDone("benarutomod:sage"));
        TestHost.tick(5);
        assertEquals(duration, Potions.field_185254_z.func_185170_a().get(0).func_76459_b(), "the potion's own effect is not ticked");
    }

    @Test
    void clayBallMoldsAMobAndMoldedClayMakesAClayMob() {
        LivingEntity rabbit = spawn(world, EntityType.field_200736_ab, new BlockPos(1, 64, 1));
        LivingEntity shinobi = spawn(world, EntityInit.GENIN.get(), new BlockPos(1, 64, 2));
        ItemStack ball = hold(ItemInit.CLAY_BALL_C2.get(), 2);
        ball.func_77973_b().func_111207_a(ball, player, shinobi, Hand.MAIN_HAND);
        assertEquals(2, ball.func_190916_E(), "shinobi can't be molded");
        // A second server player, built only to be refused by the ball.
        ServerPlayerEntity other = new ServerPlayerEntity(TestHost.server, (ServerWorld) world, new GameProfile(UUID.randomUUID(), "Other"), new PlayerInteractionManager((ServerWorld) world));
        ball.func_77973_b().func_111207_a(ball, player, other, Hand.MAIN_HAND);
        assertEquals(2, ball.func_190916_E(), "players can't be molded");
        ball.func_77973_b().func_111207_a(ball, player, rabbit, Hand.MAIN_HAND);
        // Molding the rabbit uses one ball and puts molded clay, tagged with the rabbit's id, into
        // the inventory.
        assertEquals(1, ball.func_190916_E());
        ItemStack molded = player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == ItemInit.MOLDED_CLAY_C2.get())
                .findFirst().orElseThrow(AssertionError::new);
        assertEquals("minecraft:rabbit", molded.func_77978_p().func_74779_i("affiliatedMob"));

        player.func_184611_a(Hand.MAIN_HAND, molded);
        int before = entities().size();
        // Using the molded clay on the block at 5 63 5 uses it up and spawns a rabbit on top at 5
        // 64 5. The rabbit carries explosive power 2 in its persistent data, and its client copy
        // also has the tag.
        molded.func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, onBlock(new BlockPos(5, 63, 5))));
        assertEquals(0, molded.func_190916_E());
        // The newest entity is last in the list, so it is read at the old size.
        Entity clay = entities().get(before);
        assertSame(EntityType.field_200736_ab, clay.func_200600_R());
        assertEquals(new BlockPos(5, 64, 5), clay.func_233580_cy_());
        assertEquals(2, clay.getPersistentData().func_74775_l("explosiveClay").func_74762_e("explosivePower"));
        assertTrue(clientWorld.func_73045_a(clay.func_145782_y()).getPersistentData().func_74764_b("explosiveClay"));

        // C1 clay with no affiliated mob tag.
        ItemStack blank = hold(ItemInit.MOLDED_CLAY_C1.get(), 1);
        blank.func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, onBlock(new BlockPos(5, 63, 5))));
        assertEquals(1, blank.func_190916_E(), "untagged clay does nothing");
    }

    @Test
    void scrollSignsAnAffiliationAndArmorIsWorn() {
        ItemStack scroll = hold(ItemInit.SCROLL.get(), 1);
        ScrollItem.setAffiliation(scroll, EntityInit.ITACHI.get());
        // Signing reads the affiliation written to the scroll, sets it on the player and removes
        // it from the scroll, so a second use sends no message.
        scroll.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
        assertSame(EntityInit.ITACHI.get(), BeNMProvider.getBeNMCapability(TestHost.client()).getAffiliatedEntityType());
        assertFalse(scroll.func_77978_p().func_74764_b(ScrollItem.AFFILIATION));
        int messages = player.received.size();
        // player.received collects the messages the player got; the last one is the signed text's
        // key.
        assertTrue(player.received.get(messages - 1).getString().startsWith("item.scroll.signed.text"));
        scroll.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
        assertEquals(messages, player.received.size(), "an unsigned scroll signs nothing");

        ItemStack headband = hold(ItemInit.HEADBAND.get(), 1);
        headband.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
        // The headband is now on the head, so the mask that follows finds the slot taken and stays
        // in hand.
        assertSame(ItemInit.HEADBAND.get(), player.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
        ItemStack mask = hold(ItemInit.ANBU_MASK.get(), 1);
        mask.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
        assertEquals(1, mask.func_190916_E(), "the head slot is taken");
        // The vest's chest armor model shows one part of the biped model and hides another.
        BipedModel<?> vest = ((ArmorItem) ItemInit.ANBU_VEST.get()).getArmorModel(player, mask, EquipmentSlotType.CHEST, new BipedModel<>(1F));
        assertTrue(vest.field_78115_e.field_78806_j);
        assertFalse(vest.field_178720_f.field_78806_j);
    }

    @Test
    void paperBlocksActWhenSteppedOn() {
        BlockPos pos = new BlockPos(0, 64, 0);
        BlockState explosive = BlockInit.EXPLOSIVE_PAPER.get().func_176223_P();
        world.func_175656_a(pos, explosive);
        LivingEntity zombie = spawn(world, EntityType.field_200725_aD, pos);
        float health = zombie.func_110143_aJ();
        int explosions = world.explosions.size();
        // Stepping on explosive paper on the server makes one explosion, costs the zombie 4 health
        // and launches it upward at 1.
        explosive.func_177230_c().func_196262_a(explosive, world, pos, zombie);
        assertEquals(explosions + 1, world.explosions.size());
        assertEquals(health - 4, zombie.func_110143_aJ(), 0.001);
        assertEquals(1, zombie.func_213322_ci().field_72448_b, 0.001);
        LivingEntity clientZombie = spawn(clientWorld, EntityType.field_200725_aD, pos);
        explosive.func_177230_c().func_196262_a(explosive, clientWorld, pos, clientZombie);
        assertTrue(clientWorld.explosions.isEmpty(), "on the client only the launch shows");
        assertEquals(1, clientZombie.func_213322_ci().field_72448_b, 0.001);

        BlockPos tpPos = new BlockPos(100, 64, 100);
        BlockState teleport = BlockInit.TELEPORTATION_PAPER.get().func_176223_P();
        world.func_175656_a(tpPos, teleport);
        LivingEntity walker = spawn(world, EntityType.field_200725_aD, tpPos);
        // Teleport paper removes itself and moves the walker, whose x stays within 24 of where it
        // started.
        teleport.func_177230_c().func_196262_a(teleport, world, tpPos, walker);
        assertTrue(world.func_175623_d(tpPos), "the paper works once");
        assertEquals(100.5, walker.func_226277_ct_(), 24);

        BlockState ceiling = explosive.func_206870_a(HorizontalFaceBlock.field_196366_M, AttachFace.CEILING);
        // A ceiling-attached paper state fails the placement check at pos.
        assertFalse(ceiling.func_177230_c().func_196260_a(ceiling, world, pos), "paper can't hang from a ceiling");
    }

    @Test
    void dojutsuSkullKeepsItsShinobiAndOpensTheTransplantScreen() {
        // Yaw 90 places the skull with ROTATION 4.
        player.field_70177_z = 90;
        ItemStack skullItem = hold(ItemInit.DOJUTSU_SKULL.get(), 1);
        BlockPos pos = new BlockPos(10, 64, 10);
        skullItem.func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, onBlock(pos)));
        BlockState state = world.func_180495_p(pos);
        assertEquals(4, (int) state.func_177229_b(DojutsuSkullBlock.ROTATION));
        DojutsuSkullTileEntity skull = (DojutsuSkullTileEntity) world.func_175625_s(pos);

        // Saved with its shinobi; a skull loaded without a world builds it on its first tick.
        AbstractShinobiEntity genin = (AbstractShinobiEntity) EntityInit.GENIN.get().func_200721_a(world);
        // Health 7 makes the restore visible after save and load.
        genin.func_70606_j(7);
        skull.setShinobi(genin);
        DojutsuSkullTileEntity loaded = new DojutsuSkullTileEntity();
        loaded.func_230337_a_(state, skull.func_189515_b(new CompoundNBT()));
        assertNull(loaded.getShinobi());
        BlockPos other = new BlockPos(12, 64, 10);
        world.func_175656_a(other, state);
        world.func_175690_a(other, loaded);
        // Placing the loaded skull and ticking the world's tile entities restores the genin with
        // its health of 7.
        world.tickTileEntities();
        assertEquals(7, loaded.getShinobi().func_110143_aJ(), 0.001);

        // The client's skull gets the shinobi from the update packet; using it opens the screen.
        clientWorld.func_175656_a(pos, state);
        DojutsuSkullTileEntity clientSkull = (DojutsuSkullTileEntity) clientWorld.func_175625_s(pos);
        // The packet comes from the server skull, which holds the genin; the network argument is
        // null here.
        clientSkull.onDataPacket(null, skull.func_189518_D_());
        state.func_177230_c().func_225533_a_(state, clientWorld, pos, TestHost.client(), Hand.MAIN_HAND, null);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof DojutsuTransplantScreen);
        // The screen is closed so the empty-skull case below starts with no screen open.
        Minecraft.func_71410_x().func_147108_a(null);
        // An empty skull just breaks.
        clientWorld.func_175656_a(other, state);
        state.func_177230_c().func_225533_a_(state, clientWorld, other, TestHost.client(), Hand.MAIN_HAND, null);
        assertNull(Minecraft.func_71410_x().field_71462_r);
        assertTrue(clientWorld.func_175623_d(other));
    }

    private static void pressR() {
        // Like the F press in the sight tests: a GLFW R press and release, then one tick. R
        // toggles hand infusion.
        Minecraft.func_71410_x().field_195559_v.func_197961_a(0L, GLFW.GLFW_KEY_R, 0, GLFW.GLFW_PRESS, 0);
        Minecraft.func_71410_x().field_195559_v.func_197961_a(0L, GLFW.GLFW_KEY_R, 0, GLFW.GLFW_RELEASE, 0);
        TestHost.tick(1);
    }

    @Test
    void backItemsAreCuriosAndHandInfusionDrawsTheKatana() {
        // Back items such as the scroll are Curios items; a kunai is not.
        assertTrue(CuriosApi.getCuriosHelper().getCurio(new ItemStack(ItemInit.SCROLL.get())).isPresent());
        assertFalse(CuriosApi.getCuriosHelper().getCurio(new ItemStack(ItemInit.KUNAI.get())).isPresent());
        TestHost.run("/chakra Dev max 1000");
        TestHost.run("/chakra Dev chakra 1000");

        // Another back item, or a full hand, keeps the back as it is.
        ItemStack scroll = new ItemStack(ItemInit.SCROLL.get());
        CuriosPlugin.setBackStack(player, scroll);
        player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        // R still infuses the hand even though nothing is drawn.
        pressR();
        assertTrue(cap.isLimbInfused(PlayerInfusion.HAND));
        assertSame(scroll, CuriosPlugin.getBackStack(player));
        // Each second press ends the infusion so the next press starts it again.
        pressR();
        ItemStack katana = new ItemStack(ItemInit.KATANA.get());
        CuriosPlugin.setBackStack(player, katana);
        hold(ItemInit.KUNAI.get(), 1);
        pressR();
        assertSame(katana, CuriosPlugin.getBackStack(player));
        pressR();

        player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        pressR();
        assertTrue(cap.isLimbInfused(PlayerInfusion.HAND));
        // With an empty hand and a katana on the back, infusing draws that same katana stack into
        // the main hand and empties the back slot.
        assertSame(katana, player.func_184614_ca());
        assertTrue(CuriosPlugin.getBackStack(player).func_190926_b());
    }
}
