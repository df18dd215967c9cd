/*
 * Checks two ways the mod's mobs enter the world: spawn entries added to biomes through Forge's
 * BiomeLoadingEvent, and each spawn egg used on a block. The biome test reads the plains entries
 * the server collected at startup, then posts a fresh event for a swamp into an empty builder. The
 * egg test finds every public ItemInit field whose name ends in _SPAWN_EGG, uses each egg at its
 * own position and looks for an entity of that egg's type exactly there.
 */
package com.dalronor.benarutomod.mobs;

import static com.dalronor.benarutomod.mobs.MobWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dalronor.benarutomod.entity.shinobi.akatsuki.kakuzu.AbstractAnimalMaskedEntity;
import com.dalronor.benarutomod.init.minecraft.EntityInit;
import com.dalronor.benarutomod.init.minecraft.ItemInit;
import com.dalronor.benarutomod.items.ModdedSpawnEggItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Job 12: natural spawn rules reach the biomes as they load; each spawn egg makes its mob.
 */
class MobSpawnTest {

    @BeforeAll
    static void boot() {
        start();
    }

    static List<EntityType<?>> types(MobSpawnInfo info, EntityClassification classification) {
        // Lists the entity types of one classification's spawn entries in their stored order, so
        // an equality check also pins down that order.
        return info.func_242559_a(classification).stream().map(s -> s.field_242588_c).collect(Collectors.toList());
    }

    @Test
    void biomesGetTheModsSpawns() {
        // The server's plains biome was loaded through BiomeLoadingEvent when it started.
        MobSpawnInfo plains = world.func_226691_t_(BlockPos.field_177992_a).func_242433_b();
        // An exact list, so any added, missing or reordered creature entry fails the test.
        assertEquals(Arrays.asList(EntityInit.GENIN.get(), EntityInit.CHUNIN.get(), EntityInit.JONIN.get(), EntityInit.ANBU.get(),
                EntityInit.UCHIHA_BROTHER.get(), EntityInit.UCHIHA_MEMBER.get(), EntityInit.HYUGA_MEMBER.get(), EntityInit.MATATABI.get()),
                types(plains, EntityClassification.CREATURE));
        assertEquals(Arrays.asList(EntityInit.ETHEREAL_ITEM.get()), types(plains, EntityClassification.MISC));

        // A swamp gets frogs and snakes but no tailed beast.
        MobSpawnInfoBuilder swamp = new MobSpawnInfoBuilder();
        // A new, empty builder posted on the event bus collects only what the handlers add for a
        // swamp.
        MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation("swamp"), Biome.Category.SWAMP, swamp));
        List<EntityType<?>> swampTypes = types(swamp.func_242577_b(), EntityClassification.CREATURE);
        assertTrue(swampTypes.containsAll(Arrays.asList(EntityInit.FROG.get(), EntityInit.SNAKE.get())));
        assertFalse(swampTypes.contains(EntityInit.MATATABI.get()));
    }

    @Test
    void spawnEggsMakeTheirMobs() throws Exception {
        int x = 0;
        for (java.lang.reflect.Field field : ItemInit.class.getFields()) {
            if (!field.getName().endsWith("_SPAWN_EGG")) {
                continue;
            }
            // Each matching field must hold a RegistryObject of a ModdedSpawnEggItem, or the cast
            // fails.
            ModdedSpawnEggItem egg = (ModdedSpawnEggItem) ((RegistryObject<?>) field.get(null)).get();
            // Each egg gets its own spot 20 blocks further along x (20, 40, 60 and so on), so mobs
            // from different eggs do not mix.
            BlockPos pos = new BlockPos(x += 20, 0, 0);
            player.func_184611_a(Hand.MAIN_HAND, new ItemStack(egg));
            // Used as if clicking the top face of the block at pos.
            egg.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, pos, false)));
            EntityType<?> type = egg.func_208076_b(null);
            // The mob must stand exactly at pos, and the field name serves as the failure message.
            assertTrue(all(Entity.class).stream().anyMatch(e -> e.func_200600_R() == type && e.func_233580_cy_().equals(pos)), field.getName());
        }

        // The egg spawns as the game does (onInitialSpawn): Kakuzu brings his four masked animals.
        assertEquals(4, all(AbstractAnimalMaskedEntity.class).size());
    }
}
