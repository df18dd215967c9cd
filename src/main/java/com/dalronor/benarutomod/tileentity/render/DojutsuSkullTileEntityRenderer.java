/*
 * Draws the dojutsu skull block as a humanoid head with the stored shinobi's skin, then one eye
 * model for each dojutsu the shinobi has. render is static and takes a nullable facing: null puts
 * the skull on the floor, and a facing puts it on a wall. The matrix is pushed once at the start
 * and popped at the end, so every translation and scale stays inside this draw.
 */
package com.dalronor.benarutomod.tileentity.render;

import api.dalronor.benarutomod.entity.creature.AbstractShinobiEntity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.dalronor.benarutomod.client.render.model.dojutsu.LeftEyeModel;
import com.dalronor.benarutomod.client.render.model.dojutsu.RightEyeModel;
import com.dalronor.benarutomod.tileentity.DojutsuSkullTileEntity;
import com.dalronor.benarutomod.util.TextureHelper;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.WallSkullBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.HumanoidHeadModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;

public class DojutsuSkullTileEntityRenderer extends TileEntityRenderer<DojutsuSkullTileEntity> {

    public DojutsuSkullTileEntityRenderer(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn);
    }

    @Override
    public void func_225616_a_(DojutsuSkullTileEntity tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
        BlockState blockstate = tileEntityIn.func_195044_w();
        // Only wall skulls read a facing; any other block leaves direction null and takes the
        // floor path.
        boolean isWallSkull = blockstate.func_177230_c() instanceof net.minecraft.block.WallSkullBlock;
        Direction direction = isWallSkull ? blockstate.func_177229_b(WallSkullBlock.field_196302_a) : null;
        AbstractShinobiEntity shinobi = tileEntityIn.getShinobi();
        render(direction, matrixStackIn,bufferIn,combinedLightIn,shinobi,blockstate);
    }

    public static void render(@Nullable Direction directionIn, MatrixStack matrixStackIn, IRenderTypeBuffer buffer,int combinedLight, AbstractShinobiEntity shinobi, BlockState blockState) {
        // A new head model is built for each frame.
        HumanoidHeadModel model = new HumanoidHeadModel();
        matrixStackIn.func_227860_a_();
        if (directionIn == null) {
            // Floor skull: centred on the block at ground level.
            matrixStackIn.func_227861_a_(0.5D, 0.0D, 0.5D);
        } else {
            // Wall skull: raised a quarter block and moved a quarter block against its facing. For
            // example, NORTH has x step 0 and z step -1, which gives (0.5, 0.25, 0.75).
            matrixStackIn.func_227861_a_((double)(0.5F - (float)directionIn.func_82601_c() * 0.25F), (double)0.25F, (double)(0.5F - (float)directionIn.func_82599_e() * 0.25F));
        }

        // Negative x and y scales flip the model upright. From here on, x and y translations also
        // act in the flipped directions.
        matrixStackIn.func_227862_a_(-1.0F, -1.0F, 1.0F);
        IVertexBuilder headBuilder = buffer.getBuffer(getRenderType(shinobi));
        model.func_225598_a_(matrixStackIn, headBuilder, combinedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        if (directionIn == null) {
            // Floor skull: after the head is drawn, the eyes are moved a little along z so they
            // sit on the face.
            matrixStackIn.func_227861_a_(0,0,-0.13);
        } else {
            // Each wall facing has its own fixed offset for the eyes; EAST and any other value use
            // the default branch.
            switch (directionIn){
                case NORTH:
                    matrixStackIn.func_227861_a_(-0.5,-0.25,-0.74F);
                    break;
                case SOUTH:
                    matrixStackIn.func_227861_a_(0.5,0.25,0.26F);
                    break;
                case WEST:
                    matrixStackIn.func_227861_a_(0.74F,0.25,0.5D);
                    break;
                default:
                    matrixStackIn.func_227861_a_(0.26F,0.25,0.5D);
                    break;
            }
        }
        // The head is drawn even without a shinobi. Eyes are drawn only when one is present, and
        // each eye is checked separately.
        if (shinobi != null) {
            if (shinobi.getLeftDojutsu() != null) {
                // The eye model's size comes from the dojutsu's size; its last argument is the eye
                // slot minus 5.
                LeftEyeModel modelLeftEye = new LeftEyeModel(shinobi.getLeftDojutsu().getSize().getWidth(), shinobi.getLeftDojutsu().getSize().getHeight(),shinobi.getEyeSlot() - 5);
                IVertexBuilder leftEyeBuilder = buffer.getBuffer(modelLeftEye.func_228282_a_(shinobi.getLeftDojutsu().getModelResourceLocation()));
                modelLeftEye.func_225598_a_(matrixStackIn, leftEyeBuilder, combinedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
            }
            if (shinobi.getRightDojutsu() != null) {
                RightEyeModel modelRightEye = new RightEyeModel(shinobi.getRightDojutsu().getSize().getWidth(), shinobi.getRightDojutsu().getSize().getHeight(),shinobi.getEyeSlot() - 5);
                IVertexBuilder rightEyeBuilder = buffer.getBuffer(modelRightEye.func_228282_a_(shinobi.getRightDojutsu().getModelResourceLocation()));
                modelRightEye.func_225598_a_(matrixStackIn, rightEyeBuilder, combinedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
            }
        }
        // Pops the matrix pushed at the start, so the translations above do not reach later
        // renders.
        matrixStackIn.func_227865_b_();
    }

    /**
     * Uses the entity's texture from TextureHelper when it finds one, and otherwise falls back to
     * another vanilla render type; the helper is called twice.
     */
    private static RenderType getRenderType(LivingEntity livingEntity) {
        if (TextureHelper.getResourceLocationFromEntity(Minecraft.func_71410_x(), livingEntity) != null) {
            ResourceLocation resourcelocation = TextureHelper.getResourceLocationFromEntity(Minecraft.func_71410_x(), livingEntity);
            return RenderType.func_228640_c_(resourcelocation);
        } else {
            return RenderType.func_228643_e_();
        }
    }
}
