// Stand-in for the host (Minecraft): renders a living entity: posts Forge's RenderLivingEvent.Pre, poses its model, renders it and every layer in order, then posts Post.
package net.minecraft.client.renderer.entity;

import java.util.List;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
    protected M field_77045_g;
    protected final List<LayerRenderer<T, M>> field_177097_h = Lists.newArrayList();

    public LivingRenderer(EntityRendererManager rendererManager, M entityModelIn, float shadowSizeIn) {
        super(rendererManager);
        this.field_77045_g = entityModelIn;
    }

    public final boolean func_177094_a(LayerRenderer<T, M> layer) {
        return this.field_177097_h.add(layer);
    }

    @Override
    public M func_217764_d() {
        return this.field_77045_g;
    }

    @Override
    public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<T, M>(entityIn, matrixStackIn, bufferIn))) return;
        matrixStackIn.func_227860_a_();
        // Swing progress, riding and child state are forced to zero and false here; the game reads
        // them from the entity.
        this.field_77045_g.field_217112_c = 0.0F;
        this.field_77045_g.field_217113_d = false;
        this.field_77045_g.field_217114_e = false;
        if (this.field_77045_g instanceof BipedModel) {
            ((BipedModel<?>) this.field_77045_g).field_228270_o_ = entityIn.func_213453_ef();
        }
        float ageInTicks = entityIn.field_70173_aa + partialTicks;
        float headPitch = entityIn.field_70125_A;
        // Head yaw and limb swing stay zero here; the game works them out from the entity's
        // movement and rotation.
        float netHeadYaw = 0.0F;
        float limbSwing = 0.0F;
        float limbSwingAmount = 0.0F;
        matrixStackIn.func_227862_a_(-1.0F, -1.0F, 1.0F);
        this.func_225620_a_(entityIn, matrixStackIn, partialTicks);
        matrixStackIn.func_227861_a_(0.0D, -1.501D, 0.0D);
        this.field_77045_g.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTicks);
        this.field_77045_g.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // The game draws an invisible entity as translucent for some viewers and tints the model
        // red when hurt; here it is just skipped or drawn plain.
        if (!entityIn.func_82150_aj()) {
            RenderType renderType = this.field_77045_g.func_228282_a_(this.func_110775_a(entityIn));
            this.field_77045_g.func_225598_a_(matrixStackIn, bufferIn.getBuffer(renderType), packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
        // The game skips layers for spectators; here they always run.
        for (LayerRenderer<T, M> layer : this.field_177097_h) {
            layer.func_225628_a_(matrixStackIn, bufferIn, packedLightIn, entityIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
        }
        matrixStackIn.func_227865_b_();
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<T, M>(entityIn, matrixStackIn, bufferIn));
    }

    protected void func_225620_a_(T entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
    }
}
