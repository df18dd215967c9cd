// Stand-in for the host (Minecraft): the state of a fluid and the block state that holds it.
package net.minecraft.fluid;

import java.util.function.Supplier;
import net.minecraft.block.BlockState;

public final class FluidState {
    private final Supplier<BlockState> blockState;

    /**
     * The fluid is not kept, unlike the game's state, which can return it.
     */
    FluidState(Fluid fluid, Supplier<BlockState> blockState) {
        this.blockState = blockState;
    }

    public BlockState func_206883_i() { return blockState.get(); }
}
