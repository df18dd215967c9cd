/*
 * Defines the strongest of the ranged shinobi ranks. It sits on the Jonin chain, so it reuses the
 * Genin kunai throw with its own tighter spread, gear and point value. Each parent constructor and
 * parent equip step runs first, so the name and equipment set here replace what the parents set.
 */
package com.dalronor.benarutomod.entity.shinobi.shinobi;

import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;

import com.dalronor.benarutomod.init.minecraft.ItemInit;

import net.minecraft.entity.EntityType;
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
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class AnbuEntity extends JoninEntity{
    public AnbuEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        // Overwrites the "Jonin" name set by the parent constructor, which had itself replaced
        // "Chunin" and "Genin"; the name stays visible because the Genin constructor turned that
        // on.
        this.func_200203_b(new StringTextComponent("Anbu"));
    }

    /**
     * The parent call runs first, so the mask put on the head here replaces its headband; the
     * main-hand kunai is the same item again.
     */
    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(ItemInit.KUNAI.get()));
        this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ItemInit.ANBU_MASK.get()));
        this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(ItemInit.ANBU_VEST.get()));
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        // Moves at 0.5, the fastest of the ranks, throws every 45 ticks and engages from up to 15
        // blocks.
        this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 0.5D, 45, 15.0f));
        this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.3D));
        this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, AbstractCloneEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
    }

    @Override
    public int getBeNMPoints() {
        return 5;
    }

    /**
     * Read by the inherited kunai throw; 3 is below the Jonin's 4, so Anbu throws spread the least
     * of the ranks while speed stays at the inherited 1.75.
     */
    @Override
    public float getInaccuracy() {
        return 3.0f;
    }
}
