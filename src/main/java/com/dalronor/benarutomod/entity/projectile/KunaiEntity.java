/*
 * Thrown kunai projectile with two variants that share one impact path. When field_72995_K is
 * false, func_70227_a sends an entity hit to hitEntity or a block hit to hitBlock, then ends the
 * projectile. The base hitEntity deals 4.0 damage credited to this kunai and its shooter, and the
 * base hitBlock does nothing. The nested subclasses call these first and then add explosions or
 * act on the shooter. Spawn packets come from Forge's NetworkHooks, and func_70185_h returns 0.02
 * rather than the zero the jutsu projectiles use.
 */
package com.dalronor.benarutomod.entity.projectile;

import com.dalronor.benarutomod.init.minecraft.ItemInit;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class KunaiEntity extends ProjectileItemEntity {

    public KunaiEntity(EntityType<? extends ProjectileItemEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Public accessor for the owner, used by the hit handlers. It may return null, which the
     * teleportation variant checks before using it.
     */
    public Entity getShooter() {
        return this.func_234616_v_();
    }

    @Override
    protected Item func_213885_i() {
        return ItemInit.KUNAI.get();
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);

        if(!this.field_70170_p.field_72995_K) {

            if(result.func_216346_c() == RayTraceResult.Type.ENTITY) {
                Entity entity = ((EntityRayTraceResult)result).func_216348_a();
                this.hitEntity(entity);

            } else if(result.func_216346_c() == RayTraceResult.Type.BLOCK) {
                BlockPos pos = ((BlockRayTraceResult)result).func_216350_a();
                this.hitBlock(pos);
            }

            // Runs after either handler, so each subclass gets exactly one hook call per impact
            // before removal.
            this.field_70170_p.func_72960_a(this, (byte)3);
            this.func_70106_y();
        }
    }

    protected void hitBlock(BlockPos pos) {}

    protected void hitEntity(Entity entity) {
        entity.func_70097_a(DamageSource.func_76356_a(this, getShooter()), 4.0F);
    }

    @Override
    protected float func_70185_h() {
        return 0.02F;
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }


    public static class ExplosiveKunaiEntity extends KunaiEntity {

        public ExplosiveKunaiEntity(EntityType<? extends ProjectileItemEntity> type, World worldIn) {
            super(type, worldIn);
        }

        @Override
        protected void hitEntity(Entity entity) {
            super.hitEntity(entity);
            entity.func_70097_a(DamageSource.field_76379_h, 4.0F);
            entity.field_70170_p.func_217385_a(this, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 3F, Explosion.Mode.BREAK);
        }

        @Override
        protected void hitBlock(BlockPos pos) {
            super.hitBlock(pos);
            // Block hits explode at the whole-number coordinates of pos, not at the block centre.
            this.field_70170_p.func_217385_a(this, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 3F, Explosion.Mode.BREAK);
        }
    }

    public static class TeleportationKunaiEntity extends KunaiEntity {

        public TeleportationKunaiEntity(EntityType<? extends ProjectileItemEntity> type, World worldIn) {
            super(type, worldIn);
        }

        @Override
        protected void hitEntity(Entity entity) {
            super.hitEntity(entity);

            // With no shooter, the base damage still applies but nothing else happens.
            Entity shooter = this.getShooter();
            if(shooter != null) {
                shooter.func_70634_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
            }
        }

        @Override
        protected void hitBlock(BlockPos pos) {
            super.hitBlock(pos);

            Entity shooter = this.getShooter();
            if(shooter != null) {
                // Targets the spot one above the hit block. For example, a hit on (10, 64, -3)
                // passes (10, 65, -3) to the shooter.
                shooter.func_70634_a(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p());
            }
        }
    }
}
