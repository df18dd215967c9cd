// Stand-in for the host (Minecraft): a dropped item stack that expires after its lifespan and can be picked up. The stack is
// synced entity data, so the client's copy shows the server's stack.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    private static final DataParameter<ItemStack> field_184533_c = EntityDataManager.func_187226_a(ItemEntity.class, DataSerializers.field_187196_f);
    private int field_70292_b;
    private int field_145804_b;
    public int lifespan = 6000;

    public ItemEntity(EntityType<? extends ItemEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public ItemEntity(World worldIn, double x, double y, double z, ItemStack stack) {
        this(EntityType.field_200765_E, worldIn);
        this.func_70107_b(x, y, z);
        this.func_92058_a(stack);
        this.lifespan = stack.func_190926_b() ? 6000 : stack.getEntityLifespan(worldIn);
    }

    @Override
    protected void func_70088_a() {
        this.func_184212_Q().func_187214_a(field_184533_c, ItemStack.field_190927_a);
    }

    public ItemStack func_92059_d() {
        return this.func_184212_Q().func_187225_a(field_184533_c);
    }

    public void func_92058_a(ItemStack stack) {
        this.func_184212_Q().func_187227_b(field_184533_c, stack);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_145804_b > 0) {
            --this.field_145804_b;
        }
        ++this.field_70292_b;
        // Age always grows here; Minecraft stops ageing at a pickup delay of 32767, and its expire
        // event can lengthen the lifespan.
        if (!this.field_70170_p.field_72995_K && (this.field_70292_b >= this.lifespan || this.func_92059_d().func_190926_b())) {
            this.func_70106_y();
        }
    }

    @Override
    public void func_70100_b_(PlayerEntity entityIn) {
        // No owner check and no pickup stat or animation here, unlike Minecraft.
        if (!this.field_70170_p.field_72995_K && this.field_145804_b == 0 && entityIn.field_71071_by.func_70441_a(this.func_92059_d()) && this.func_92059_d().func_190926_b()) {
            this.func_70106_y();
        }
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        compound.func_74768_a("Age", this.field_70292_b);
        compound.func_74768_a("PickupDelay", this.field_145804_b);
        compound.func_74768_a("Lifespan", this.lifespan);
        if (!this.func_92059_d().func_190926_b()) {
            compound.func_218657_a("Item", this.func_92059_d().func_77955_b(new CompoundNBT()));
        }
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        this.field_70292_b = compound.func_74762_e("Age");
        this.field_145804_b = compound.func_74762_e("PickupDelay");
        if (compound.func_74764_b("Lifespan")) {
            this.lifespan = compound.func_74762_e("Lifespan");
        }
        // An empty stack read here leaves the entity until its next server tick; Minecraft removes
        // it at once.
        this.func_92058_a(ItemStack.func_199557_a(compound.func_74775_l("Item")));
    }

    @Override
    public IPacket<?> func_213297_N() {
        return null;
    }
}
