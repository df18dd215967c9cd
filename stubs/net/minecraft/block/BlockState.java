// Stand-in for the host (Minecraft + Forge's IForgeBlockState): one state of a block; its calls go to the block.
package net.minecraft.block;

import java.util.Map;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        super(block, values);
    }

    public Block func_177230_c() { return field_235892_c_; }

    public Material func_185904_a() { return field_235892_c_.field_149764_J; }

    public boolean func_200132_m() { return field_235892_c_.field_235684_aB_.isSolid(); }

    public boolean func_196958_f() { return field_235892_c_ instanceof AirBlock; }

    public VoxelShape func_196954_c(IBlockReader worldIn, BlockPos pos) {
        return field_235892_c_.func_220053_a(this, worldIn, pos, ISelectionContext.func_216377_a());
    }

    public VoxelShape func_196952_d(IBlockReader worldIn, BlockPos pos) {
        return field_235892_c_.func_220071_b(this, worldIn, pos, ISelectionContext.func_216377_a());
    }

    public boolean func_224755_d(IBlockReader worldIn, BlockPos pos, Direction face) {
        return func_196952_d(worldIn, pos).coversFace(face);
    }

    public boolean func_196955_c(IWorldReader worldIn, BlockPos pos) {
        return field_235892_c_.func_196260_a(this, worldIn, pos);
    }

    public BlockState func_196956_a(Direction face, BlockState queried, IWorld worldIn, BlockPos currentPos, BlockPos offsetPos) {
        return field_235892_c_.func_196271_a(this, face, queried, worldIn, currentPos, offsetPos);
    }

    public boolean isFlammable(IBlockReader world, BlockPos pos, Direction face) {
        return field_235892_c_.isFlammable(this, world, pos, face);
    }

    public boolean canEntityDestroy(IBlockReader world, BlockPos pos, Entity entity) {
        return field_235892_c_.canEntityDestroy(this, world, pos, entity);
    }

    public boolean hasTileEntity() { return field_235892_c_.hasTileEntity(this); }

    public TileEntity createTileEntity(IBlockReader world) { return field_235892_c_.createTileEntity(this, world); }
}
