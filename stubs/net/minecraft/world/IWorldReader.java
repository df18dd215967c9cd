// Stand-in for the host (Minecraft): read access to a world (blocks, biomes, entity collisions).
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public interface IWorldReader extends IBlockReader {
    Biome func_226691_t_(BlockPos pos);

    boolean func_226668_i_(Entity entity);

    default boolean func_175623_d(BlockPos pos) {
        return this.func_180495_p(pos).func_196958_f();
    }
}
