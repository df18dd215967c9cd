/*
 * Projectile that, on impact, either gives a living target Amaterasu fire through AmaterasuHelper
 * or turns the struck block into AMATERASU_FIRE, then ends itself. All impact work runs in
 * func_70227_a after the superclass call, and only when field_72995_K is false. func_70185_h
 * returns zero and func_213885_i returns Items.field_190931_a.
 */
package com.dalronor.benarutomod.entity.jutsu;

import api.dalronor.benarutomod.entity.jutsu.GenjutsuEntity;

import com.dalronor.benarutomod.Config;
import com.dalronor.benarutomod.init.minecraft.BlockInit;
import com.dalronor.benarutomod.util.AmaterasuHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class AmaterasuProjectileEntity extends GenjutsuEntity {


    public AmaterasuProjectileEntity(EntityType<? extends ProjectileItemEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);

        if(!this.field_70170_p.field_72995_K) {

            // The entity branch needs a non-null shooter. With no shooter, an entity hit matches
            // neither branch, so nothing is applied before the projectile is removed.
            if(getShooter() != null && result.func_216346_c() == RayTraceResult.Type.ENTITY) {
                Entity entity = ((EntityRayTraceResult)result).func_216348_a();

                // Both the hit entity and the shooter must be LivingEntity; otherwise the hit
                // applies no fire.
                if(entity instanceof LivingEntity && getShooter() instanceof LivingEntity) {
                    AmaterasuHelper.setFireFromEntity((LivingEntity) entity, (LivingEntity) getShooter());
                }

            } else if(result.func_216346_c() == RayTraceResult.Type.BLOCK) {
                BlockPos pos = ((BlockRayTraceResult)result).func_216350_a();

                // Placing a block needs both the playerWorldDamage config flag and
                // canEntityDestroy to allow it; the shooter passed to canEntityDestroy may be
                // null.
                if(Config.COMMON.playerWorldDamage.get() && this.field_70170_p.func_180495_p(pos).canEntityDestroy(field_70170_p, pos, getShooter())) {
                    // The tag write below assumes the block set here has a tile entity at pos. It
                    // stores the shooter's func_145782_y under amaterasuconnection.
                    this.field_70170_p.func_175656_a(pos, BlockInit.AMATERASU_FIRE.get().func_176223_P());
                    // The fire is linked to the shooter and goes out once the shooter is gone.
                    if (getShooter() != null)
                        this.field_70170_p.func_175625_s(pos).getTileData().func_74768_a("amaterasuconnection", getShooter().func_145782_y());
                }
            }

            // Reached for every server-side impact, whatever was hit and even if nothing was
            // applied.
            this.field_70170_p.func_72960_a(this, (byte) 3);
            this.func_70106_y();
        }
    }

    @Override
    protected float func_70185_h() {
        return 0.0F;
    }

    @Override
    protected Item func_213885_i() {
        return Items.field_190931_a;
    }
}
