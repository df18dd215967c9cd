/*
 * Akatsuki mob that wears fixed gear, keeps away from players and relies on ClaySummoningGoal
 * rather than attacking directly. Its func_82196_d is empty, and it registers no attack goal of
 * its own. Goals are registered in func_184651_r, where lower priority numbers come first. Targets
 * favour AbstractCloneEntity over players, with retaliation last. getClan returns null and
 * getBeNMPoints returns 7.
 */
package com.dalronor.benarutomod.entity.shinobi.akatsuki;

import api.dalronor.benarutomod.entity.creature.AbstractAkatsukiEntity;
import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;
import api.dalronor.benarutomod.internal.impl.BeNMClan;

import com.dalronor.benarutomod.entity.goals.ClaySummoningGoal;
import com.dalronor.benarutomod.init.minecraft.ItemInit;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class DeidaraEntity extends AbstractAkatsukiEntity {

    public DeidaraEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        this.func_200203_b(new StringTextComponent("Deidara"));
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        // Each call overwrites these three slots with new stacks, replacing anything they held.
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ItemInit.MOLDED_CLAY_C3.get()));
        this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ItemInit.HEADBAND.get()));
        this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(ItemInit.AKATSUKI_CLOAK.get()));
    }

    @Override
    protected void func_184651_r() {
        EntityType<?>[] mobEntities = new EntityType<?>[] { EntityType.field_200725_aD, EntityType.field_200748_an, EntityType.field_200797_k };
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        // Player avoidance sits at priority 1, ahead of ClaySummoningGoal at 2, so it is chosen
        // first when both compete.
        this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(this, PlayerEntity.class, 4.0F, 0.2D, 0.3D));
        // The three entity types in mobEntities are handed to the summoning goal together with
        // 200, 3 and 3.
        this.field_70714_bg.func_75776_a(2, new ClaySummoningGoal(this, 200, mobEntities, 3, 3));
        this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 0.3D));
        this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, AbstractCloneEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
    }

    @Override
    public BeNMClan getClan() {
        // Callers of getClan must handle null for this mob.
        return null;
    }

    @Override
    public int getBeNMPoints() {
        return 7;
    }

    @Override
    public void func_82196_d(LivingEntity target, float distanceFactor) {}
}
