/*
 * Defines a rabbit-based frog mob with two synced values, a clothed flag and a variant number.
 * These values are rolled on first spawn, set for offspring, and written to and read from saved
 * data. Player interaction reads them: a matching block item clothes an unclothed frog, and a
 * clothed frog turns one item of a second kind into a sage oil bottle for the player. Its AI
 * walks, breeds and looks around, and it targets spiders and snakes through a private melee goal
 * that overrides reach and hit handling.
 */
package com.dalronor.benarutomod.entity.creatures;

import com.dalronor.benarutomod.init.minecraft.EntityInit;
import com.dalronor.benarutomod.init.minecraft.ItemInit;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class FrogEntity extends RabbitEntity
{
    /**
     * Set true by clothing; it changes otherwise only through spawn setup, offspring setup,
     * setClothed and loading.
     */
    private static final DataParameter<Boolean> CLOTHED;
    /**
     * Rolled values here fall in 0 to 4, but setVariant and loading accept any int.
     */
    private static final DataParameter<Integer> VARIANT;

    public FrogEntity(final EntityType<? extends RabbitEntity> type, final World worldIn) {
        super(type, worldIn);
    }

    /**
     * Registers the defaults, unclothed and variant 0. The keys are created in the static block,
     * which runs before any instance exists.
     */
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(FrogEntity.CLOTHED, false);
        this.field_70180_af.func_187214_a(FrogEntity.VARIANT, 0);
    }

    public ActionResultType func_230254_b_(final PlayerEntity player, final Hand hand) {
        final ItemStack itemstack = player.func_184586_b(hand);
        // True only for a block item whose block's default state has one specific material. Any
        // other item, including one that is not a block item, leaves it false.
        final boolean clothable = itemstack.func_77973_b() instanceof BlockItem && ((BlockItem)itemstack.func_77973_b()).func_179223_d().func_176223_P().func_185904_a() == Material.field_151580_n;
        // A frog that is already clothed falls through to the bottle check and then to the parent
        // handler.
        if (clothable && !this.field_70180_af.func_187225_a(FrogEntity.CLOTHED)) {
            this.field_70180_af.func_187227_b(FrogEntity.CLOTHED, true);
            if (!player.func_184812_l_()) {
                itemstack.func_190918_g(1);
            }
            return ActionResultType.SUCCESS;
        }
        // The flag stays set, so one clothed frog can fill any number of items.
        if (this.getClothed() && itemstack.func_77973_b() == Items.field_151069_bo) {
            if (!player.func_184812_l_()) {
                itemstack.func_190918_g(1);
            }
            ItemStack sageBottle = new ItemStack(ItemInit.SAGE_OIL_BOTTLE.get());
            player.func_191521_c(sageBottle);
            return ActionResultType.SUCCESS;
        }
        return super.func_230254_b_(player, hand);
    }

    public FrogEntity func_241840_a(final ServerWorld world, final AgeableEntity mate) {
        final FrogEntity frogEntity = EntityInit.FROG.get().func_200721_a(world);
        // The offspring's variant is rerolled from 0 to 4 with this frog's random. Its clothed
        // flag is copied from this parent only; the mate is not read.
        frogEntity.setVariant(this.field_70146_Z.nextInt(5));
        frogEntity.setClothed(this.getClothed());
        return frogEntity;
    }

    public void setVariant(final int variant) {
        this.field_70180_af.func_187227_b(FrogEntity.VARIANT, variant);
    }

    public void setClothed(final boolean isClothed) {
        this.field_70180_af.func_187227_b(FrogEntity.CLOTHED, isClothed);
    }

    public boolean func_70877_b(final ItemStack stack) {
        // Accepts exactly one item type; every other stack gives false.
        return stack.func_77973_b() == Items.field_151070_bp;
    }

    @Nullable
    public ILivingEntityData func_213386_a(final IServerWorld worldIn, final DifficultyInstance difficultyIn, final SpawnReason reason, @Nullable final ILivingEntityData spawnDataIn, @Nullable final CompoundNBT dataTag) {
        // nextInt(7) yields 0 to 6, so one value in seven, about 14 percent, spawns clothed. Both
        // values are set before the parent's spawn setup runs.
        this.field_70180_af.func_187227_b(FrogEntity.CLOTHED, new Random().nextInt(7) == 0);
        this.field_70180_af.func_187227_b(FrogEntity.VARIANT, new Random().nextInt(5));
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    public boolean getClothed() {
        return this.field_70180_af.func_187225_a(FrogEntity.CLOTHED);
    }

    public int getVariant() {
        return this.field_70180_af.func_187225_a(FrogEntity.VARIANT);
    }

    /**
     * There is no super call, so this method adds only the goals listed here. Lower numbers take
     * priority.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new BreedGoal(this, 0.2));
        this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.2));
        this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 6.0f));
        this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(5, new EvilAttackGoal(this));
        this.field_70715_bh.func_75776_a(0, new NearestAttackableTargetGoal(this, SpiderEntity.class, true));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, SnakeEntity.class, true));
    }

    public void func_213281_b(final CompoundNBT compound) {
        super.func_213281_b(compound);
        // The key is spelled varint and must match the read below. A missing key loads as false or
        // 0.
        compound.func_74757_a("clothed", this.field_70180_af.func_187225_a(FrogEntity.CLOTHED));
        compound.func_74768_a("varint", this.field_70180_af.func_187225_a(FrogEntity.VARIANT));
    }

    public void func_70037_a(final CompoundNBT compound) {
        super.func_70037_a(compound);
        this.field_70180_af.func_187227_b(FrogEntity.CLOTHED, compound.func_74767_n("clothed"));
        this.field_70180_af.func_187227_b(FrogEntity.VARIANT, compound.func_74762_e("varint"));
    }

    static {
        CLOTHED = EntityDataManager.func_187226_a(FrogEntity.class, DataSerializers.field_187198_h);
        VARIANT = EntityDataManager.func_187226_a(FrogEntity.class, DataSerializers.field_187192_b);
    }

    private static class EvilAttackGoal extends MeleeAttackGoal
    {
        public EvilAttackGoal(final FrogEntity frog) {
            super(frog, 1.4, true);
        }

        /**
         * Reach grows with the target's size: 4 plus the target's size value, so 0.6 gives 4.6.
         * This is compared against squared distance.
         */
        protected double func_179512_a(final LivingEntity attackTarget) {
            return (double)(4.0f + attackTarget.func_213311_cf());
        }

        protected void func_190102_a(final LivingEntity enemy, final double distToEnemySqr) {
            this.func_179512_a(enemy);
        }
    }
}
