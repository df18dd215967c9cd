// Stand-in for the host (Minecraft): a projectile with an owner, aimed by shoot; the host's tests call its impact hooks.
package net.minecraft.entity.projectile;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
    private UUID field_234609_b_;
    private int field_234610_c_;

    protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public void func_212361_a(Entity entityIn) {
        if (entityIn != null) {
            this.field_234609_b_ = entityIn.func_110124_au();
            this.field_234610_c_ = entityIn.func_145782_y();
        }
    }

    /**
     * Tries the entity id first and falls back to the UUID, where Minecraft on a server world
     * resolves the owner by UUID alone.
     */
    public Entity func_234616_v_() {
        if (this.field_234609_b_ == null || this.field_70170_p == null) {
            return null;
        }
        Entity byId = this.field_70170_p.func_73045_a(this.field_234610_c_);
        if (byId != null && this.field_234609_b_.equals(byId.func_110124_au())) {
            return byId;
        }
        return this.field_70170_p.func_217371_b(this.field_234609_b_);
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double len = Math.sqrt(x * x + y * y + z * z);
        if (len == 0.0D) {
            len = 1.0D;
        }
        double spread = 0.0075D * inaccuracy;
        double mx = (x / len + this.field_70146_Z.nextGaussian() * spread) * velocity;
        double my = (y / len + this.field_70146_Z.nextGaussian() * spread) * velocity;
        double mz = (z / len + this.field_70146_Z.nextGaussian() * spread) * velocity;
        this.func_213293_j(mx, my, mz);
        double horizontal = Math.sqrt(mx * mx + mz * mz);
        this.field_70177_z = (float) Math.toDegrees(Math.atan2(mx, mz));
        this.field_70125_A = (float) Math.toDegrees(Math.atan2(my, horizontal));
    }

    public void func_234612_a_(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw), po = Math.toRadians(pitch + pitchOffset);
        this.func_70186_c(-Math.sin(y) * Math.cos(p), -Math.sin(po), Math.cos(y) * Math.cos(p), velocity, inaccuracy);
        Vector3d m = shooter.func_213322_ci();
        Vector3d own = this.func_213322_ci();
        this.func_213293_j(own.field_72450_a + m.field_72450_a, own.field_72448_b + (shooter.func_233570_aj_() ? 0.0D : m.field_72448_b), own.field_72449_c + m.field_72449_c);
    }

    protected void func_70227_a(RayTraceResult result) {
        RayTraceResult.Type type = result.func_216346_c();
        if (type == RayTraceResult.Type.ENTITY) {
            this.func_213868_a((EntityRayTraceResult) result);
        } else if (type == RayTraceResult.Type.BLOCK) {
            this.func_230299_a_((BlockRayTraceResult) result);
        }
    }

    protected void func_213868_a(EntityRayTraceResult result) {
    }

    /**
     * Empty here, where Minecraft's block-hit hook tells the struck block state about the
     * projectile collision.
     */
    protected void func_230299_a_(BlockRayTraceResult result) {
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        if (this.field_234609_b_ != null) {
            compound.func_186854_a("Owner", this.field_234609_b_);
        }
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        if (compound.func_186855_b("Owner")) {
            this.field_234609_b_ = compound.func_186857_a("Owner");
        }
    }
}
