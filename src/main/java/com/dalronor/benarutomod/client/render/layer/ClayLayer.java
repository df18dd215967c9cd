/*
 * Redraws an entity's own model with a clay texture while the entity's persistent data holds an
 * explosiveClay compound. The texture is chosen from that compound's explosivePower value, with
 * one texture for each power level from 0 to 3.
 */
package com.dalronor.benarutomod.client.render.layer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;

public class ClayLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M>
{

    private static final ResourceLocation TEXTURE_POWER_0 = new ResourceLocation("benarutomod", "textures/entity/layer/clay/clay.png");
    private static final ResourceLocation TEXTURE_POWER_1 = new ResourceLocation("benarutomod", "textures/entity/layer/clay/clay_c1.png");
    private static final ResourceLocation TEXTURE_POWER_2 = new ResourceLocation("benarutomod", "textures/entity/layer/clay/clay_c2.png");
    private static final ResourceLocation TEXTURE_POWER_3 = new ResourceLocation("benarutomod", "textures/entity/layer/clay/clay_c3.png");
    /**
     * Taken from the parent renderer once, at construction, and reused on every render call.
     */
    private EntityModel model;

    public ClayLayer(IEntityRenderer<T, M> entityRendererIn)
    {
        super(entityRendererIn);
        this.model = entityRendererIn.func_217764_d();
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
    {
        if (entitylivingbaseIn.getPersistentData().func_74764_b("explosiveClay"))
        {
            // The tag under this key must be a compound, or the cast throws ClassCastException.
            CompoundNBT nbt = (CompoundNBT) entitylivingbaseIn.getPersistentData().func_74781_a("explosiveClay");
            matrixStackIn.func_227860_a_();
            // Copies the parent model's attributes into the stored model, then poses it with the
            // current animation values before drawing.
            this.func_215332_c().func_217111_a(model);
            this.model.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            // A missing explosivePower reads as 0, so the plain clay texture is used.
            IVertexBuilder ivertexbuilder = ItemRenderer.func_229113_a_(bufferIn, this.model.func_228282_a_(getTextureFromPower(nbt.func_74762_e("explosivePower"))), false, false);
            // Drawn with the entity's packed light, no overlay and untinted, fully opaque color.
            this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
            matrixStackIn.func_227865_b_();
        }

    }

    /**
     * Maps power 0 to 3 to its texture; any other value falls through the switch and returns null.
     */
    public static ResourceLocation getTextureFromPower(int power)
    {
        switch (power)
        {
            case 0:
                return TEXTURE_POWER_0;
            case 1:
                return TEXTURE_POWER_1;
            case 2:
                return TEXTURE_POWER_2;
            case 3:
                return TEXTURE_POWER_3;
        }
        return null;
    }
}
