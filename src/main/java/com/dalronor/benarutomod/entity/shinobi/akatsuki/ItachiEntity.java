/*
 * Defines a hostile Uchiha mob that sets its eyes and gear each time it joins a world, targets
 * clones before players, and fights from range. The goal list ranks a genjutsu goal above the
 * ranged goal. The ranged goal's attack builds an Amaterasu projectile at eye height and launches
 * it straight at the target's body. Genjutsu applies nausea and heavy slowness. Clan, point and
 * eye-slot values are fixed answers to the base class.
 */
package com.dalronor.benarutomod.entity.shinobi.akatsuki;

import api.dalronor.benarutomod.entity.creature.AbstractAkatsukiEntity;
import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;
import api.dalronor.benarutomod.entity.goals.GenjutsuAttackGoal;
import api.dalronor.benarutomod.internal.impl.BeNMClan;

import com.dalronor.benarutomod.entity.jutsu.AmaterasuProjectileEntity;
import com.dalronor.benarutomod.init.benm.ClanInit;
import com.dalronor.benarutomod.init.benm.DojutsuInit;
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
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

/**
 * Uchiha Akatsuki mob with the Mangekyou Sharingan in both eyes. It traps its target in genjutsu
 * and throws Amaterasu at range.
 */
public class ItachiEntity extends AbstractAkatsukiEntity {

    public ItachiEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        // Gives every instance the same custom name when it is constructed.
        this.func_200203_b(new StringTextComponent("Itachi"));
    }

    @Override
    public void onAddedToWorld() {
        // Runs each time the entity joins a world, so the eyes are set again and the three slots
        // get fresh stacks each time, replacing whatever they held.
        super.onAddedToWorld();
        this.setLeftDojustsu(DojutsuInit.MANGEKYOU_SHARINGAN);
        this.setRightDojustsu(DojutsuInit.MANGEKYOU_SHARINGAN);
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ItemInit.KUNAI.get()));
        this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ItemInit.HEADBAND.get()));
        this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(ItemInit.AKATSUKI_CLOAK.get()));
    }

    @Override
    protected void func_184651_r() {
        // Genjutsu every 600 ticks outranks the Amaterasu throw, every 60 ticks within 15 blocks.
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new LookAtGoal(this, PlayerEntity.class, 15.0F));
        this.field_70714_bg.func_75776_a(2, new GenjutsuAttackGoal<>(this, 600));
        // Moves at 0.25 times speed while attacking, attacks once every 60 ticks, and only within
        // 15 blocks.
        this.field_70714_bg.func_75776_a(3, new RangedAttackGoal(this, 0.25D, 60, 15.0F));
        this.field_70714_bg.func_75776_a(4, new WaterAvoidingRandomWalkingGoal(this, 0.2D));
        this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
        // Clones come before players as targets, and retaliation against whatever hurt it comes
        // last.
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, AbstractCloneEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
    }

    @Override
    public BeNMClan getClan() {
        return ClanInit.UCHIHA;
    }

    @Override
    public int getBeNMPoints() {
        return 7;
    }

    @Override
    public int getEyeSlot() {
        return 3;
    }

    @Override
    public void attackEntityWithGenjutsuAttack(LivingEntity livingEntityIn) {
        // Tsukuyomi: 100 ticks of nausea and heavy slowness.
        livingEntityIn.func_195064_c(new EffectInstance(Effects.field_76431_k, 100));
        // Amplifier 3 is slowness level IV. Nausea uses the default level I.
        livingEntityIn.func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 3));
    }

    @Override
    public void func_82196_d(LivingEntity target, float distanceFactor) {
        AmaterasuProjectileEntity amaterasu = new AmaterasuProjectileEntity(EntityInit.AMATERASU_PROJECTILE.get(), this.field_70170_p);
        amaterasu.func_212361_a(this);
        // The flame starts at Itachi's eye height and records him as its shooter.
        amaterasu.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_() + (double) this.func_70047_e(), this.func_226281_cx_());
        // The flame has no gravity, so it is aimed straight at the target's body.
        double dx = target.func_226277_ct_() - this.func_226277_ct_();
        // The aim height is the target's feet plus half its eye height. For example, with Itachi's
        // eyes at y 65.7 and a target standing at y 64 with eye height 1.6, dy is 64.8 - 65.7 =
        // -0.9.
        double dy = target.func_226278_cu_() + (double) target.func_70047_e() * 0.5D - amaterasu.func_226278_cu_();
        double dz = target.func_226281_cx_() - this.func_226281_cx_();
        // Only the direction of dx, dy and dz matters, since shoot normalizes it. The flame then
        // moves at 1.5 blocks per tick, with a small random spread scaled by 1.0.
        amaterasu.func_70186_c(dx, dy, dz, 1.5F, 1.0F);
        this.field_70170_p.func_217376_c(amaterasu);
    }
}
