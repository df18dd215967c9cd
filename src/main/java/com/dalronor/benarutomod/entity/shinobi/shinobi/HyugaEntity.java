/*
 * Defines a melee shinobi of the Hyuga clan that carries a kunai, wears a headband and has the
 * Byakugan in both eyes. It walks up to its targets to strike them. Unlike the ranked classes, it
 * shows no name tag, puts players ahead of clones when choosing targets, and picks targets without
 * needing line of sight.
 */
package com.dalronor.benarutomod.entity.shinobi.shinobi;

import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;
import api.dalronor.benarutomod.entity.creature.AbstractShinobiEntity;
import api.dalronor.benarutomod.internal.impl.BeNMClan;

import com.dalronor.benarutomod.init.benm.ClanInit;
import com.dalronor.benarutomod.init.benm.DojutsuInit;
import com.dalronor.benarutomod.init.minecraft.ItemInit;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class HyugaEntity extends AbstractShinobiEntity {
    public HyugaEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        // Hides the custom name; this class sets none.
        this.func_174805_g(false);
    }

    /**
     * Sets the same kunai and headband the Genin uses, then the Byakugan in both eyes, all after
     * the parent call.
     */
    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ItemInit.KUNAI.get()));
        this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ItemInit.HEADBAND.get()));
        this.setLeftDojustsu(DojutsuInit.BYAKUGAN);
        this.setRightDojustsu(DojutsuInit.BYAKUGAN);
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        // Here looking at players from 15 blocks outranks the attack, whereas the ranks place
        // looking after their attack and wandering.
        this.field_70714_bg.func_75776_a(1, new LookAtGoal(this, PlayerEntity.class, 15.0F));
        // Approaches at 0.3; the false flag means it does not keep chasing a target it has lost
        // sight of.
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 0.3, false));
        this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 0.2D));
        this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
        // The false flag lets a target be chosen without line of sight.
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, AbstractCloneEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
    }

    @Override
    public BeNMClan getClan() {
        return ClanInit.HYUGA;
    }

    @Override
    public int getBeNMPoints() {
        return 2;
    }

    /**
     * Fixed at 4, while the Uchiha brother takes its slot from its brother's settings.
     */
    @Override
    public int getEyeSlot() {
        return 4;
    }
}
