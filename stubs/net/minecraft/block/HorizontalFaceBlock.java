// Stand-in for the host (Minecraft): a block attached to a floor, wall or ceiling.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class HorizontalFaceBlock extends HorizontalBlock {
    public static final EnumProperty<AttachFace> field_196366_M = BlockStateProperties.field_208158_K;

    protected HorizontalFaceBlock(AbstractBlock.Properties builder) {
        super(builder);
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        Direction attached = func_196365_i(state).func_176734_d();
        BlockPos support = pos.func_177972_a(attached);
        return worldIn.func_180495_p(support).func_224755_d(worldIn, support, attached.func_176734_d());
    }

    /** The clicked face decides first (top: floor, side: wall facing out of it, bottom: ceiling); then the other ways. */
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Minecraft instead tries the player's look directions from nearest to farthest, one state
        // per direction, so its choice can differ from this order.
        PlayerEntity player = context.func_195999_j();
        Direction horizontal = player == null ? Direction.NORTH : Direction.func_176733_a(player.field_70177_z);
        List<BlockState> candidates = new ArrayList<>();
        Direction clicked = context.func_196000_l();
        if (clicked != Direction.UP && clicked != Direction.DOWN) candidates.add(state(AttachFace.WALL, clicked));
        candidates.add(state(clicked == Direction.DOWN ? AttachFace.CEILING : AttachFace.FLOOR, horizontal));
        for (Direction d : new Direction[]{horizontal, horizontal.func_176746_e(), horizontal.func_176734_d(), horizontal.func_176735_f()}) {
            candidates.add(state(AttachFace.WALL, d.func_176734_d()));
        }
        for (BlockState state : candidates) if (state.func_196955_c(context.func_195991_k(), context.func_195995_a())) return state;
        return null;
    }

    private BlockState state(AttachFace face, Direction facing) {
        return this.func_176223_P().func_206870_a(field_196366_M, face).func_206870_a(field_185512_D, facing);
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        return func_196365_i(stateIn).func_176734_d() == facing && !stateIn.func_196955_c(worldIn, currentPos)
                ? Blocks.field_150350_a.func_176223_P() : stateIn;
    }

    protected static Direction func_196365_i(BlockState state) {
        switch (state.func_177229_b(field_196366_M)) {
            case CEILING: return Direction.DOWN;
            case FLOOR: return Direction.UP;
            default: return state.func_177229_b(field_185512_D);
        }
    }
}
