// Stand-in for the host (Minecraft): a skull hanging on a wall.
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;

/**
 * Has no skull type or shape, unlike the game's.
 */
public class WallSkullBlock extends Block {
    public static final DirectionProperty field_196302_a = HorizontalBlock.field_185512_D;

    protected WallSkullBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_196302_a);
    }
}
