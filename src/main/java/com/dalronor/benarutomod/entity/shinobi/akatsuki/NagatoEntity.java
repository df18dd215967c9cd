/*
 * Akatsuki mob that fights at range with plain kunai. func_184651_r registers a RangedAttackGoal,
 * and func_82196_d builds a KunaiEntity, places it at this entity, aims it at the target with an
 * upward allowance that grows with horizontal distance, and adds it to the world. onAddedToWorld
 * sets both eye slots to RINNEGAN and equips kunai, headband and cloak. It reports the UZUMAKI
 * clan and 7 BeNM points, and func_213397_c returns false for every distance.
 */
package com.dalronor.benarutomod.entity.shinobi.akatsuki;

import api.dalronor.benarutomod.entity.creature.AbstractAkatsukiEntity;
import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;
import api.dalronor.benarutomod.internal.impl.BeNMClan;

import com.dalronor.benarutomod.entity.projectile.KunaiEntity;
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
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class NagatoEntity extends AbstractAkatsukiEntity {

    public NagatoEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        this.func_200203_b(new StringTextComponent("Nagato"));
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        // Runs on every add, together with the equipment writes below, so the dojutsu and slots
        // are reset each time.
        this.setLeftDojustsu(DojutsuInit.RINNEGAN);
        this.setRightDojustsu(DojutsuInit.RINNEGAN);
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ItemInit.KUNAI.get()));
        this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ItemInit.HEADBAND.get()));
        this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(ItemInit.AKATSUKI_CLOAK.get()));
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        // The ranged goal outranks wandering at 2, so attacking is preferred while a target is
        // held.
        this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 0.1D, 15, 20.0F));
        this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.05D));
        this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, AbstractCloneEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
    }

    @Override
    public BeNMClan getClan() {
        return ClanInit.UZUMAKI;
    }

    @Override
    public int getBeNMPoints() {
        return 7;
    }

    @Override
    public int getEyeSlot() {
        return 4;
    }

    @Override
    public void func_82196_d(LivingEntity target, float distanceFactor) {
        KunaiEntity kunai = new KunaiEntity(EntityInit.KUNAI.get(), this.field_70170_p);
        kunai.func_212361_a(this);
        // Spawn height is this entity's y plus the target's func_70047_e, not this entity's own.
        kunai.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_() + target.func_70047_e(), this.func_226281_cx_());
        double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1D;
        double dx = target.func_226277_ct_() - this.func_226277_ct_();
        double dz = target.func_226281_cx_() - this.func_226281_cx_();
        // The vertical component is aimY minus the kunai's y, plus 0.2 times func_76133_a of the
        // squared horizontal distance. For example, with both entities at the same y, the first
        // part is -1.1. A target 6 east and 8 south gives dx*dx + dz*dz = 36 + 64 = 100 as that
        // input. The last two arguments, 2.0F and 0.5F, are passed through unchanged.
        kunai.func_70186_c(dx, aimY - kunai.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * (double)0.2F, dz, 2.0F, 0.5F);
        // One kunai per call. On an entity hit it deals KunaiEntity's 4.0 damage through
        // hitEntity.
        this.field_70170_p.func_217376_c(kunai);
    }

    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }
}
