// Stand-in for the host (Minecraft): an item that places its block, then loads the stack's BlockEntityTag (at the new
// position) into the placed block's tile entity.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
    private final Block field_150939_a;

    public BlockItem(Block blockIn, Item.Properties builder) {
        super(builder);
        this.field_150939_a = blockIn;
        field_179220_a.put(blockIn, this);
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) { return this.func_195942_a(new BlockItemUseContext(context)); }

    /**
     * Unlike Minecraft, this places the block without sound, stats or BlockStateTag. It also
     * copies BlockEntityTag on the client too, and for op-only tile entities, without checking the
     * player's permission.
     */
    public ActionResultType func_195942_a(BlockItemUseContext context) {
        if (!context.func_196011_b()) return ActionResultType.FAIL;
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        BlockState state = this.field_150939_a.func_196258_a(context);
        if (state == null || !this.field_150939_a.func_196260_a(state, world, pos)) return ActionResultType.FAIL;
        world.func_175656_a(pos, state);
        CompoundNBT stackTag = context.func_195996_i().func_77978_p();
        TileEntity tileEntity = world.func_175625_s(pos);
        if (stackTag != null && stackTag.func_150297_b("BlockEntityTag", 10) && tileEntity != null) {
            CompoundNBT data = tileEntity.func_189515_b(new CompoundNBT()).func_197643_a(stackTag.func_74775_l("BlockEntityTag"));
            data.func_74768_a("x", pos.func_177958_n());
            data.func_74768_a("y", pos.func_177956_o());
            data.func_74768_a("z", pos.func_177952_p());
            tileEntity.func_230337_a_(state, data);
        }
        PlayerEntity player = context.func_195999_j();
        if (player == null || !player.field_71075_bZ.field_75098_d) context.func_195996_i().func_190918_g(1);
        return ActionResultType.func_233537_a_(world.field_72995_K);
    }

    public Block func_179223_d() { return field_150939_a; }
}
