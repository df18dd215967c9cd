/*
 * Applies chakra-gated movement to players, server side only, reading chakra control from the BeNM
 * capability. Double jump needs at least 10 and launches along the look direction. A "double_jump"
 * flag in persistent data limits it to one use until the player touches ground again. Water
 * walking needs at least 7.5 and probes three depths below the feet to push the player up or hold
 * them on the surface.
 */
package com.dalronor.benarutomod.util;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;

public class MovementHelper {

    public static void doDoubleJump(PlayerEntity entity) {
        if (!entity.field_70170_p.field_72995_K) {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(entity);
            if (capability.getChakraControl() >= 10) {
                // It fires only when the player is off the ground with vertical motion below 0.07,
                // meaning near the top of a jump or falling.
                if (entity.func_213322_ci().field_72448_b < 0.07 && !entity.func_233570_aj_()) {
                    if (!entity.getPersistentData().func_74767_n("double_jump")) {
                        float yaw = entity.field_70177_z;
                        float pitch = entity.field_70125_A;
                        float velocity = 1.0f;
                        // Degrees become radians to form a look vector of length velocity. For
                        // example, yaw 0 and pitch 0 give x 0, z 1, y 0, and the 0.5 added below
                        // makes the motion (0, 0.5, 1).
                        double motionX = -MathHelper.func_76126_a((yaw / 180f) * (float) Math.PI) * MathHelper.func_76134_b((pitch / 180f) * (float) Math.PI) * velocity;
                        double motionZ = MathHelper.func_76134_b((yaw / 180f) * (float) Math.PI) * MathHelper.func_76134_b((pitch / 180f) * (float) Math.PI) * velocity;
                        double motionY = -(MathHelper.func_76126_a((pitch / 180f) * (float) Math.PI)) * velocity;
                        entity.func_213293_j(motionX, motionY + 0.5, motionZ);
                        // Flags the velocity as changed and resets fall distance, so landing after
                        // the boost does not count the earlier drop.
                        entity.field_70133_I = true;
                        entity.field_70143_R = 0;
                        entity.field_70160_al = true;
                        entity.getPersistentData().func_74757_a("double_jump", true);
                    }
                }
                // The flag is cleared only on the ground, and only inside the chakra check. A
                // player below 10 chakra control therefore keeps a set flag even after landing.
                if (entity.func_233570_aj_()) {
                    entity.getPersistentData().func_74757_a("double_jump", false);
                }
            }
        }
    }

    public static void fixAboveWater(PlayerEntity entity) {
        if (!entity.field_70170_p.field_72995_K) {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(entity);
            if (capability.getChakraControl() >= 7.5f) {
                // Each probe height is the feet y minus the y offset minus a fixed depth, rounded
                // to a block. With feet at 64.0 and offset 0, shallow 63.6 rounds to 64, middle
                // 63.13 to 63 and deep 63.04 to 63.
                int deepY = (int) Math.round(entity.func_226278_cu_() - entity.func_70033_W() - 0.96f);
                BlockState deepState = entity.field_70170_p.func_180495_p(new BlockPos(entity.func_226277_ct_(), deepY, entity.func_226281_cx_()));
                int shallowY = (int) Math.round(entity.func_226278_cu_() - entity.func_70033_W() - 0.40f);
                BlockState shallowState = entity.field_70170_p.func_180495_p(new BlockPos(entity.func_226277_ct_(), shallowY, entity.func_226281_cx_()));
                int middleY = (int) Math.round(entity.func_226278_cu_() - entity.func_70033_W() - 0.87f);
                BlockState middleState = entity.field_70170_p.func_180495_p(new BlockPos(entity.func_226277_ct_(), middleY, entity.func_226281_cx_()));
                // States are compared by identity with the default water state, so water whose
                // level differs from the default does not match.
                if (shallowState == Blocks.field_150355_j.func_176223_P() || shallowState == Fluids.field_207212_b.func_207188_f().func_206883_i()) {
                    // Deeper submersion gets the stronger push: with the shallow probe in water,
                    // 0.2 is added up to a cap of 0.6; with only the middle probe, 0.1 is added up
                    // to a cap of 0.2.
                    entity.func_213293_j(entity.func_213322_ci().field_72450_a, entity.func_213322_ci().field_72448_b + 0.2, entity.func_213322_ci().field_72449_c);
                    if (entity.func_213322_ci().field_72448_b > 0.6d) {
                        entity.func_213293_j(entity.func_213322_ci().field_72450_a, 0.6d, entity.func_213322_ci().field_72449_c);
                    }
                    entity.field_70133_I = true;
                } else if (middleState == Blocks.field_150355_j.func_176223_P() || middleState == Fluids.field_207212_b.func_207188_f().func_206883_i()) {
                    entity.func_213293_j(entity.func_213322_ci().field_72450_a, entity.func_213322_ci().field_72448_b + 0.1, entity.func_213322_ci().field_72449_c);
                    if (entity.func_213322_ci().field_72448_b > 0.2d) {
                        entity.func_213293_j(entity.func_213322_ci().field_72450_a, 0.2d, entity.func_213322_ci().field_72449_c);
                    }
                    entity.field_70133_I = true;
                } else if ((deepState == Blocks.field_150355_j.func_176223_P() || deepState == Fluids.field_207212_b.func_207188_f().func_206883_i())) {
                    // When only the deep probe is in water, a falling player is stopped and marked
                    // on ground, which lets them stand on the surface.
                    if (entity.func_213322_ci().field_72448_b < 0) {
                        entity.func_213293_j(entity.func_213322_ci().field_72450_a, 0, entity.func_213322_ci().field_72449_c);
                        entity.field_70133_I = true;
                        entity.func_230245_c_(true);
                    }
                }
            }
        }
    }

    /**
     * Only one horizontal side is checked: the first edge within half the entity's width, tested
     * in the order west, east, north, south. With width 0.6 and dx 0.2, only x-1 is checked. The
     * result is true when that neighbour has a non-empty collision shape.
     */
    protected static boolean isEntityCollided(Entity entity) {
        double allowance = entity.func_213311_cf() / 2f;
        double dx = entity.func_226277_ct_() - entity.func_233580_cy_().func_177958_n();
        double dz = entity.func_226281_cx_() - entity.func_233580_cy_().func_177952_p();
        if (dx <= allowance) {
            BlockPos blockPos = (entity.func_233580_cy_().func_177982_a(-1, 0, 0));
            if (entity.field_70170_p.func_180495_p(blockPos).func_196952_d(entity.field_70170_p, blockPos) != VoxelShapes.func_197880_a()) {
                return true;
            }
        } else if (dx >= 1 - allowance) {
            BlockPos blockPos = (entity.func_233580_cy_().func_177982_a(1, 0, 0));
            if (entity.field_70170_p.func_180495_p(blockPos).func_196952_d(entity.field_70170_p, blockPos) != VoxelShapes.func_197880_a()) {
                return true;
            }
        } else if (dz <= allowance) {
            BlockPos blockPos = (entity.func_233580_cy_().func_177982_a(0, 0, -1));
            if (entity.field_70170_p.func_180495_p(blockPos).func_196952_d(entity.field_70170_p, blockPos) != VoxelShapes.func_197880_a()) {
                return true;
            }
        } else if (dz >= 1 - allowance) {
            BlockPos blockPos = (entity.func_233580_cy_().func_177982_a(0, 0, 1));
            if (entity.field_70170_p.func_180495_p(blockPos).func_196952_d(entity.field_70170_p, blockPos) != VoxelShapes.func_197880_a()) {
                return true;
            }
        }
        return false;
    }
}
