/*
 * Draws a paper block by rendering the block's own item with the fixed item transform, placed by
 * the block state's attach face and horizontal facing. Floor paper is centred on the block and
 * turned by the facing's rotation. Wall paper is raised half a block and moved to one edge by its
 * facing. It is then turned by the facing's rotation and three fixed 90-degree turns.
 */
package com.dalronor.benarutomod.tileentity.render;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.dalronor.benarutomod.tileentity.PaperTileEntity;

import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalFaceBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3f;

public class PaperTileEntityRenderer extends TileEntityRenderer<PaperTileEntity> {


    public PaperTileEntityRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn);
    }

    @Override
    public void func_225616_a_(PaperTileEntity tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
        BlockState state = tileEntityIn.func_195044_w();
        // A new stack is built from the block each frame, so the drawn item matches whatever paper
        // block is placed.
        ItemStack item = new ItemStack(state.func_177230_c());
        matrixStackIn.func_227860_a_();
        AttachFace face = state.func_177229_b(HorizontalFaceBlock.field_196366_M);
        Direction direction = state.func_177229_b(HorizontalFaceBlock.field_185512_D);

        // A CEILING face takes neither branch, so its item is drawn at the block origin with no
        // translation or rotation.
        if (face == AttachFace.FLOOR) {
            matrixStackIn.func_227861_a_(0.5D, 0, 0.5D);
            matrixStackIn.func_227863_a_(direction.func_229384_a_());
        } else if(face == AttachFace.WALL){
            // With the per-facing shift below, SOUTH ends at (0.5, 0.5, 0), NORTH at (0.5, 0.5,
            // 1), EAST at (0, 0.5, 0.5) and WEST at (1, 0.5, 0.5), which is the block edge
            // opposite the facing.
            matrixStackIn.func_227861_a_((0D), 0.5D, (0D));
            if (direction == Direction.SOUTH){
                matrixStackIn.func_227861_a_((0.5D), (0D), (0D));
            }else if (direction == Direction.NORTH){
                matrixStackIn.func_227861_a_((0.5D),(0D),(1D));
            }else if (direction == Direction.EAST){
                matrixStackIn.func_227861_a_((0D),(0D),(0.5D));
            }else if (direction == Direction.WEST){
                matrixStackIn.func_227861_a_((1D),(0D),(0.5D));
            }
            matrixStackIn.func_227863_a_(direction.func_229384_a_());
            // These turns apply after the facing rotation and in this order; changing the order
            // changes how the paper is oriented.
            matrixStackIn.func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(90));
            matrixStackIn.func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(-90));
            matrixStackIn.func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(90));
        }
        // Uses the block's packed light and no overlay.
        Minecraft.func_71410_x().func_175599_af().func_229110_a_(item, ItemCameraTransforms.TransformType.FIXED, combinedLightIn, OverlayTexture.field_229196_a_, matrixStackIn, bufferIn);
        // Restores the matrix pushed at the start.
        matrixStackIn.func_227865_b_();
    }
}
