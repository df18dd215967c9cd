/*
 * Draws one small box for the left eye and turns it each frame to follow the wearer's head.
 * setPartialTick has to run before the rotation hook, because that hook reads the swim blend that
 * setPartialTick stores. The hook sets yaw and pitch from the head and lowers the box for a
 * crouching player. It may then override the pitch for elytra flight or swimming.
 */
package com.dalronor.benarutomod.client.render.model.dojutsu;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class LeftEyeModel<T extends LivingEntity> extends AgeableModel<T> {
    private final ModelRenderer leftEye;

    private float swimAnimation;

    public LeftEyeModel(float width, float height, float translate) {
        this.field_78090_t = 16;
        this.field_78089_u = 16;

        leftEye = new ModelRenderer(this);
        leftEye.func_78793_a(0.0F, 0.0F, 0.0F);
        // The box ends at x = -1 and grows outward by width, so both eyes keep a two-unit gap
        // around x = 0. For example, width 2, height 1 and translate 4 give x from -3 to -1 and y
        // from -4 to -3.
        leftEye.func_78784_a(0, 2).func_228303_a_(-1 - width, translate - 8.0F, -4.02F, width, height, 1.0F, 0.0F, false);
    }

    @Override
    protected Iterable<ModelRenderer> func_225602_a_() {
        return ImmutableList.of(leftEye);
    }

    @Override
    protected Iterable<ModelRenderer> func_225600_b_() {
        return ImmutableList.of();
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        leftEye.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        leftEye.field_78795_f = headPitch * ((float) Math.PI / 180F);

        if (entityIn instanceof PlayerEntity) {
            if (entityIn.func_213453_ef()) {
                leftEye.field_78797_d = 4.2F;
            } else {
                leftEye.field_78797_d = 0.0F;
            }
        }

        // Follow the head pose while elytra flying or swimming
        boolean elytraFlying = entityIn.func_184599_cB() > 4;
        boolean swimming = entityIn.func_213314_bj();
        if (elytraFlying) {
            leftEye.field_78795_f = -((float) Math.PI / 4F);
        } else if (this.swimAnimation > 0.0F) {
            if (swimming) {
                // Pitch was just set from the head, so this blends from head pitch toward -π/4 by
                // the swim fraction; a fraction of 0.5 lands halfway.
                leftEye.field_78795_f = this.rotLerpRad(leftEye.field_78795_f, -((float) Math.PI / 4F), swimAnimation);
            } else {
                leftEye.field_78795_f = this.rotLerpRad(leftEye.field_78795_f, headPitch * ((float) Math.PI / 180F), swimAnimation);
            }
        } else {
            leftEye.field_78795_f = headPitch * ((float) Math.PI / 180F);
        }
    }

    protected float rotLerpRad(float angleIn, float maxAngleIn, float mulIn) {
        // The difference is wrapped into [-π, π) so the blend takes the short way round. Going
        // from 3.0 toward -3.0, the raw delta of -6.0 becomes about 0.28.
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
