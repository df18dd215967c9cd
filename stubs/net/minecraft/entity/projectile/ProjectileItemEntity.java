// Stand-in for the host (Minecraft): a thrown projectile shown as an item (kunai, jutsu).
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public abstract class ProjectileItemEntity extends ThrowableEntity implements IRendersAsItem {
    private ItemStack item = ItemStack.field_190927_a;

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, double x, double y, double z, World worldIn) {
        super(type, x, y, z, worldIn);
    }

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, LivingEntity livingEntityIn, World worldIn) {
        super(type, livingEntityIn, worldIn);
    }

    @Override
    protected void func_70088_a() {
    }

    /**
     * Keeps any stack with its count, where Minecraft stores only a non-default or tagged item, at
     * count 1, in synced entity data.
     */
    public void func_213884_b(ItemStack stack) {
        this.item = stack.func_77946_l();
    }

    protected abstract Item func_213885_i();

    @Override
    public ItemStack func_184543_l() {
        return this.item.func_190926_b() ? new ItemStack(this.func_213885_i()) : this.item;
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        if (!this.item.func_190926_b()) {
            compound.func_218657_a("Item", this.item.func_77955_b(new CompoundNBT()));
        }
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.item = compound.func_150297_b("Item", 10) ? ItemStack.func_199557_a(compound.func_74775_l("Item")) : ItemStack.field_190927_a;
    }
}
