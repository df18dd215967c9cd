/*
 * Armor item rendered with an AnbuModel and one fixed texture. Each getArmorModel call builds a
 * fresh model that shows its headwear only for the head slot and its body only for the chest slot.
 * It then copies pose state and arm poses from the default model so the armor follows the wearer.
 */
package com.dalronor.benarutomod.items.armor;

import com.dalronor.benarutomod.client.render.model.armor.AnbuModel;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AnbuArmorItem extends ArmorItem {

    public AnbuArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Properties builder) {
        super(materialIn, slot, builder);
    }

    @Nullable
    @Override
    @OnlyIn(Dist.CLIENT)
    public <A extends BipedModel<?>> A getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, A _default) {

        AnbuModel model = new AnbuModel(0F);
        // Worn as a chestplate, the headwear is hidden and the body shown; worn as a helmet, the
        // reverse. Other parts keep whatever visibility AnbuModel gives them.
        model.field_178720_f.field_78806_j = armorSlot == EquipmentSlotType.HEAD;
        model.field_78115_e.field_78806_j = armorSlot == EquipmentSlotType.CHEST;
        model.field_217114_e = _default.field_217114_e;
        model.field_228270_o_ = _default.field_228270_o_;
        model.field_217113_d = _default.field_217113_d;
        model.field_187076_m = _default.field_187076_m;
        model.field_187075_l = _default.field_187075_l;

        return (A) model;
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        // The same texture is used for all slots and layer types.
        return "benarutomod:textures/armor/anbu_layer_1.png";
    }

}
