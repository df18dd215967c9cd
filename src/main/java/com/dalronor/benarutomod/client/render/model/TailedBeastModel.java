package com.dalronor.benarutomod.client.render.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/**
 * Four-legged tailed beast: head, body, legs and as many tails as the beast has, fanned out behind
 * it and swaying with its age. The bijuu renderers each make one with their own tail count.
 */
public class TailedBeastModel<T extends LivingEntity> extends AgeableModel<T> {
    private final ModelRenderer head;
    private final ModelRenderer body;
    private final ModelRenderer[] legs = new ModelRenderer[4];
    private final ModelRenderer[] tails;

    /**
     * A tailCount of 0 gives a beast with no tails, and a negative count throws when the tails
     * array is created.
     */
    public TailedBeastModel(int tailCount) {
        this.field_78090_t = 128;
        this.field_78089_u = 64;

        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, 4.0F, -12.0F);
        head.func_78784_a(0, 0).func_228303_a_(-6.0F, -6.0F, -10.0F, 12.0F, 12.0F, 10.0F, 0.0F, false);

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 6.0F, 0.0F);
        body.func_78784_a(0, 22).func_228303_a_(-9.0F, -6.0F, -12.0F, 18.0F, 14.0F, 24.0F, 0.0F, false);

        // Legs at the four corners of the body: front right, front left, back right, back left.
        for (int i = 0; i < 4; i++) {
            legs[i] = new ModelRenderer(this);
            // Even i gives x -6 and odd gives 6; i below 2 gives z -8. The walk phase in the pose
            // method relies on this index order.
            legs[i].func_78793_a(i % 2 == 0 ? -6.0F : 6.0F, 14.0F, i < 2 ? -8.0F : 8.0F);
            legs[i].func_78784_a(84, 0).func_228303_a_(-3.0F, 0.0F, -3.0F, 6.0F, 10.0F, 6.0F, 0.0F, i % 2 == 1);
        }

        tails = new ModelRenderer[tailCount];
        for (int i = 0; i < tailCount; i++) {
            tails[i] = new ModelRenderer(this);
            // All tails share one pivot at the rear; only the pose spreads them apart.
            tails[i].func_78793_a(0.0F, 4.0F, 12.0F);
            tails[i].func_78784_a(84, 16).func_228303_a_(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 20.0F, 0.0F, false);
        }
    }

    public int getTailCount() {
        return tails.length;
    }

    @Override
    protected Iterable<ModelRenderer> func_225602_a_() {
        return ImmutableList.of(head);
    }

    @Override
    protected Iterable<ModelRenderer> func_225600_b_() {
        ImmutableList.Builder<ModelRenderer> parts = ImmutableList.builder();
        // The arrays are added element by element, and an empty tails array adds nothing.
        parts.add(body).add(legs).add(tails);
        return parts.build();
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        head.field_78795_f = headPitch * ((float) Math.PI / 180F);

        // Diagonal legs move together, as in a walk.
        for (int i = 0; i < 4; i++) {
            // Legs 0 and 3 (front right and back left) share phase 0, while legs 1 and 2 take π.
            float phase = (i == 0 || i == 3) ? 0.0F : (float) Math.PI;
            // A leg swings at most 1.4 radians times limbSwingAmount either way.
            legs[i].field_78795_f = (float) Math.cos(limbSwing * 0.6662F + phase) * 1.4F * limbSwingAmount;
        }

        // Tails spread evenly over 120 degrees behind the body, raised 30 degrees, swaying.
        for (int i = 0; i < tails.length; i++) {
            // Three tails sit at -60, 0 and 60 degrees, and four at -60, -20, 20 and 60. A single
            // tail gets 0, which also avoids dividing by zero.
            float spread = tails.length > 1 ? ((float) i / (tails.length - 1) - 0.5F) * ((float) Math.PI * 2F / 3F) : 0.0F;
            // Adding i shifts each tail's sway so the tails do not move in step; the sway is ±0.1
            // radians.
            tails[i].field_78796_g = spread + (float) Math.sin(ageInTicks * 0.1F + i) * 0.1F;
            tails[i].field_78795_f = -(float) Math.PI / 6F;
        }
    }
}
