/*
 * Armor item that draws an AkatsukiCloakModel in place of the vanilla armor model and uses one
 * fixed texture. getArmorModel builds a new model on every call. It copies the default model's
 * pose state and arm poses onto the new model, so the cloak moves with the wearer.
 */
package com.dalronor.benarutomod.items.armor;

import com.dalronor.benarutomod.client.render.model.armor.AkatsukiCloakModel;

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

public class AkatsukiArmorItem extends ArmorItem {

    public AkatsukiArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Properties builder) {
        super(materialIn, slot, builder);
    }

    @Nullable
    @Override
    @OnlyIn(Dist.CLIENT)
    public <A extends BipedModel<?>> A getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, A _default) {

        // A fresh model per call, with no parts hidden by slot, unlike the Anbu and headband
        // items.
        AkatsukiCloakModel model = new AkatsukiCloakModel();

        model.field_217114_e = _default.field_217114_e;
        model.field_228270_o_ = _default.field_228270_o_;
        model.field_217113_d = _default.field_217113_d;
        model.field_187076_m = _default.field_187076_m;
        model.field_187075_l = _default.field_187075_l;

        return (A) model;
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
        // The same texture is used for every slot and layer type.
        return "benarutomod:textures/armor/akatsuki_layer_1.png";
    }

}
