/*
 * Builds each of the mod's mob families in a started test world and calls their goals, attacks,
 * impact handlers and deaths directly, checking the damage dealt and what each kill gives the
 * player. The player's capability is read once in boot and shared by all tests, and the
 * @BeforeEach step resets its eyes, health and chat log. Rewards are checked on the server
 * capability and again on the client copy to confirm that they sync. The shot and reload helpers
 * find a shooter's projectile and round-trip an entity through its saved tag.
 */
package com.dalronor.benarutomod.mobs;

import static com.dalronor.benarutomod.mobs.MobWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.entity.goals.GenjutsuAttackGoal;
import api.dalronor.benarutomod.entity.jutsu.NinjutsuEntity;
import api.dalronor.benarutomod.enums.ShinobiLevel;

import com.dalronor.benarutomod.TestHost;
import com.dalronor.benarutomod.entity.bijuu.ShukakuEntity;
import com.dalronor.benarutomod.entity.creatures.FrogEntity;
import com.dalronor.benarutomod.entity.creatures.SnakeEntity;
import com.dalronor.benarutomod.entity.goals.ClaySummoningGoal;
import com.dalronor.benarutomod.entity.goals.CooldownGoal;
import com.dalronor.benarutomod.entity.goals.CurseMarkMeleeAttackGoal;
import com.dalronor.benarutomod.entity.jutsu.AmaterasuProjectileEntity;
import com.dalronor.benarutomod.entity.projectile.KunaiEntity;
import com.dalronor.benarutomod.entity.shinobi.akatsuki.DeidaraEntity;
import com.dalronor.benarutomod.entity.shinobi.akatsuki.ItachiEntity;
import com.dalronor.benarutomod.entity.shinobi.akatsuki.kakuzu.AbstractAnimalMaskedEntity;
import com.dalronor.benarutomod.entity.shinobi.akatsuki.kakuzu.KakuzuEntity;
import com.dalronor.benarutomod.entity.shinobi.shinobi.GeninEntity;
import com.dalronor.benarutomod.entity.shinobi.shinobi.UchihaBrotherEntity;
import com.dalronor.benarutomod.entity.shinobi.shinobi.UchihaEntity;
import com.dalronor.benarutomod.init.benm.DojutsuInit;
import com.dalronor.benarutomod.init.benm.NatureInit;
import com.dalronor.benarutomod.init.minecraft.EffectInit;
import com.dalronor.benarutomod.init.minecraft.EntityInit;
import com.dalronor.benarutomod.init.minecraft.ItemInit;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.server.ServerBossInfo;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Job 12: each mob family, made in a world, run through the host's calls (goals, ranged attack,
 * impact, damage, death) and the rewards its death gives.
 */
class MobFamiliesTest {
    /**
     * Points, eyes, level, bijuu, natures and curse are all changed on this one object, so tests
     * compare against values read beforehand rather than fixed totals.
     */
    static IBeNMCapability cap;

    @BeforeAll
    static void boot() {
        start();
        cap = BeNMProvider.getBeNMCapability(player);
    }

    @BeforeEach
    void heal() {
        // No eyes, so no attack is dodged.
        cap.setLeftDojutsu(null);
        cap.setRightDojutsu(null);
        // Health is reset to 20 and the chat log emptied, so damage and last-message checks start
        // from the same state.
        player.func_70606_j(20.0F);
        player.received.clear();
    }

    /**
     * The client player's capability, used to see that server-side changes reached the client.
     */
    static IBeNMCapability clientCap() {
        return BeNMProvider.getBeNMCapability(TestHost.client());
    }

    /** The projectile of that class the shooter fired, or null. */
    static <T extends ProjectileEntity> T shot(Class<T> type, LivingEntity shooter) {
        return all(type).stream().filter(p -> p.func_234616_v_() == shooter).findFirst().orElse(null);
    }

    /** The entity saved, taken out of the world, and loaded into a new one. */
    @SuppressWarnings("unchecked")
    static <T extends Entity> T reload(T entity) {
        // Saved before removal, because the new entity is built only from this tag; adding it to
        // the world then gives it a new entity id.
        CompoundNBT saved = entity.func_189511_e(new CompoundNBT());
        entity.func_70106_y();
        T loaded = (T) entity.func_200600_R().func_200721_a(world);
        loaded.func_70020_e(saved);
        world.func_217376_c(loaded);
        return loaded;
    }

    @Test
    void shinobiThrowKunaiCastGenjutsuAndRewardTheirKiller() throws Exception {
        GeninEntity genin = add(new GeninEntity(EntityInit.GENIN.get(), world), 5, 0);
        // A genin starts holding a kunai.
        assertEquals(ItemInit.KUNAI.get(), genin.func_184614_ca().func_77973_b());
        genin.func_70624_b(player);
        RangedAttackGoal ranged = goal(genin, RangedAttackGoal.class);
        // Runs the ranged goal up to 100 times, stopping as soon as a kunai shot by this genin
        // exists.
        for (int i = 0; i < 100 && shot(KunaiEntity.class, genin) == null; i++) {
            ranged.func_75246_d();
        }
        KunaiEntity kunai = shot(KunaiEntity.class, genin);
        call(kunai, "func_70227_a", new EntityRayTraceResult(player));
        // The kunai deals 4: from 20 down to 16.
        assertEquals(16.0F, player.func_110143_aJ());
        assertFalse(kunai.func_70089_S());

        int points = cap.getBeNMPoints();
        kill(genin);
        assertEquals(points + 1, cap.getBeNMPoints());
        assertEquals(points + 1, clientCap().getBeNMPoints());
        // One point per genin, on server and client, with a chat line showing the new total.
        assertEquals("+1 BeNM Points! Total: " + (points + 1), last(player.received).getString());

        // Uchiha: genjutsu through its goal; its death awakens the killer's Sharingan.
        UchihaEntity uchiha = add(new UchihaEntity(EntityInit.UCHIHA_MEMBER.get(), world), 5, 5);
        assertEquals(DojutsuInit.SHARINGAN, uchiha.getLeftDojutsu());
        uchiha.func_70624_b(player);
        GenjutsuAttackGoal<?> genjutsu = goal(uchiha, GenjutsuAttackGoal.class);
        assertTrue(genjutsu.func_75250_a());
        // 2400 runs of the genjutsu goal, enough for it to leave an effect on the player.
        for (int i = 0; i < 2400; i++) {
            genjutsu.func_75246_d();
        }
        assertNotNull(player.func_70660_b(Effects.field_76431_k));
        // With the Sharingan on the left and the Byakugan on the right, an Uchiha kill upgrades
        // only the Sharingan side to Mangekyou.
        cap.setLeftDojutsu(DojutsuInit.SHARINGAN);
        cap.setRightDojutsu(DojutsuInit.BYAKUGAN);
        kill(uchiha);
        assertEquals(DojutsuInit.MANGEKYOU_SHARINGAN, cap.getLeftDojutsu());
        assertEquals(DojutsuInit.BYAKUGAN, cap.getRightDojutsu());
        assertEquals(DojutsuInit.MANGEKYOU_SHARINGAN, clientCap().getLeftDojutsu());
    }

    @Test
    void uchihaBrotherBindsToAPlayer() throws Exception {
        // Set before the brother spawns, which copies it as its own eye slot.
        cap.getSettings().setEyeSlot(2);
        UchihaBrotherEntity brother = add(new UchihaBrotherEntity(EntityInit.UCHIHA_BROTHER.get(), world), 0, 20);
        // The new brother binds to the test player.
        assertSame(player, brother.getBrother());
        TranslationTextComponent name = (TranslationTextComponent) brother.func_145748_c_();
        assertTrue(name.func_150268_i().endsWith("_brother"));
        assertEquals("Dev", String.valueOf(name.func_200142_k()[0]));
        assertEquals(2, brother.getEyeSlot());
        brother.func_82196_d(player, 1.0F);
        assertNotNull(shot(KunaiEntity.class, brother));
        int points = cap.getBeNMPoints();
        kill(brother);
        // A brother kill is worth 3 points.
        assertEquals(points + 3, cap.getBeNMPoints());

        // Loaded while its brother is offline, it keeps its brother.
        UchihaBrotherEntity loaded = new UchihaBrotherEntity(EntityInit.UCHIHA_BROTHER.get(), world);
        CompoundNBT saved = new CompoundNBT();
        saved.func_74778_a("brotherId", new UUID(1, 2).toString());
        loaded.func_70037_a(saved);
        add(loaded, 0, 25);
        // Saving again writes back the same "brotherId" that was loaded.
        assertEquals(new UUID(1, 2).toString(), loaded.func_189511_e(new CompoundNBT()).func_74779_i("brotherId"));
    }

    @Test
    void akatsukiAttackWithAmaterasuClayAndMudMoat() throws Exception {
        ItachiEntity itachi = add(new ItachiEntity(EntityInit.ITACHI.get(), world), 0, 40);
        itachi.attackEntityWithGenjutsuAttack(player);
        // Itachi's genjutsu leaves an effect whose level value is 3.
        assertEquals(3, player.func_70660_b(Effects.field_76421_d).func_76458_c());
        itachi.func_82196_d(player, 1.0F);
        assertNotNull(shot(AmaterasuProjectileEntity.class, itachi));

        // Deidara summons three explosive clay mobs; one that strikes explodes for him.
        DeidaraEntity deidara = add(new DeidaraEntity(EntityInit.DEIDARA.get(), world), 0, 60);
        deidara.func_70624_b(player);
        ClaySummoningGoal summoning = goal(deidara, ClaySummoningGoal.class);
        assertTrue(summoning.func_75250_a());
        summoning.func_75246_d();
        // Summons are recognised by their "explosiveClay" persistent-data key, which must also be
        // present on the client copy.
        List<MobEntity> clay = all(MobEntity.class).stream().filter(m -> m.getPersistentData().func_74764_b("explosiveClay")).collect(Collectors.toList());
        assertEquals(3, clay.size());
        MobEntity summon = clay.get(0);
        assertSame(player, summon.func_70638_az());
        assertTrue(TestHost.client().field_70170_p.func_73045_a(summon.func_145782_y()).getPersistentData().func_74764_b("explosiveClay"));
        // Moved next to the player and made to strike it, which sets off a size-3 explosion
        // credited to Deidara and removes the summon.
        summon.func_70107_b(player.func_226277_ct_() + 1, player.func_226278_cu_(), player.func_226281_cx_());
        summon.func_70652_k(player);
        Explosion explosion = last(world.explosions);
        assertSame(deidara, explosion.func_94613_c());
        assertEquals(3.0F, explosion.getSize());
        assertFalse(summon.func_70089_S());
        summoning.func_75246_d();
        assertEquals(2, clay.stream().filter(LivingEntity::func_70089_S).count(), "no new summon before the cooldown");
        // A goal that waits is not ticked: its start checks count the cooldown down.
        CooldownGoal waiting = new CooldownGoal() {};
        waiting.setCooldown(2);
        // With a cooldown of 2, the first start check returns false and the second returns true.
        assertFalse(waiting.func_75250_a());
        assertTrue(waiting.func_75250_a());

        // Kakuzu cannot be hurt while a masked animal lives; mud moat only on a chakra-restricted target.
        KakuzuEntity kakuzu = EntityInit.KAKUZU.get().func_220331_a(world, null, player, new BlockPos(0, 0, 80), SpawnReason.SPAWN_EGG, true, false);
        float health = kakuzu.func_110143_aJ();
        // A 1-damage player attack leaves health unchanged while the animals live.
        kakuzu.func_70097_a(DamageSource.func_76358_a(player), 1.0F);
        assertEquals(health, kakuzu.func_110143_aJ());
        // Saved and loaded again with his animals, which get new entity ids: still protected.
        kakuzu = reload(kakuzu);
        all(AbstractAnimalMaskedEntity.class).forEach(MobFamiliesTest::reload);
        // One update call on Kakuzu between the reload and the next hit.
        kakuzu.func_70636_d();
        kakuzu.func_70097_a(DamageSource.func_76358_a(player), 1.0F);
        assertEquals(health, kakuzu.func_110143_aJ());
        all(AbstractAnimalMaskedEntity.class).forEach(MobWorld::kill);
        kakuzu.func_70097_a(DamageSource.func_76358_a(player), 1.0F);
        // With every masked animal dead, the same hit takes exactly 1 health.
        assertEquals(health - 1.0F, kakuzu.func_110143_aJ());
        kakuzu.func_82196_d(player, 1.0F);
        assertNull(shot(NinjutsuEntity.class, kakuzu));
        player.func_195064_c(new EffectInstance(EffectInit.CHAKRA_RESTRICTION.get(), 100));
        kakuzu.func_82196_d(player, 1.0F);
        // His attack fires no ninjutsu until the player carries chakra restriction, and fires one
        // afterwards.
        assertNotNull(shot(NinjutsuEntity.class, kakuzu));

        // Killing an Akatsuki raises the killer to Anbu.
        cap.setShinobiLevel(ShinobiLevel.GENIN);
        kill(itachi);
        assertEquals(ShinobiLevel.ANBU, cap.getShinobiLevel());
        assertEquals(ShinobiLevel.ANBU, clientCap().getShinobiLevel());
    }

    @Test
    void tailedBeastsShowTheirBossBarFireTheBombAndGiveThemselves() throws Exception {
        ShukakuEntity shukaku = add(new ShukakuEntity(EntityInit.SHUKAKU.get(), world), 0, -20);
        // bossInfo is declared on ShukakuEntity's parent class, so it is looked up there and
        // opened for reading.
        java.lang.reflect.Field field = shukaku.getClass().getSuperclass().getDeclaredField("bossInfo");
        field.setAccessible(true);
        ServerBossInfo bossBar = (ServerBossInfo) field.get(shukaku);
        assertTrue(bossBar.func_186757_c().contains(player));
        shukaku.func_70624_b(player);
        RangedAttackGoal ranged = goal(shukaku, RangedAttackGoal.class);
        // The ranged goal is run up to 100 times, stopping once Shukaku has fired a ninjutsu.
        for (int i = 0; i < 100 && shot(NinjutsuEntity.class, shukaku) == null; i++) {
            ranged.func_75246_d();
        }
        assertNotNull(shot(NinjutsuEntity.class, shukaku));
        shukaku.func_70606_j(shukaku.func_110138_aP() / 2);
        TestHost.tick(1);
        // At half of max health, the bar shows 0.5 one tick later.
        assertEquals(0.5F, bossBar.func_186738_f(), 0.001F);

        int points = cap.getBeNMPoints();
        kill(shukaku);
        // A Shukaku kill gives 20 points, makes Shukaku the killer's tailed beast and adds the
        // wind and earth natures.
        assertEquals(points + 20, cap.getBeNMPoints());
        assertEquals(EntityInit.SHUKAKU.get(), cap.getBijuu());
        assertTrue(cap.getNatures().containsAll(Arrays.asList(NatureInit.WIND, NatureInit.EARTH)));
        TestHost.tick(25);
        // 25 ticks after death, the player is no longer on the bar.
        assertFalse(bossBar.func_186757_c().contains(player));
    }

    @Test
    void frogsAndSnakes() throws Exception {
        FrogEntity frog = add(new FrogEntity(EntityInit.FROG.get(), world), 40, 0);
        // Two of a newly built block item; using it on the frog clothes it and uses up one.
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(new BlockItem(new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n)), new Item.Properties()), 2));
        frog.func_230254_b_(player, Hand.MAIN_HAND);
        assertTrue(frog.getClothed());
        assertEquals(1, player.func_184614_ca().func_190916_E());
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151069_bo));
        // A second item used on the frog leaves a sage oil bottle in the player's hand.
        frog.func_230254_b_(player, Hand.MAIN_HAND);
        assertTrue(holds(ItemInit.SAGE_OIL_BOTTLE.get()));

        // An uncursed snake only bites; a cursed one sooner or later leaves the curse mark.
        SnakeEntity snake = add(new SnakeEntity(EntityInit.SNAKE.get(), world), 0.5, 0.5);
        snake.func_70624_b(player);
        CurseMarkMeleeAttackGoal bite = goal(snake, CurseMarkMeleeAttackGoal.class);
        // Health is reset before each of the 200 bites, and the player must still be uncursed
        // afterwards.
        for (int i = 0; i < 200; i++) {
            player.func_70606_j(20.0F);
            bite.func_75246_d();
        }
        assertFalse(cap.isCursed());
        for (int i = 0; i < 20; i++) {
            bite.func_75246_d();
        }
        // 20 goal runs without healing cost only 1 health in all.
        assertEquals(19.0F, player.func_110143_aJ());
        CompoundNBT cursed = new CompoundNBT();
        cursed.func_74757_a("cursed", true);
        // Reading a tag with "cursed" set to true makes the snake a cursed one.
        snake.func_70037_a(cursed);
        // Up to 4000 bites, stopping at the first curse, with health reset each time so the player
        // survives.
        for (int i = 0; i < 4000 && !cap.isCursed(); i++) {
            player.func_70606_j(20.0F);
            bite.func_75246_d();
        }
        assertTrue(cap.isCursed());
        assertTrue(clientCap().isCursed());
        assertNotNull(player.func_70660_b(Effects.field_82731_v));
        // The curse shows on both sides, as an effect and as the activation message in the last
        // chat line.
        assertEquals("curse_mark.benarutomod.activation", ((TranslationTextComponent) last(player.received)).func_150268_i());
    }
}
