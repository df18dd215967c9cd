/*
 * Armor item rendered with a HeadbandModel and one fixed texture. Each getArmorModel call builds a
 * fresh model whose headwear shows only in the head slot. It copies pose state and arm poses from
 * the default model so the headband follows the wearer.
 */
package com.dalronor.benarutomod.items.armor;

import com.dalronor.benarutomod.client.render.model.armor.HeadbandModel;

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

public class HeadbandArmorItem extends ArmorItem {

    public HeadbandArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Properties builder) {
        super(materialIn, slot, builder);
    }

    @Nullable
    @Override
    @OnlyIn(Dist.CLIENT)
    public <A extends BipedModel<?>> A getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, A _default) {

        HeadbandModel model = new HeadbandModel(0F);
        // In any slot other than HEAD the headwear part is hidden; other parts keep the model's
        // own visibility.
        model.field_178720_f.field_78806_j = armorSlot == EquipmentSlotType.HEAD;
        model.field_217114_e = _default.field_217114_e;
        model.field_228270_o_ = _default.field_228270_o_;
        model.field_217113_d = _default.field_217113_d;
        model.field_187076_m = _default.field_187076_m;
        model.field_187075_l = _default.field_187075_l;

        return (A) model;
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        // Returned for every slot and layer type.
        return "benarutomod:textures/armor/headband_layer_1.png";
    }

}
