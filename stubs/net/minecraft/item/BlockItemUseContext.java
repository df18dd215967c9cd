// Stand-in for the host (Minecraft): a use that places a block: in the clicked block when it is air, else next to it.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos field_221534_a;
    protected boolean field_196013_a;

    public BlockItemUseContext(ItemUseContext context) {
        super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.func_242401_i());
        BlockPos clicked = super.func_195995_a();
        // Only air is replaced; the game also replaces grass and other replaceable blocks.
        this.field_196013_a = context.func_195991_k().func_175623_d(clicked);
        this.field_221534_a = this.field_196013_a ? clicked : clicked.func_177972_a(context.func_196000_l());
    }

    @Override
    public BlockPos func_195995_a() { return field_221534_a; }

    public boolean func_196011_b() { return this.field_196013_a || this.func_195991_k().func_175623_d(this.func_195995_a()); }

}
