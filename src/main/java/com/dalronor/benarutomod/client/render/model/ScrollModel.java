package com.dalronor.benarutomod.client.render.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/**
 * A rolled scroll worn diagonally across the back, following the body when crouching.
 */
public class ScrollModel<T extends LivingEntity> extends AgeableModel<T> {
    private final ModelRenderer scroll;

    public ScrollModel() {
        this.field_78090_t = 32;
        this.field_78089_u = 32;

        // A 4x4 roll 16 long, hung from the back and turned 45 degrees around the z axis.
        scroll = new ModelRenderer(this);
        scroll.func_78793_a(0.0F, 6.0F, 4.0F);
        scroll.func_78784_a(0, 0).func_228303_a_(-2.0F, -8.0F, 0.0F, 4.0F, 16.0F, 4.0F, 0.0F, false);
        // π/4 is 45 degrees. It is set only here, and the pose method never changes this angle, so
        // the diagonal stays fixed.
        scroll.field_78808_h = (float) Math.PI / 4F;
    }

    @Override
    protected Iterable<ModelRenderer> func_225602_a_() {
        return ImmutableList.of();
    }

    @Override
    protected Iterable<ModelRenderer> func_225600_b_() {
        return ImmutableList.of(scroll);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        if (entityIn.func_213453_ef()) {
            // A crouch drops the roll by 3.2 (from 6 to 9.2) with a 0.5 radian tilt, the same as
            // CurseMarkWingsModel.
            scroll.field_78795_f = 0.5F;
            scroll.field_78797_d = 9.2F;
        } else {
            // Both values are reset every frame so that a crouch pose does not carry over to the
            // next entity drawn.
            scroll.field_78795_f = 0.0F;
            scroll.field_78797_d = 6.0F;
        }
    }
}
