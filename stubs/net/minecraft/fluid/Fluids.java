// Stand-in for the host (Minecraft): the vanilla fluids; a flowing fluid's block has level 7, a source level 0.
package net.minecraft.fluid;

import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;

public class Fluids {
    public static final Fluid field_207212_b = new Fluid(() -> Blocks.field_150355_j.func_176223_P().func_206870_a(FlowingFluidBlock.field_176367_b, 7));
    public static final Fluid field_204547_b = new Fluid(() -> Blocks.field_150353_l.func_176223_P());
}
