/*
 * Defines a small skull block that faces one of 16 directions and holds a DojutsuSkullTileEntity.
 * Placement turns the player's yaw into that direction. Using the block opens a transplant screen
 * on the client when the tile entity has a shinobi, and otherwise destroys the block without
 * drops.
 */
package com.dalronor.benarutomod.blocks;

import com.dalronor.benarutomod.client.gui.DojutsuTransplantScreen;
import com.dalronor.benarutomod.init.minecraft.TileEntityInit;
import com.dalronor.benarutomod.tileentity.DojutsuSkullTileEntity;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.ContainerBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class DojutsuSkullBlock extends ContainerBlock {
    public static final IntegerProperty ROTATION = BlockStateProperties.field_208138_am;
    /**
     * The shape is an 8x8x8 box centred on x and z and resting on the floor, spanning 4 to 12
     * across and 0 to 8 up, out of 16.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 8.0D, 12.0D);

    public DojutsuSkullBlock()
    {
        // A hardness of 0.1 means it breaks almost at once.
        super(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200943_b(0.1F));
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(ROTATION, 0));
    }

    /**
     * Forwards to createTileEntity with a null state; that method never reads the state, so
     * passing null is harmless there.
     */
    @Nullable
    public TileEntity func_196283_a_(IBlockReader worldIn) {
        return this.createTileEntity(null, worldIn);
    }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return TileEntityInit.DOJUTSU_SKULL.get().func_200968_a();
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    /**
     * This second shape query returns empty, unlike the box used for the outline.
     */
    public VoxelShape func_196247_c(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return VoxelShapes.func_197880_a();
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        // Turns the player's yaw into one of 16 steps of 22.5 degrees, rounded to the nearest step
        // and masked into 0 to 15. Example: yaw 90 gives 4.0 + 0.5, floored to 4. Yaw -90 gives
        // -3.5, floored to -4, and -4 & 15 is 12. Yaw 350 gives about 16.06, floored to 16, which
        // wraps to 0.
        return this.func_176223_P().func_206870_a(ROTATION, MathHelper.func_76128_c((double)(context.func_195990_h() * 16.0F / 360.0F) + 0.5D) & 15);
    }

    public BlockState rotate(BlockState state, IWorld world, BlockPos pos, Rotation direction) {
        // Rotation and mirroring treat the value as 16 steps per turn, matching placement.
        return state.func_206870_a(ROTATION, direction.func_185833_a(state.func_177229_b(ROTATION), 16));
    }

    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state.func_206870_a(ROTATION, mirrorIn.func_185802_a(state.func_177229_b(ROTATION), 16));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // ROTATION is the only property, so states differ only by facing.
        builder.func_206894_a(new Property[]{ROTATION});
    }

    /**
     * Always reports success, so the use is consumed on both sides whatever the branches below
     * did.
     */
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        TileEntity tileEntity = worldIn.func_175625_s(pos);
        if(tileEntity instanceof DojutsuSkullTileEntity) {
            DojutsuSkullTileEntity dojutsuSkullTileEntity = (DojutsuSkullTileEntity) tileEntity;
            // The screen opens only on the logical client. Without a stored shinobi the block is
            // destroyed instead, below.
            if(worldIn.field_72995_K && dojutsuSkullTileEntity.getShinobi() != null) {
                openTransplantScreen(dojutsuSkullTileEntity);
            }
        }
        // Reached on every use, on both sides; the block is destroyed without drops unless its tile
        // entity holds a shinobi.
        if (!(tileEntity instanceof DojutsuSkullTileEntity) || ((DojutsuSkullTileEntity) tileEntity).getShinobi() == null)
            worldIn.func_175655_b(pos, false);
        return ActionResultType.SUCCESS;
    }

    /**
     * The screen is client code, so only this part is left out on a dedicated server.
     */
    @OnlyIn(Dist.CLIENT)
    private static void openTransplantScreen(DojutsuSkullTileEntity tileEntity) {
        Minecraft.func_71410_x().func_147108_a(new DojutsuTransplantScreen<>(tileEntity));
    }
}
