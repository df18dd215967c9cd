// Stand-in for the host (Minecraft): a fluid (water, lava, empty); it has one state here.
package net.minecraft.fluid;

import java.util.function.Supplier;
import net.minecraft.block.BlockState;

public class Fluid {
    private final FluidState defaultState;

    protected Fluid(Supplier<BlockState> blockState) {
        this.defaultState = new FluidState(this, blockState);
    }

    public final FluidState func_207188_f() { return defaultState; }
}
