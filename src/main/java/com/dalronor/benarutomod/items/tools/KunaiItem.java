/*
 * A throwable kunai. Using it plays a throw sound; on the server it spawns the projectile from
 * getEntity at the player's eyes, shoots it along the look direction and uses up one kunai outside
 * creative mode. Held in the main hand it also serves as a melee weapon through a fixed set of
 * attack modifiers.
 */
package com.dalronor.benarutomod.items.tools;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.dalronor.benarutomod.BeNM;
import com.dalronor.benarutomod.entity.projectile.KunaiEntity;
import com.dalronor.benarutomod.init.minecraft.EntityInit;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class KunaiItem extends Item
{
    /**
     * Built once in the constructor and returned for every main-hand query.
     */
    private final Multimap<Attribute, AttributeModifier> attributeModifiers;

    public KunaiItem()
    {
        super(new Properties().func_200916_a(BeNM.TAB).func_200917_a(16));

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // Adds 3 attack damage and takes 2 from attack speed, using the ids Item keeps for
        // held-weapon modifiers.
        builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", 3.0D,
                AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", -2.0D,
                AttributeModifier.Operation.ADDITION));
        this.attributeModifiers = builder.build();
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        // Pitch is 0.4 divided by a value in [0.8, 1.2), so it falls between about 0.33 and 0.5.
        worldIn.func_184148_a(playerIn, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(),
                playerIn.func_226281_cx_(), SoundEvents.field_187683_d, SoundCategory.NEUTRAL, 0.5F,
                0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

        if (!worldIn.field_72995_K)
        {
            // Overridable hook, so subclasses can throw a different entity through the same path.
            ProjectileItemEntity kunai = this.getEntity(worldIn, playerIn);
            kunai.func_212361_a(playerIn);
            // The thrown entity gets the held stack as its item.
            kunai.func_213884_b(itemstack);

            //Place the kunai at the player's eyes, facing the player's rotation.
            kunai.func_70012_b(playerIn.func_226277_ct_(), playerIn.func_226278_cu_() + playerIn.func_70047_e(),
                    playerIn.func_226281_cx_(), playerIn.field_70177_z, playerIn.field_70125_A);

            float vel = 1.25f;
            // Speed 1.25 and inaccuracy 1.0; the zero is the offset added to the player's pitch.
            kunai.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, vel, 1.0F);

            worldIn.func_217376_c(kunai);

            if (!playerIn.field_71075_bZ.field_75098_d)
            {
                itemstack.func_190918_g(1);
            }
        }

        // The use stat is counted on both sides, even where no entity spawns.
        playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));

        return ActionResult.func_226248_a_(itemstack);
    }

    public ProjectileItemEntity getEntity(World worldIn, PlayerEntity playerIn)
    {
        return new KunaiEntity(EntityInit.KUNAI.get(), worldIn);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot)
    {
        return equipmentSlot == EquipmentSlotType.MAINHAND ? this.attributeModifiers
                : super.func_111205_h(equipmentSlot);
    }
}
