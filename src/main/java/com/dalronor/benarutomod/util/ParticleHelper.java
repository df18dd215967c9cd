/*
 * Spawns count particles in the client world around a block's corner, each with random offsets and
 * velocity.
 */
package com.dalronor.benarutomod.util;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ParticleHelper {

    @OnlyIn(Dist.CLIENT)
    public static void spawnParticles(IParticleData particle, int count, BlockPos pos, int spread, float velocity) {
        for (int i = 0; i < count; i++) {
            // Each particle picks one sign for all three axes, so its offsets are all positive or
            // all negative; spread 4 gives 0 to 2 per axis. Velocity components each fall in [0,
            // velocity) and are never negative.
            float inc = spread / 2f;
            Random rand = Minecraft.func_71410_x().field_71441_e.func_201674_k();
            if (rand.nextBoolean()) {
                inc *= -1;
            }
            Minecraft.func_71410_x().field_71441_e.func_195594_a(particle, (pos.func_177958_n()) + ((rand.nextFloat()) * inc), (pos.func_177956_o()) + (rand.nextFloat() * inc), (pos.func_177952_p()) + (rand.nextFloat() * inc),
                    (Minecraft.func_71410_x().field_71441_e.func_201674_k().nextFloat() * velocity), (Minecraft.func_71410_x().field_71441_e.func_201674_k().nextFloat() * velocity), (Minecraft.func_71410_x().field_71441_e
                            .func_201674_k().nextFloat() * velocity));
        }
    }
}
