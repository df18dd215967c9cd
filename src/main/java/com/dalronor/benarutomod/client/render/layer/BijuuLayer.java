/*
 * Draws a tailed-beast model beside a player who has the tailed beast transformation jutsu active.
 * Each call builds a bijuu entity from the player's stored type and borrows that entity's renderer
 * model and texture. It then poses the model with the player's animation values and renders it
 * shifted along z.
 */
package com.dalronor.benarutomod.client.render.layer;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.entity.creature.AbstractBijuuEntity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;

public class BijuuLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M>
{

    public BijuuLayer(IEntityRenderer<T, M> entityRendererIn)
    {
        super(entityRendererIn);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // Only players are checked for the capability; other entities draw nothing from this
        // layer.
        if (entitylivingbaseIn instanceof PlayerEntity)
        {
            PlayerEntity player = (PlayerEntity) entitylivingbaseIn;
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
            // The jutsu is looked up by its registry name on every call, and the stored bijuu type
            // must be set before an entity can be created from it.
            if (capability.getActiveJutsu().contains(BeNMRegistry.JUTSU.fromString("benarutomod:tailed_beast_transformation")) && capability.getBijuu() != null)
            {
                // A new entity is built on each render call, only to find its renderer and
                // texture.
                AbstractBijuuEntity bijuu = capability.getBijuu().func_200721_a(Minecraft.func_71410_x().field_71441_e);
                // Creation can yield null, so this check guards the renderer lookup.
                if (bijuu != null)
                {
                    EntityRenderer renderer = Minecraft.func_71410_x().func_175598_ae().func_78713_a(bijuu);
                    // Only a LivingRenderer exposes the model and texture this layer needs; other
                    // renderer kinds are skipped.
                    if (renderer instanceof LivingRenderer)
                    {
                        LivingRenderer livingRenderer = (LivingRenderer) renderer;
                        EntityModel model = livingRenderer.func_217764_d();
                        ResourceLocation loc = livingRenderer.func_110775_a(bijuu);
                        matrixStackIn.func_227860_a_();

                        // Moves the bijuu 8.2 units along z; the push before and the pop after
                        // keep this shift out of later layers.
                        matrixStackIn.func_227861_a_(0, 0, 8.2);

                        // Copies the parent model's attributes into the bijuu model, then poses it
                        // with the player's limb swing, age and head angles so both move together.
                        this.func_215332_c().func_217111_a(model);
                        model.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                        IVertexBuilder ivertexbuilder = ItemRenderer.func_229113_a_(bufferIn, model.func_228282_a_(loc), false, false);
                        model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);

                        matrixStackIn.func_227865_b_();
                    }
                }
            }
        }
    }
}
