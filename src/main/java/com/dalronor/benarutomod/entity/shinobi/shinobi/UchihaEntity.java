/*
 * An Uchiha clan enemy mob that fights with thrown kunai and a genjutsu effect. When added to a
 * world it equips a kunai and a headband and sets both eyes to Sharingan. Its goal lists choose
 * what it targets, and its ranged goal throws through the method at the end of the class, which
 * spawns and aims a kunai entity. A player who kills it has any Sharingan eye upgraded to
 * Mangekyou Sharingan, and the change is synced to that player's client.
 */
package com.dalronor.benarutomod.entity.shinobi.shinobi;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;
import api.dalronor.benarutomod.entity.creature.AbstractShinobiEntity;
import api.dalronor.benarutomod.entity.goals.GenjutsuAttackGoal;
import api.dalronor.benarutomod.internal.impl.BeNMClan;

import com.dalronor.benarutomod.entity.projectile.KunaiEntity;
import com.dalronor.benarutomod.init.benm.ClanInit;
import com.dalronor.benarutomod.init.benm.DojutsuInit;
import com.dalronor.benarutomod.init.minecraft.EntityInit;
import com.dalronor.benarutomod.init.minecraft.ItemInit;
import com.dalronor.benarutomod.network.NetworkLoader;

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
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class UchihaEntity extends AbstractShinobiEntity {
    public UchihaEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        // Hides the name tag and clears any custom name, so a newly built mob starts unnamed.
        this.func_174805_g(false);
        this.func_200203_b(null);
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        // This runs on every addition to a world, including a reload from save, so these two slots
        // get a new kunai and headband each time.
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ItemInit.KUNAI.get()));
        this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ItemInit.HEADBAND.get()));
        this.setLeftDojustsu(DojutsuInit.SHARINGAN);
        this.setRightDojustsu(DojutsuInit.SHARINGAN);
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);
        // Only a kill credited to a player on the server side counts, and that server-side check
        // is what lets the later cast to ServerPlayerEntity hold. Each eye is upgraded on its own,
        // so a player with one Sharingan eye gets one Mangekyou eye. The sync is sent even when
        // neither eye changed.
        if (cause.func_76346_g() != null) {
            if (!cause.func_76346_g().field_70170_p.field_72995_K
                    && cause.func_76346_g() instanceof PlayerEntity) {
                PlayerEntity player = (PlayerEntity) cause.func_76346_g();
                IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
                if (capability.getLeftDojutsu() == DojutsuInit.SHARINGAN) {
                    capability.setLeftDojutsu(DojutsuInit.MANGEKYOU_SHARINGAN);
                }
                if (capability.getRightDojutsu() == DojutsuInit.SHARINGAN) {
                    capability.setRightDojutsu(DojutsuInit.MANGEKYOU_SHARINGAN);
                }
                NetworkLoader.syncDojutsuImpl(((ServerPlayerEntity) player));
            }
        }
    }

    @Override
    protected void func_184651_r() {
        // Lower numbers mean higher priority. The ranged goal moves at speed 0.25, throws at most
        // once every 100 ticks (five seconds) and engages within 5 blocks.
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new LookAtGoal(this, PlayerEntity.class, 15.0F));
        this.field_70714_bg.func_75776_a(2, new GenjutsuAttackGoal<>(this, 2400));
        this.field_70714_bg.func_75776_a(3, new RangedAttackGoal(this, 0.25D, 100, 5.0F));
        this.field_70714_bg.func_75776_a(4, new WaterAvoidingRandomWalkingGoal(this, 0.2D));
        this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
        // Clones are picked as targets before players, and striking back at whoever hurt it has
        // the lowest priority of the three.
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, AbstractCloneEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
    }

    @Override
    public BeNMClan getClan() {
        return ClanInit.UCHIHA;
    }

    @Override
    public int getBeNMPoints() {
        return 2;
    }

    @Override
    public void attackEntityWithGenjutsuAttack(LivingEntity livingEntityIn) {
        // The effect lasts 20 ticks, which is one second of game time.
        livingEntityIn.func_195064_c(new EffectInstance(Effects.field_76431_k, 20));
    }

    @Override
    public int getEyeSlot() {
        return 3;
    }

    @Override
    public void func_82196_d(LivingEntity target, float distanceFactor) {
        KunaiEntity kunai = new KunaiEntity(EntityInit.KUNAI.get(), this.field_70170_p);
        // Sets this mob as the shooter, then places the kunai at the mob's x and z, with its
        // height raised by the target's eye height.
        kunai.func_212361_a(this);
        kunai.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_() + (double) target.func_70047_e(),
                this.func_226281_cx_());
        // The aim point is 1.1 below the target's eye level. The vertical part adds a lift of 0.2
        // per block of horizontal distance: for dx = 3 and dz = 4 the distance is 5, so the aim
        // rises by 1.0. The throw uses velocity 1.75 and inaccuracy 4.0.
        double aimY = (target.func_226278_cu_() + (double) target.func_70047_e()) - 1.1D;
        double dx = target.func_226277_ct_() - this.func_226277_ct_();
        double dz = target.func_226281_cx_() - this.func_226281_cx_();
        double lift = (double) MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2F;
        kunai.func_70186_c(dx, aimY - kunai.func_226278_cu_() + lift, dz, 1.75F, 4.0F);
        this.field_70170_p.func_217376_c(kunai);
    }
}
