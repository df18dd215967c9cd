// Stand-in for the host (Minecraft/Forge): renders worn armor with the item's own armor model and texture when it has them.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class BipedArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M> {
    private final A field_215337_a;
    private final A field_215338_b;

    public BipedArmorLayer(IEntityRenderer<T, M> rendererIn, A modelLeggings, A modelArmor) {
        super(rendererIn);
        this.field_215337_a = modelLeggings;
        this.field_215338_b = modelArmor;
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        this.renderArmorPart(matrixStackIn, bufferIn, entitylivingbaseIn, EquipmentSlotType.CHEST, packedLightIn, this.field_215338_b);
        this.renderArmorPart(matrixStackIn, bufferIn, entitylivingbaseIn, EquipmentSlotType.LEGS, packedLightIn, this.field_215337_a);
        this.renderArmorPart(matrixStackIn, bufferIn, entitylivingbaseIn, EquipmentSlotType.FEET, packedLightIn, this.field_215338_b);
        this.renderArmorPart(matrixStackIn, bufferIn, entitylivingbaseIn, EquipmentSlotType.HEAD, packedLightIn, this.field_215338_b);
    }

    /**
     * Unlike the vanilla layer, which first hides every model part outside the slot so that a
     * helmet shows only head and hat, this stub leaves all parts of the copied model visible for
     * each slot. It also draws no dye tint, second overlay texture or enchantment glint.
     */
    private void renderArmorPart(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, T entity, EquipmentSlotType slot, int packedLightIn, A defaultModel) {
        ItemStack stack = entity.func_184582_a(slot);
        if (!(stack.func_77973_b() instanceof ArmorItem)) return;
        ArmorItem armorItem = (ArmorItem) stack.func_77973_b();
        if (armorItem.func_185083_B_() != slot) return;
        A custom = armorItem.getArmorModel(entity, stack, slot, defaultModel);
        A model = custom == null ? defaultModel : custom;
        this.func_215332_c().func_217148_a_(model);
        String texture = armorItem.getArmorTexture(stack, entity, slot, null);
        ResourceLocation location = new ResourceLocation(texture != null ? texture
                : "textures/models/armor/" + armorItem.func_200880_d().func_200897_d() + "_layer_" + (slot == EquipmentSlotType.LEGS ? 2 : 1) + ".png");
        model.func_225598_a_(matrixStackIn, bufferIn.getBuffer(RenderType.func_228640_c_(location)), packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
