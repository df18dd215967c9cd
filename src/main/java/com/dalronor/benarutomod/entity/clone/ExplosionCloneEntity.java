/*
 * Defines a hostile clone that walks slowly, attacks players and other mobs in melee, and blows up
 * where it dies when entity world damage is enabled in the config.
 */
package com.dalronor.benarutomod.entity.clone;

import api.dalronor.benarutomod.Reference;
import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class ExplosionCloneEntity extends AbstractCloneEntity {
    public ExplosionCloneEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new WaterAvoidingRandomWalkingGoal(this, 0.1D));
        this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        // Attack speed 0.22 sits above the 0.1 wandering speed, so it closes in faster than it
        // roams.
        this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 0.22, false));
        this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
        // Target priorities are set by number, not by the order of these calls: retaliation 0, any
        // mob 1, players 2.
        this.field_70715_bh.func_75776_a(0, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, MobEntity.class, true));
    }

    @Override
    public int getPoofTimer() {
        return 600;
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);
        // The blast, with strength 5 and block-destroying mode, runs on the server after the
        // normal death handling; when the config flag is off the clone just dies.
        if(!field_70170_p.field_72995_K && Reference.Config.ENTITY_WORLD_DAMAGE.get())
            field_70170_p.func_217385_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 5, Explosion.Mode.DESTROY);
    }
}
