/*
 * Defines an Uchiha brother enemy with the Mangekyou Sharingan in both eyes that throws kunai at
 * clones and players. When a player kills it on the server, any Sharingan eye in that player's
 * capability becomes a Mangekyou, and the player's eye data is synced. Its eye slot follows the
 * linked brother player while that player is alive. The Mangekyou and Eternal Mangekyou are
 * reported as the eye that can evolve and the eye it evolves into.
 */
package com.dalronor.benarutomod.entity.shinobi.shinobi;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.entity.creature.AbstractBrotherEntity;
import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;
import api.dalronor.benarutomod.internal.impl.BeNMClan;
import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;

import com.dalronor.benarutomod.entity.projectile.KunaiEntity;
import com.dalronor.benarutomod.init.benm.ClanInit;
import com.dalronor.benarutomod.init.benm.DojutsuInit;
import com.dalronor.benarutomod.init.minecraft.EntityInit;
import com.dalronor.benarutomod.init.minecraft.ItemInit;
import com.dalronor.benarutomod.network.NetworkLoader;

import javax.annotation.Nullable;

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
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class UchihaBrotherEntity extends AbstractBrotherEntity {
    public UchihaBrotherEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        // Shows the custom name; this class sets none itself.
        this.func_174805_g(true);
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ItemInit.KUNAI.get()));
        this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ItemInit.HEADBAND.get()));
        this.setLeftDojustsu(DojutsuInit.MANGEKYOU_SHARINGAN);
        this.setRightDojustsu(DojutsuInit.MANGEKYOU_SHARINGAN);
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        // The parent death handling runs before the eye upgrade.
        super.func_70645_a(cause);

        // a player who kills the brother has their sharingan awakened into the mangekyou
        if(cause.func_76346_g() != null && !cause.func_76346_g().field_70170_p.field_72995_K && cause.func_76346_g() instanceof PlayerEntity){
            // Reached only when the killer exists, is on the server side and is a player; the
            // server-side check is what lets the player be cast to the server player type below.
            PlayerEntity player = (PlayerEntity)cause.func_76346_g();
            IBeNMCapability cap = BeNMProvider.getBeNMCapability(player);

            // Each eye is checked on its own: a player with a Sharingan left eye and a Byakugan
            // right eye has only the left eye changed.
            if(cap.getLeftDojutsu() == DojutsuInit.SHARINGAN)
                cap.setLeftDojutsu(DojutsuInit.MANGEKYOU_SHARINGAN);
            if(cap.getRightDojutsu() == DojutsuInit.SHARINGAN){
                cap.setRightDojutsu(DojutsuInit.MANGEKYOU_SHARINGAN);
            }
            // The sync runs for this player whether or not either eye changed.
            NetworkLoader.syncDojutsuImpl((ServerPlayerEntity) player);
        }



    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        // Speed 0.4, one throw every 50 ticks and a reach of 12 blocks, between the Chunin's 11
        // and the Jonin's 13.
        this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 0.4D, 50, 12.0f));
        this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.3D));
        this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, AbstractCloneEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
    }

    @Override
    public BeNMClan getClan() {
        return ClanInit.UCHIHA;
    }

    /**
     * Pairs with the method below: the Mangekyou is the eye that can evolve, and the Eternal
     * Mangekyou is what it evolves into.
     */
    @Nullable
    @Override
    public BeNMDojutsu getEvolvedDojutsu() {
        return DojutsuInit.ETERNAL_MANGEKYOU_SHARINGAN;
    }

    @Nullable
    @Override
    public BeNMDojutsu getEvolvableDojutsu() {
        return DojutsuInit.MANGEKYOU_SHARINGAN;
    }

    @Override
    public int getEyeSlot() {
        PlayerEntity brother = this.getBrother();
        // Without a living brother, the slot comes from the parent class. Otherwise it is read
        // from the brother's capability settings, so it changes when that player's setting
        // changes.
        if(brother == null || !brother.func_70089_S())
            return super.getEyeSlot();

        IBeNMCapability cap = BeNMProvider.getBeNMCapability(brother);
        return cap.getSettings().getEyeSlot();
    }

    /**
     * Same aiming math as the Genin throw, but with a fixed speed of 2.0 and spread of 2.0. That
     * is faster and tighter than any rank, whose best values are a speed of 1.75 and the Anbu's
     * spread of 3.
     */
    @Override
    public void func_82196_d(LivingEntity target, float distanceFactor) {
        KunaiEntity kunai = new KunaiEntity(EntityInit.KUNAI.get(), field_70170_p);
        kunai.func_212361_a(this);
        kunai.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_() + target.func_70047_e(), this.func_226281_cx_());
        double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
        double dx = target.func_226277_ct_() - this.func_226277_ct_();
        double dz = target.func_226281_cx_() - this.func_226281_cx_();
        double distance = MathHelper.func_76133_a(dx * dx + dz * dz);
        kunai.func_70186_c(dx, aimY - kunai.func_226278_cu_() + distance * (double) 0.2F, dz, 2.0f, 2.0f);
        field_70170_p.func_217376_c(kunai);
    }


}
