/*
 * Registers two wood-tagged jutsu. One is a clone spawned by JutsuHelper.spawnClone from
 * WOOD_CLONE. The other is four_pillar_house, whose action ray-traces from the player and, on the
 * server only, places the FOUR_PILLAR_HOUSE feature one block above the block that was hit.
 */
package com.dalronor.benarutomod.init.benm.jutsu.nature.kekkai;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.dalronor.benarutomod.init.benm.NatureInit;
import com.dalronor.benarutomod.init.minecraft.EntityInit;
import com.dalronor.benarutomod.init.minecraft.FeatureInit;
import com.dalronor.benarutomod.util.JutsuHelper;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.server.ServerWorld;

/**
 * The wood nature's jutsu, listed in the jutsu screen of that nature.
 */
public class WoodNatureJutsuInit
{
    public static void registerWoodJutsu(BeNMRegistry<BeNMJutsu> registry, IBeNMPlugin plugin)
    {
        registry.register(new BeNMJutsu("wood_clone", plugin, new BeNMJutsu.Properties(3, 50.0F).tag(NatureInit.WOOD),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 0, 208), player -> JutsuHelper.spawnClone(player, EntityInit.WOOD_CLONE.get())));
        // The house rises where the player looks, on the block hit within 20 blocks.
        registry.register(new BeNMJutsu("four_pillar_house", plugin, new BeNMJutsu.Properties(5, 100.0F).tag(NatureInit.WOOD),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 16, 208), player -> {
            RayTraceResult result = player.func_213324_a(20.0D, 0.0F, false);
            // field_72995_K is the world's client-side flag, so only the server places the house.
            // A result that is not a block hit, such as a miss, places nothing.
            if (!player.field_70170_p.field_72995_K && result.func_216346_c() == RayTraceResult.Type.BLOCK)
            {
                // The cast to ServerWorld is only reached inside the server branch, which keeps it
                // from running on a client world.
                ServerWorld world = (ServerWorld) player.field_70170_p;
                // func_177984_a moves one block up, so the house starts on the block directly
                // above the hit block, whichever face was struck.
                BlockPos pos = ((BlockRayTraceResult) result).func_216350_a().func_177984_a();
                FeatureInit.FOUR_PILLAR_HOUSE.get().func_241855_a(world, world.func_72863_F().func_201711_g(), world.field_73012_v, pos, NoFeatureConfig.field_236559_b_);
            }
        }));
    }
}
