// Stand-in for the host (Minecraft): the humanoid model (head, body, arms, legs) with a simple walking pose.
package net.minecraft.client.renderer.entity.model;

import java.util.Arrays;
import java.util.function.Function;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;

public class BipedModel<T extends LivingEntity> extends AgeableModel<T> implements IHasArm {
    public ModelRenderer field_78116_c;
    public ModelRenderer field_178720_f;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_178723_h;
    public ModelRenderer field_178724_i;
    public ModelRenderer field_178721_j;
    public ModelRenderer field_178722_k;
    public BipedModel.ArmPose field_187075_l = BipedModel.ArmPose.EMPTY;
    public BipedModel.ArmPose field_187076_m = BipedModel.ArmPose.EMPTY;
    public boolean field_228270_o_;

    public BipedModel(float modelSize) {
        this(RenderType::func_228640_c_, modelSize, 0.0F, 64, 32);
    }

    protected BipedModel(float modelSize, float yOffsetIn, int textureWidthIn, int textureHeightIn) {
        this(RenderType::func_228640_c_, modelSize, yOffsetIn, textureWidthIn, textureHeightIn);
    }

    public BipedModel(Function<ResourceLocation, RenderType> renderTypeIn, float modelSize, float yOffsetIn, int textureWidthIn, int textureHeightIn) {
        super(renderTypeIn, true, 16.0F, 0.0F, 2.0F, 2.0F, 24.0F);
        this.field_78090_t = textureWidthIn;
        this.field_78089_u = textureHeightIn;
        this.field_78116_c = part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize, 0.0F, yOffsetIn);
        this.field_178720_f = part(32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize + 0.5F, 0.0F, yOffsetIn);
        this.field_78115_e = part(16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize, 0.0F, yOffsetIn);
        this.field_178723_h = part(40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, modelSize, -5.0F, 2.0F + yOffsetIn);
        this.field_178724_i = part(40, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, modelSize, 5.0F, 2.0F + yOffsetIn);
        this.field_178721_j = part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize, -1.9F, 12.0F + yOffsetIn);
        this.field_178722_k = part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize, 1.9F, 12.0F + yOffsetIn);
    }

    ModelRenderer part(int u, int v, float x, float y, float z, int w, int h, int d, float delta, float pointX, float pointY) {
        ModelRenderer part = new ModelRenderer(this, u, v);
        part.func_228301_a_(x, y, z, w, h, d, delta);
        part.func_78793_a(pointX, pointY, 0.0F);
        return part;
    }

    @Override
    protected Iterable<ModelRenderer> func_225602_a_() {
        return ImmutableList.of(this.field_78116_c);
    }

    @Override
    protected Iterable<ModelRenderer> func_225600_b_() {
        return Arrays.asList(this.field_78115_e, this.field_178723_h, this.field_178724_i, this.field_178721_j, this.field_178722_k, this.field_178720_f);
    }

    /**
     * Vanilla also poses the arms for held items, the attack swing, riding and idle sway from
     * ageInTicks, and moves arms and legs when crouching. This stub sets only the head turn, a
     * plain limb swing, the crouch body tilt and the head drop, so entityIn and ageInTicks go
     * unused.
     */
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        float toRad = (float) Math.PI / 180F;
        this.field_78116_c.field_78796_g = netHeadYaw * toRad;
        this.field_78116_c.field_78795_f = headPitch * toRad;
        float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
        this.field_178723_h.field_78795_f = swing;
        this.field_178724_i.field_78795_f = -swing;
        this.field_178721_j.field_78795_f = -1.4F * swing;
        this.field_178722_k.field_78795_f = 1.4F * swing;
        this.field_78115_e.field_78795_f = this.field_228270_o_ ? 0.5F : 0.0F;
        this.field_78116_c.field_78797_d = this.field_228270_o_ ? 4.2F : 0.0F;
        this.field_178720_f.func_217177_a(this.field_78116_c);
    }

    public void func_217148_a_(BipedModel<T> modelIn) {
        super.func_217111_a(modelIn);
        modelIn.field_187075_l = this.field_187075_l;
        modelIn.field_187076_m = this.field_187076_m;
        modelIn.field_228270_o_ = this.field_228270_o_;
        modelIn.field_78116_c.func_217177_a(this.field_78116_c);
        modelIn.field_178720_f.func_217177_a(this.field_178720_f);
        modelIn.field_78115_e.func_217177_a(this.field_78115_e);
        modelIn.field_178723_h.func_217177_a(this.field_178723_h);
        modelIn.field_178724_i.func_217177_a(this.field_178724_i);
        modelIn.field_178721_j.func_217177_a(this.field_178721_j);
        modelIn.field_178722_k.func_217177_a(this.field_178722_k);
    }

    /**
     * Only EMPTY exists here; vanilla also has poses for held items, blocking, bows, thrown spears
     * and crossbows.
     */
    public enum ArmPose {
        EMPTY
    }
}
