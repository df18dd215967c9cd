// Stand-in for the host (Minecraft): read and write access to a world.
package net.minecraft.world;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader {
    boolean func_180501_a(BlockPos pos, BlockState state, int flags);

    boolean func_217376_c(Entity entity);

    ITickList<Block> func_205220_G_();

    Random func_201674_k();
}
