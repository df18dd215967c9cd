/*
 * Draws a clan emblem as a flat textured quad on visible shinobi whose clan sprite has a texture
 * location. The emblem is cut from a 256x256 sprite sheet at the sprite's U and V, and its size
 * and depth follow the entity's width and height. All transforms sit inside one push and pop pair,
 * so the parent renderer's matrix is unchanged afterward.
 */
package com.dalronor.benarutomod.client.render.layer;

import api.dalronor.benarutomod.entity.creature.AbstractShinobiEntity;
import api.dalronor.benarutomod.interfaces.impl.Sprite;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.math.vector.Vector3f;

public class ClanLayer<T extends AbstractShinobiEntity, M extends EntityModel<T>> extends LayerRenderer<T, M>
{


    public ClanLayer(IEntityRenderer<T, M> entityRendererIn)
    {
        super(entityRendererIn);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // Skips invisible entities, entities with no clan and sprites with no texture location;
        // the sprite itself is assumed to be non-null.
        if (!entitylivingbaseIn.func_82150_aj() && entitylivingbaseIn.getClan() != null && entitylivingbaseIn.getClan().getSprite().getLocation() != null)
        {
            Sprite sprite = entitylivingbaseIn.getClan().getSprite();
            matrixStackIn.func_227860_a_();
            // Scaling by half the width makes the quad, which spans one unit from -0.5 to 0.5,
            // match the entity's width; width 0.6 gives scale 0.3.
            float scale = entitylivingbaseIn.func_213311_cf() * 0.5F;
            float halfWidth = 0.5F;
            // Height in units of half-width, truncated to int below. Example: width 0.6 and height
            // 1.8 give scale 0.3 and relativeHeight 6.
            float relativeHeight = entitylivingbaseIn.func_213302_cg() / scale;
            float yOffset = 1.6F;
            matrixStackIn.func_227862_a_(scale, scale, scale);
            // Rotates 180 degrees about the X axis, which flips the y and z directions of the quad
            // drawn below.
            matrixStackIn.func_227863_a_(Vector3f.field_229178_a_.func_229187_a_(180.0F));
            // Each whole unit of relativeHeight moves the quad 0.02 along z. Example: relativeHeight
            // 6 gives z = -0.7 + 0.12 = -0.58.
            matrixStackIn.func_227861_a_(0, 0, -0.7F + (int)relativeHeight * 0.02F);
            // Uses the parent model's render type, bound to the sprite's texture.
            IVertexBuilder ivertexbuilder = ItemRenderer.func_229113_a_(bufferIn, func_215332_c().func_228282_a_(sprite.getLocation()), false, false);
            // Sprite coordinates are in pixels on a 256x256 sheet, each icon 20 pixels wide
            float minU = sprite.getU() / 256.0F;
            float minV = sprite.getV() / 256.0F;
            // Example: U 40 gives minU 0.15625 and maxU 0.234375, a 20-pixel span.
            float maxU = (float)(sprite.getU() + 20) / 256.0F;
            float maxV = (float)(sprite.getV() + 20) / 256.0F;
            // The corners span x from -0.5 to 0.5 and y from -1.6 to -0.2. The right edge takes
            // maxU and the bottom edge takes maxV.
            vertex(matrixStackIn.func_227866_c_(), ivertexbuilder, (halfWidth - 0.0F), 0.0F - yOffset, 0.0F, maxU, maxV);
            vertex(matrixStackIn.func_227866_c_(), ivertexbuilder, -halfWidth - 0.0F, 0.0F - yOffset, 0.0F, minU, maxV);
            vertex(matrixStackIn.func_227866_c_(), ivertexbuilder, -halfWidth - 0.0F, 1.4F - yOffset, 0.0F, minU, minV);
            vertex(matrixStackIn.func_227866_c_(), ivertexbuilder, (halfWidth - 0.0F), 1.4F - yOffset, 0.0F, maxU, minV);
            matrixStackIn.func_227865_b_();
        }
    }

    /**
     * Emits one vertex with its position through the pose matrix, opaque white color and the given
     * UV. It uses a fixed overlay and a fixed lightmap value of 240 instead of the layer's packed
     * light, and an upward normal through the normal matrix.
     */
    private static void vertex(MatrixStack.Entry matrixEntryIn, IVertexBuilder bufferIn, float x, float y, float z, float texU, float texV)
    {
        bufferIn.func_227888_a_(matrixEntryIn.func_227870_a_(), x, y, z).func_225586_a_(255, 255, 255, 255).func_225583_a_(texU, texV).func_225585_a_(0, 10).func_227886_a_(240).func_227887_a_(matrixEntryIn.func_227872_b_(), 0.0F, 1.0F, 0.0F).func_181675_d();
    }

}
