/*
 * A thin sheet block that lies on the floor or hangs on a wall, picking its outline from two state
 * properties and creating a tile entity from the PAPER registry entry. The constructor's default
 * state and the outline switch both read field_185512_D and field_196366_M, which func_206840_a
 * registers. Two nested subclasses add behaviour when an entity touches the block: one moves the
 * entity and removes the block, the other damages the entity, explodes and launches it upward.
 */
package com.dalronor.benarutomod.blocks;

import com.dalronor.benarutomod.init.minecraft.TileEntityInit;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalFaceBlock;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.entity.Entity;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class PaperBlock extends HorizontalFaceBlock implements ITileEntityProvider {
    /**
     * Boxes in sixteenths of a block: FLOOR covers the full footprint one unit tall, and each wall
     * box is a one-unit slab against a single side, e.g. NORTH spans z 15 to 16.
     */
    protected static final VoxelShape FLOOR = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 1.0D, 16.0D);
    protected static final VoxelShape NORTH = Block.func_208617_a(0.0D, 0.0D, 15.0D, 16.0D, 16.0D, 16.0D);
    protected static final VoxelShape SOUTH = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 1.0D);
    protected static final VoxelShape WEST = Block.func_208617_a(15.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    protected static final VoxelShape EAST = Block.func_208617_a(0.0D, 0.0D, 0.0D, 1.0D, 16.0D, 16.0D);
    public PaperBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200948_a(0.1F, 0.1F).func_200947_a(SoundType.field_185849_b).func_226896_b_());
        // Default state is NORTH for field_185512_D and FLOOR for field_196366_M.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(field_196366_M, AttachFace.FLOOR));
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Each call builds a new tile entity from the registered PAPER type.
        return TileEntityInit.PAPER.get().func_200968_a();
    }

    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        // Rejects placement when func_196365_i reports DOWN; any other direction defers to the
        // parent check.
        if (this.func_196365_i(state) == Direction.DOWN)
            return false;
        else
            return super.func_196260_a(state, worldIn, pos);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        Direction direction = state.func_177229_b(field_185512_D);
        // Any face other than WALL falls through to FLOOR, so a ceiling value also gets the floor
        // slab; on a wall, NORTH or any unlisted direction gives the NORTH slab.
        switch (state.func_177229_b(field_196366_M)) {
            case FLOOR:
            default:
                return FLOOR;
            case WALL:
                switch (direction) {
                    case EAST:
                        return EAST;
                    case WEST:
                        return WEST;
                    case SOUTH:
                        return SOUTH;
                    default:
                        return NORTH;
                }
        }
    }

    @Override
    public VoxelShape func_196247_c(BlockState state, IBlockReader worldIn, BlockPos pos) {
        // Returns func_197880_a whatever the state or position.
        return VoxelShapes.func_197880_a();
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Both properties must be registered here, or the state reads in the constructor and
        // outline switch have nothing to read.
        builder.func_206894_a(field_185512_D, field_196366_M);
    }

    @Nullable
    @Override
    public TileEntity func_196283_a_(IBlockReader worldIn) {
        // createTileEntity never reads its state argument, so passing null has no effect on the
        // result.
        return this.createTileEntity(null, worldIn);
    }
    @Override
    public boolean addDestroyEffects(BlockState state, World world, BlockPos pos, ParticleManager manager)
    {

        // Returns true and does nothing else.
        return true;

    }
    public static class TeleportationPaperBlock extends PaperBlock {

        public void func_196262_a(BlockState blockState, World world, BlockPos blockPos, Entity entity) {
            if (!world.field_72995_K) {
                // Runs only when field_72995_K is false; 24 is passed to both horizontal calls
                // while the vertical value is taken unchanged.
                entity.func_70634_a(entity.func_226282_d_(24), entity.func_226279_cv_(), entity.func_226287_g_(24));
                // Calls func_217377_a on this block's own position right after moving the entity.
                world.func_217377_a(blockPos, false);
            }
        }
    }

    public static class ExplosivePaperBlock extends PaperBlock {
        public void func_196262_a(BlockState blockState, World world, BlockPos blockPos, Entity entity) {
            if (!world.field_72995_K) {
                // Deals 4 damage, then explodes with strength 3 at the block's integer
                // coordinates, naming the entity as the source.
                entity.func_70097_a(DamageSource.field_76379_h, 4);
                world.func_217385_a(entity, blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p(), 3, Explosion.Mode.BREAK);
            }
            // Outside the guard, so it runs on both sides: vertical velocity becomes 1 while the x
            // and z components are kept.
            entity.func_213293_j(entity.func_213322_ci().func_82615_a(), 1, entity.func_213322_ci().func_82616_c());
        }
    }
}
