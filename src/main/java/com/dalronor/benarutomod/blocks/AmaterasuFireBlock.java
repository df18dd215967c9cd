/*
 * Places a fire-like block that spreads no further and is tied to an entity through its tile
 * entity, and hands every living entity that touches it to AmaterasuHelper.setFireFromBlock. When
 * the block is added it schedules one block tick 30 to 39 game ticks later. That tick reads an
 * entity id from the tile entity's data and removes the fire if that entity is missing or dead.
 * The state carries an age and five side flags worked out from which neighbours are flammable. The
 * block survives a neighbour change only while the block below has a sturdy top face.
 */
package com.dalronor.benarutomod.blocks;

import com.dalronor.benarutomod.init.minecraft.TileEntityInit;
import com.dalronor.benarutomod.util.AmaterasuHelper;

import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SixWayBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.GameRules;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AmaterasuFireBlock extends Block {
    /**
     * Age is kept in the state, but nothing here advances it; placement starts it at 0, and
     * neighbour updates carry the old value over.
     */
    public static final IntegerProperty AGE = BlockStateProperties.field_208171_X;
    public static final BooleanProperty NORTH = SixWayBlock.field_196488_a;
    public static final BooleanProperty EAST = SixWayBlock.field_196490_b;
    public static final BooleanProperty SOUTH = SixWayBlock.field_196492_c;
    public static final BooleanProperty WEST = SixWayBlock.field_196495_y;
    public static final BooleanProperty UP = SixWayBlock.field_196496_z;
    /**
     * Side flags exist for the five directions other than down; a lookup for DOWN returns null,
     * which is how the loop in getStateForPlacement skips it.
     */
    private static final Map<Direction, BooleanProperty> FACING_TO_PROPERTY_MAP = SixWayBlock.field_196491_B.entrySet().stream().filter((entry) -> {
        return entry.getKey() != Direction.DOWN;
    }).collect(Util.func_199749_a());

    public AmaterasuFireBlock() {
        // Zero hardness and a light level of 15 for every state, whatever the age or side flags.
        super(Properties.func_200945_a(Material.field_151581_o)
                .func_200948_a(0.0F, 0.0F).func_200942_a()
                .func_200944_c().func_235838_a_((state) -> 15)
                .func_200947_a(SoundType.field_185854_g).func_222380_e());
        // The default state is age 0 with all five side flags false; it is the state returned
        // whenever placement finds sturdy ground or a flammable spot.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AGE, 0).func_206870_a(NORTH, false).func_206870_a(EAST, false).func_206870_a(SOUTH, false).func_206870_a(WEST, false).func_206870_a(UP, false));
    }

    /**
     * Each fire gets a tile entity, which holds the entity id read by the scheduled tick.
     */
    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return TileEntityInit.AMATERASU_FIRE.get().func_200968_a();
    }

    /**
     * The outline shape is empty, so the fire has no hit box of its own.
     */
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197880_a();
    }

    /**
     * Called when a neighbour changes: if the block below still has a sturdy top face, the state
     * is rebuilt from the neighbours with the old age kept; otherwise the fire turns into air.
     */
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        return this.func_196260_a(stateIn, worldIn, currentPos) ? this.getStateForPlacement(worldIn, currentPos).func_206870_a(AGE, stateIn.func_177229_b(AGE)) : Blocks.field_150350_a.func_176223_P();
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.getStateForPlacement(context.func_195991_k(), context.func_195995_a());
    }

    /**
     * Side flags are set only for fire hanging without support, that is, when this spot is not
     * flammable and the block below has no sturdy top. Example: with air below and an east
     * neighbour whose west face can burn, EAST is true and the rest are false; with solid ground
     * below, the plain default state is returned instead.
     */
    public BlockState getStateForPlacement(IBlockReader world, BlockPos pos) {
        BlockPos belowPos = pos.func_177977_b();
        BlockState belowState = world.func_180495_p(belowPos);
        if (!this.canCatchFire(world, pos, Direction.UP) && !belowState.func_224755_d(world, belowPos, Direction.UP)) {
            BlockState placedState = this.func_176223_P();

            // func_176734_d gives the opposite face, so each neighbour is asked whether its side
            // facing this block can burn.
            for(Direction direction : Direction.values()) {
                BooleanProperty sideProperty = FACING_TO_PROPERTY_MAP.get(direction);
                if (sideProperty != null) {
                    placedState = placedState.func_206870_a(sideProperty, this.canCatchFire(world, pos.func_177972_a(direction), direction.func_176734_d()));
                }
            }

            return placedState;
        } else {
            return this.func_176223_P();
        }
    }

    /**
     * The position is valid only on a block whose top face is sturdy; the neighbour-change method
     * above uses this to choose between keeping and removing the fire.
     */
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockPos belowPos = pos.func_177977_b();
        return worldIn.func_180495_p(belowPos).func_224755_d(worldIn, belowPos, Direction.UP);
    }

    /**
     * Does nothing unless the game rule is on and a tile entity exists at this position. A fire
     * with no linked entity is removed by this tick.
     */
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
        if(worldIn.func_82736_K().func_223586_b(GameRules.field_223598_a)) {
            if (worldIn.func_175625_s(pos) != null) {
                // Extinguish once the linked entity is gone or dead
                LivingEntity livingEntity = (LivingEntity) worldIn.func_73045_a(worldIn.func_175625_s(pos).getTileData().func_74762_e("amaterasuconnection"));
                if (livingEntity == null || livingEntity.func_70089_S() == false) worldIn.func_217377_a(pos, false);
            }
        }
    }

    public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.func_220082_b(state, worldIn, pos, oldState, isMoving);
        // Schedules one tick for this block 30 to 39 game ticks after it is added; that tick
        // performs the entity check.
        worldIn.func_205220_G_().func_205360_a(pos, this, getTickCooldown(worldIn.field_73012_v));
    }

    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // Client-only effects run on roughly one call in 24: a sound at the block centre with
        // volume 1.0 to 2.0 and pitch 0.3 to 1.0, then two particles.
        if (rand.nextInt(24) == 0) {
            worldIn.func_184134_a(pos.func_177958_n() + 0.5F, pos.func_177956_o() + 0.5F, pos.func_177952_p() + 0.5F, SoundEvents.field_187643_bs, SoundCategory.BLOCKS, 1.0F + rand.nextFloat(), rand.nextFloat() * 0.7F + 0.3F, false);

            for(int i = 0; i < 2; ++i) {
                // x stays within 0.1 of the block's low-x edge while y and z span the whole block,
                // so the particles gather on that side.
                double x = (double)pos.func_177958_n() + rand.nextDouble() * (double)0.1F;
                double y = (double)pos.func_177956_o() + rand.nextDouble();
                double z = (double)pos.func_177952_p() + rand.nextDouble();
                worldIn.func_195594_a(ParticleTypes.field_197594_E, x, y, z, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Every property set in the default state must be registered here, or setting it would
        // fail.
        builder.func_206894_a(new Property[]{AGE, NORTH, EAST, SOUTH, WEST, UP});
    }

    /**
     * Uses the Forge flammability check of whatever block sits at pos, asked about the given face.
     */
    public boolean canCatchFire(IBlockReader world, BlockPos pos, Direction face) {
        return world.func_180495_p(pos).isFlammable(world, pos, face);
    }

    private static int getTickCooldown(Random rand) {
        // Returns 30 to 39, since nextInt(10) yields 0 to 9.
        return 30 + rand.nextInt(10);
    }

    @Override
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
        // Non-living entities are ignored; each living one touching the fire goes to the helper
        // along with this block's position.
        if (entityIn instanceof LivingEntity) AmaterasuHelper.setFireFromBlock((LivingEntity) entityIn, pos);
    }
}
