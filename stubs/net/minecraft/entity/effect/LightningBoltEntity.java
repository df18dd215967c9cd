// Stand-in for the host (Minecraft): a lightning bolt; on its first server tick it hurts and burns living entities within 3 blocks, then it goes away.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class LightningBoltEntity extends Entity {
    private int field_70262_b = 2;

    public LightningBoltEntity(EntityType<? extends LightningBoltEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Hits only living entities, and only once; Minecraft's bolt hits any entity near it on
        // each tick it lasts and can light fires.
        if (this.field_70262_b == 2 && !this.field_70170_p.field_72995_K) {
            for (LivingEntity entity : this.field_70170_p.func_175647_a(LivingEntity.class, this.func_174813_aQ().func_186662_g(3.0D), e -> e.func_70089_S())) {
                entity.func_70097_a(DamageSource.field_180137_b, 5.0F);
                entity.func_70015_d(8);
            }
        }
        if (--this.field_70262_b < 0) {
            this.func_70106_y();
        }
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
    }

    @Override
    public IPacket<?> func_213297_N() {
        return null;
    }
}
