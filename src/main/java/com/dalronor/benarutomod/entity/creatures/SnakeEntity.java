/*
 * Defines a hostile creature with one synced cursed flag, rolled at one in seven on first spawn
 * and kept in saved data under the cursed key. Its attack goal reads the flag on each hit to
 * decide whether a player can receive the curse mark, at one in CHANCE odds. It targets
 * AbstractCloneEntity instances first, then players, then whatever hurt it.
 */
package com.dalronor.benarutomod.entity.creatures;

import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;

import com.dalronor.benarutomod.entity.goals.CurseMarkMeleeAttackGoal;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class SnakeEntity extends CreatureEntity
{
    /**
     * Passed to the attack goal as the curse odds per hit, so 7 means one hit in seven. The spawn
     * roll uses a literal 7 instead.
     */
    private static final int CHANCE = 7;
    private static final DataParameter<Boolean> CURSED;

    public SnakeEntity(final EntityType<? extends CreatureEntity> type, final World worldIn) {
        super(type, worldIn);
    }

    /**
     * Starts uncursed; spawn setup or loading can set it.
     */
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(SnakeEntity.CURSED, false);
    }

    @Nullable
    public ILivingEntityData func_213386_a(final IServerWorld worldIn, final DifficultyInstance difficultyIn, final SpawnReason reason, @Nullable final ILivingEntityData spawnDataIn, @Nullable final CompoundNBT dataTag) {
        // Rolled only on spawn setup; a saved snake keeps its flag through the load below instead.
        this.field_70180_af.func_187227_b(SnakeEntity.CURSED, new Random().nextInt(7) == 0);
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    public boolean getCursed() {
        return this.field_70180_af.func_187225_a(SnakeEntity.CURSED);
    }

    /**
     * Lower numbers take priority, so leaping and the curse-mark melee preempt wandering and
     * looking. Targeting prefers clone entities over players, and retaliation comes last.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new LeapAtTargetGoal(this, 0.4f));
        this.field_70714_bg.func_75776_a(2, new CurseMarkMeleeAttackGoal(this, 0.25, false, CHANCE, 1.0f));
        this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 0.25));
        this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 6.0f));
        this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, AbstractCloneEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
    }

    public void func_213281_b(final CompoundNBT compound) {
        super.func_213281_b(compound);
        // The key must match the read in func_70037_a; a missing key loads as false.
        compound.func_74757_a("cursed", this.field_70180_af.func_187225_a(SnakeEntity.CURSED));
    }

    public void func_70037_a(final CompoundNBT compound) {
        super.func_70037_a(compound);
        this.field_70180_af.func_187227_b(SnakeEntity.CURSED, compound.func_74767_n("cursed"));
    }

    static {
        CURSED = EntityDataManager.func_187226_a(SnakeEntity.class, DataSerializers.field_187198_h);
    }
}
