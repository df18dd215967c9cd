// Stand-in for the host (Minecraft): a spawn egg: used on a block, it spawns its entity there (EntityType's spawn).
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SpawnEggItem extends Item {
    private final EntityType<?> field_200890_d;

    public SpawnEggItem(EntityType<?> typeIn, int primaryColorIn, int secondaryColorIn, Item.Properties builder) {
        super(builder);
        this.field_200890_d = typeIn;
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        if (world.field_72995_K) return ActionResultType.SUCCESS;
        ItemStack itemstack = context.func_195996_i();
        BlockPos pos = context.func_195995_a();
        // Vanilla tests the block's collision shape, not air, and first retargets a clicked
        // spawner.
        if (!world.func_175623_d(pos)) pos = pos.func_177972_a(context.func_196000_l());
        EntityType<?> type = this.func_208076_b(itemstack.func_77978_p());
        Entity entity = type == null ? null : type.func_220331_a((ServerWorld) world, itemstack, context.func_195999_j(), pos, SpawnReason.SPAWN_EGG, true, false);
        if (entity != null) {
            PlayerEntity player = context.func_195999_j();
            if (player == null || !player.field_71075_bZ.field_75098_d) itemstack.func_190918_g(1);
        }
        return ActionResultType.CONSUME;
    }

    /**
     * Ignores the tag's EntityTag id, which vanilla uses when present.
     */
    public EntityType<?> func_208076_b(CompoundNBT nbt) { return this.field_200890_d; }
}
