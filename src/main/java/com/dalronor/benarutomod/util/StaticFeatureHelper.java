package com.dalronor.benarutomod.util;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class StaticFeatureHelper {

    /**
     * With radius 6 the dome spans 13 blocks across and 7 high.
     */
    private static final int DOME_RADIUS = 6;

    /**
     * Builds a hollow half sphere of the given block in the entity's world, centred on pos at its
     * base, and clears the inside to air.
     */
    public static void placeDome(LivingEntity entity, BlockPos pos, BlockState state) {
        World world = entity.field_70170_p;
        // The loop covers only y 0 and up, so the layer at pos counts as well. Blocks inside the
        // rim on that base layer, pos included, become air.
        for (int x = -DOME_RADIUS; x <= DOME_RADIUS; x++) {
            for (int y = 0; y <= DOME_RADIUS; y++) {
                for (int z = -DOME_RADIUS; z <= DOME_RADIUS; z++) {
                    // For example, (6,0,0) is 6.0 away and (4,4,0) about 5.66, both in the shell.
                    // (3,3,0) is about 4.24, so it becomes air.
                    double distance = Math.sqrt(x * x + y * y + z * z);
                    if (distance > DOME_RADIUS) {
                        continue;
                    }
                    // The shell is one block thick; everything inside it becomes air.
                    BlockPos blockPos = pos.func_177982_a(x, y, z);
                    // The shell keeps distances above 5 and up to 6. Blocks already there are
                    // replaced either way.
                    if (distance > DOME_RADIUS - 1) {
                        world.func_175656_a(blockPos, state);
                    } else {
                        world.func_175656_a(blockPos, Blocks.field_150350_a.func_176223_P());
                    }
                }
            }
        }
    }
}
