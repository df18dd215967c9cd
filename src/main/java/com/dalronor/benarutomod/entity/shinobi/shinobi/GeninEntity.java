/*
 * Defines the base ranged shinobi that the Chunin, Jonin and Anbu classes extend: it equips a
 * kunai and headband, chooses targets and throws kunai projectiles at them. The throw reads its
 * speed and spread through the overridable getVelocity and getInaccuracy, so subclasses change the
 * spread without copying the aiming math. A synced integer variant, picked at random when the
 * entity's data is set up, is saved to and restored from NBT under "variant".
 */
package com.dalronor.benarutomod.entity.shinobi.shinobi;

import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;
import api.dalronor.benarutomod.entity.creature.AbstractShinobiEntity;
import api.dalronor.benarutomod.internal.impl.BeNMClan;

import com.dalronor.benarutomod.entity.projectile.KunaiEntity;
import com.dalronor.benarutomod.init.minecraft.EntityInit;
import com.dalronor.benarutomod.init.minecraft.ItemInit;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class GeninEntity extends AbstractShinobiEntity {
    /**
     * Synced integer key for the variant; it is registered with a random starting value, and that
     * value is overwritten from saved data when the entity is loaded.
     */
    private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(GeninEntity.class, DataSerializers.field_187192_b);
    public GeninEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        // Turns the custom name display on, so the name set below shows above the entity.
        this.func_174805_g(true);
        this.func_200203_b(new StringTextComponent("Genin"));
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();

        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ItemInit.KUNAI.get()));
        this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ItemInit.HEADBAND.get()));
    }

    /**
     * Lower numbers run first: swimming outranks the ranged attack, which outranks wandering and
     * looking around. Among targets, clones are picked before players, and whatever hurt this
     * entity is the last choice.
     */
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        // Speed 0.3, one throw every 60 ticks, from up to 10 blocks away.
        this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 0.3D, 60, 10.0f));
        this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.3D));
        this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, AbstractCloneEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
    }

    /**
     * Reports no clan for this rank and for every rank built on it.
     */
    @Override
    public BeNMClan getClan() {
        return null;
    }

    @Override
    public int getBeNMPoints() {
        return 1;
    }

    @Override
    public void func_82196_d(LivingEntity target, float distanceFactor) {
        // The kunai spawns at this entity's x and z, at this entity's height plus the target's eye
        // height, and its shooter is set to this entity.
        KunaiEntity kunai = new KunaiEntity(EntityInit.KUNAI.get(), field_70170_p);
        kunai.func_212361_a(this);
        kunai.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_() + target.func_70047_e(), this.func_226281_cx_());
        // Example: both stand on level ground 10 blocks apart, and the target's eye height is
        // 1.62. The kunai starts 1.62 up and aimY is 0.52 up, so the vertical part is -1.1 + 10 *
        // 0.2 = 0.9.
        double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
        double dx = target.func_226277_ct_() - this.func_226277_ct_();
        double dz = target.func_226281_cx_() - this.func_226281_cx_();
        double distance = MathHelper.func_76133_a(dx * dx + dz * dz);
        // aim slightly upward in proportion to the horizontal distance
        kunai.func_70186_c(dx, aimY - kunai.func_226278_cu_() + distance * (double) 0.2F, dz, this.getVelocity(), this.getInaccuracy());
        field_70170_p.func_217376_c(kunai);
    }

    public float getVelocity(){
        return 1.75f;
    }

    /**
     * Spread passed to the throw; each higher rank overrides it with a smaller value.
     */
    public float getInaccuracy(){
        return 8.0f;
    }

    public int getVariant() {
        return this.field_70180_af.func_187225_a(VARIANT);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // nextInt(2) yields 0 or 1, so a new entity starts as one of two variants.
        this.field_70180_af.func_187214_a(VARIANT, this.func_70681_au().nextInt(2));
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("variant", this.field_70180_af.func_187225_a(VARIANT));
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Replaces the random starting value with the saved one; a tag without "variant" reads as
        // 0.
        this.field_70180_af.func_187227_b(VARIANT, compound.func_74762_e("variant"));
    }
}
