/*
 * Mirrors the left-eye model for the right eye: one box, turned each frame with the wearer's head.
 * swimAnimation is filled by setPartialTick and read by the rotation hook, so that call must come
 * first each frame. Without the call the value stays 0 and the swim branch is skipped.
 */
package com.dalronor.benarutomod.client.render.model.dojutsu;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class RightEyeModel<T extends LivingEntity> extends AgeableModel<T> {
    private final ModelRenderer rightEye;

    private float swimAnimation;

    public RightEyeModel(float width, float height, float translate) {
        this.field_78090_t = 16;
        this.field_78089_u = 16;

        rightEye = new ModelRenderer(this);
        rightEye.func_78793_a(0.0F, 0.0F, 0.0F);
        // The box starts at x = 1 and grows toward +x by width, mirroring the left eye across x =
        // 0. It takes its texture from offset (0, 0), while the left eye uses (0, 2).
        rightEye.func_78784_a(0, 0).func_228303_a_(1.0F, translate - 8.0F, -4.02F, width, height, 1.0F, 0.0F, false);
    }

    @Override
    protected Iterable<ModelRenderer> func_225602_a_() {
        return ImmutableList.of(rightEye);
    }

    @Override
    protected Iterable<ModelRenderer> func_225600_b_() {
        return ImmutableList.of();
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        rightEye.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        rightEye.field_78795_f = headPitch * ((float) Math.PI / 180F);

        // Only players get the crouch drop of 4.2; other entities keep the rotation point y of 0
        // set in the constructor.
        if (entityIn instanceof PlayerEntity) {
            if (entityIn.func_213453_ef()) {
                rightEye.field_78797_d = 4.2F;
            } else {
                rightEye.field_78797_d = 0.0F;
            }
        }

        // Follow the head pose while elytra flying or swimming
        boolean elytraFlying = entityIn.func_184599_cB() > 4;
        boolean swimming = entityIn.func_213314_bj();
        // More than 4 ticks of elytra flight fixes the pitch at -π/4, ahead of any swim blend.
        if (elytraFlying) {
            rightEye.field_78795_f = -((float) Math.PI / 4F);
        } else if (this.swimAnimation > 0.0F) {
            if (swimming) {
                rightEye.field_78795_f = this.rotLerpRad(rightEye.field_78795_f, -((float) Math.PI / 4F), swimAnimation);
            } else {
                rightEye.field_78795_f = this.rotLerpRad(rightEye.field_78795_f, headPitch * ((float) Math.PI / 180F), swimAnimation);
            }
        } else {
            rightEye.field_78795_f = headPitch * ((float) Math.PI / 180F);
        }
    }

    protected float rotLerpRad(float angleIn, float maxAngleIn, float mulIn) {
        // The result is angleIn plus mulIn times the wrapped delta. Going from 0.1 toward -0.785
        // with mulIn 0.5, the delta is -0.885 and the result is about -0.34.
        float delta = (maxAngleIn - angleIn) % ((float) Math.PI * 2F);
        if (delta < -(float) Math.PI) {
            delta += ((float) Math.PI * 2F);
        }

        if (delta >= (float) Math.PI) {
            delta -= ((float) Math.PI * 2F);
        }

        return angleIn + mulIn * delta;
    }

    public void setPartialTick(T entityIn, float partialTick) {
        this.swimAnimation = entityIn.func_205015_b(partialTick);
    }
}
