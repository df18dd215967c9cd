// Stand-in for the host (Minecraft): a thrown projectile; each tick it moves by its motion and falls by its gravity (no collision).
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ThrowableEntity extends ProjectileEntity {
    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, World worldIn) {
        super(type, worldIn);
    }

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, double x, double y, double z, World worldIn) {
        this(type, worldIn);
        this.func_70107_b(x, y, z);
    }

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, LivingEntity livingEntityIn, World worldIn) {
        this(type, livingEntityIn.func_226277_ct_(), livingEntityIn.func_226280_cw_() - 0.1D, livingEntityIn.func_226281_cx_(), worldIn);
        this.func_212361_a(livingEntityIn);
    }

    /**
     * Unlike Minecraft, there is no ray trace, no impact and no stronger drag in water; only the
     * 0.99 drag and gravity apply.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        Vector3d m = this.func_213322_ci();
        this.func_226288_n_(this.func_226277_ct_() + m.field_72450_a, this.func_226278_cu_() + m.field_72448_b, this.func_226281_cx_() + m.field_72449_c);
        this.func_213293_j(m.field_72450_a * 0.99D, m.field_72448_b * 0.99D - this.func_70185_h(), m.field_72449_c * 0.99D);
    }

    protected float func_70185_h() {
        return 0.03F;
    }
}
