/*
 * Projectile that does its work while flying rather than on impact. Each tick, when field_72995_K
 * is true it spawns particles at its position; otherwise it checks living entities in a box built
 * from its own bounds with 5.0 and may summon lightning on them. On impact it only runs the
 * superclass handling and removes itself. func_70185_h returns zero.
 */
package com.dalronor.benarutomod.entity.jutsu;

import api.dalronor.benarutomod.entity.jutsu.NinjutsuEntity;

import com.dalronor.benarutomod.util.ParticleHelper;

import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class DemonDragonStormProjectileEntity extends NinjutsuEntity {

    public DemonDragonStormProjectileEntity(EntityType<? extends ProjectileItemEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected Item func_213885_i() {
        return Items.field_190931_a;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        if(this.field_70170_p.field_72995_K) {
            ParticleHelper.spawnParticles(ParticleTypes.field_197594_E, 5, this.func_233580_cy_(), 5, 0.1F);
        } else {
            List<LivingEntity> entityList = this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_186662_g(5.0D));

            for(LivingEntity entity : entityList) {
                // Each living entity other than the shooter has a 1-in-10 chance per tick, drawn
                // from that entity's own random source. With three such entities nearby, that
                // averages 0.3 bolts per tick.
                if(entity != this.getShooter() && entity.func_70681_au().nextInt(10) == 0) {
                    LightningBoltEntity bolt = new LightningBoltEntity(EntityType.field_200728_aG, this.field_70170_p);
                    // The bolt is placed at the chosen entity's coordinates, not at the
                    // projectile.
                    bolt.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 0.0F, 0.0F);
                    this.field_70170_p.func_217376_c(bolt);
                }
            }
        }
    }

    @Override
    protected float func_70185_h() {
        return 0.0F;
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);

        // The hit type is ignored here; any collision just ends the projectile.
        if(!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte)3);
            this.func_70106_y();
        }
    }
}
