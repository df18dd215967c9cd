/*
 * Checks Amaterasu burning on a started test world along two routes: Itachi's projectile hitting
 * an entity, and the projectile turning a block into a fire that burns whatever touches it. The
 * burning state is an "amaterasu" key in an entity's persistent data, which the burning helper
 * reads on both server and client copies. Each test then removes the source, either Itachi or the
 * fire block, and checks that the key is cleared and that health stops dropping.
 */
package com.dalronor.benarutomod.mobs;

import static com.dalronor.benarutomod.mobs.MobWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dalronor.benarutomod.TestHost;
import com.dalronor.benarutomod.entity.jutsu.AmaterasuProjectileEntity;
import com.dalronor.benarutomod.entity.shinobi.akatsuki.ItachiEntity;
import com.dalronor.benarutomod.entity.shinobi.shinobi.GeninEntity;
import com.dalronor.benarutomod.init.minecraft.BlockInit;
import com.dalronor.benarutomod.init.minecraft.EntityInit;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Job 10: Amaterasu, set by Itachi's flame or the fire block, burns an entity each second until its
 * source is gone.
 */
class AmaterasuTest {

    @BeforeAll
    static void boot() {
        start();
    }

    static boolean burning(Entity entity) {
        // True while the key is present, whatever value it holds.
        return entity.getPersistentData().func_74764_b("amaterasu");
    }

    @Test
    void flameBurnsUntilItsUserDies() throws Exception {
        ItachiEntity itachi = add(new ItachiEntity(EntityInit.ITACHI.get(), world), 0, 10);
        GeninEntity genin = add(new GeninEntity(EntityInit.GENIN.get(), world), 0, 20);
        itachi.func_82196_d(genin, 1.0F);
        AmaterasuProjectileEntity flame = last(all(AmaterasuProjectileEntity.class));
        // The projectile's hit handler is invoked directly with a hit on the genin, so the test
        // does not wait for the projectile to fly.
        call(flame, "func_70227_a", new EntityRayTraceResult(genin));
        assertFalse(flame.func_70089_S());
        assertTrue(burning(genin));
        // The same entity looked up in the client world by its id.
        Entity clientGenin = TestHost.client().field_70170_p.func_73045_a(genin.func_145782_y());
        assertTrue(burning(clientGenin), "synced to the client, which draws it");

        // amaterasuFireDamage (4) once a second.
        TestHost.tick(40);
        // Forty ticks are two seconds, so there are two hits of 4: from 15 down to 7.
        assertEquals(15.0F - 8.0F, genin.func_110143_aJ());

        itachi.func_70106_y();
        // One tick after Itachi is removed, the mark is gone on both sides, and 40 more ticks
        // leave health at 7.
        TestHost.tick(1);
        assertFalse(burning(genin));
        assertFalse(burning(clientGenin));
        TestHost.tick(40);
        assertEquals(7.0F, genin.func_110143_aJ());
    }

    @Test
    void fireBlockBurnsWhileItStands() throws Exception {
        // The flame turns a block it hits into Amaterasu fire.
        ItachiEntity itachi = add(new ItachiEntity(EntityInit.ITACHI.get(), world), 30, 10);
        BlockPos pos = new BlockPos(30, 0, 30);
        world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
        itachi.func_82196_d(player, 1.0F);
        AmaterasuProjectileEntity flame = last(all(AmaterasuProjectileEntity.class));
        // A hit on the top face of the stone block at pos.
        call(flame, "func_70227_a", new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, pos, false));
        BlockState fire = world.func_180495_p(pos);
        assertEquals(BlockInit.AMATERASU_FIRE.get(), fire.func_177230_c());

        GeninEntity genin = add(new GeninEntity(EntityInit.GENIN.get(), world), 30, 30);
        // The block's handler is called with each entity, just as when an entity touches the fire.
        fire.func_177230_c().func_196262_a(fire, world, pos, genin);
        // The player is made creative before its contact, so it must not take damage.
        player.field_71075_bZ.field_75098_d = true;
        fire.func_177230_c().func_196262_a(fire, world, pos, player);
        TestHost.tick(20);
        // One second means one hit of 4: from 15 down to 11.
        assertEquals(11.0F, genin.func_110143_aJ());
        assertEquals(20.0F, player.func_110143_aJ(), "creative players do not burn");

        // Replacing the fire with air ends the burning on both entities one tick later.
        world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        TestHost.tick(1);
        assertFalse(burning(genin));
        assertFalse(burning(player));

        // The fire goes out once its user is gone.
        BlockPos linked = new BlockPos(30, 0, 32);
        world.func_175656_a(linked, Blocks.field_150348_b.func_176223_P());
        itachi.func_82196_d(player, 1.0F);
        call(last(all(AmaterasuProjectileEntity.class)), "func_70227_a", new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, linked, false));
        assertEquals(BlockInit.AMATERASU_FIRE.get(), world.func_180495_p(linked).func_177230_c());
        // This fire is tied to Itachi, so after he is removed it disappears from both the server
        // and the client world.
        itachi.func_70106_y();
        TestHost.tick(40);
        assertTrue(world.func_175623_d(linked));
        assertTrue(TestHost.client().field_70170_p.func_175623_d(linked));
    }
}
