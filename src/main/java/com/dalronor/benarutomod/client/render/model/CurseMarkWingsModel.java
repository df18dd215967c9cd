package com.dalronor.benarutomod.client.render.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/**
 * The curse mark's two hand-shaped wings on the back, flapping slowly with the entity's age and
 * folding back while swimming.
 */
public class CurseMarkWingsModel<T extends LivingEntity> extends AgeableModel<T> {
    private final ModelRenderer rightWing;
    private final ModelRenderer leftWing;

    /**
     * Set by setPartialTick. It stays 0 until that is called, which leaves the wings unfolded.
     */
    private float swimAnimation;

    public CurseMarkWingsModel() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        // Both wings hinge at the shoulder blades, 2 pixels behind the back.
        rightWing = new ModelRenderer(this);
        rightWing.func_78793_a(-2.0F, 2.0F, 2.0F);
        rightWing.func_78784_a(0, 0).func_228303_a_(-20.0F, -4.0F, 0.0F, 20.0F, 16.0F, 1.0F, 0.0F, false);

        leftWing = new ModelRenderer(this);
        leftWing.func_78793_a(2.0F, 2.0F, 2.0F);
        // The left wing reads its own 16-tall texture area at row 16, just below the right wing's
        // area at row 0.
        leftWing.func_78784_a(0, 16).func_228303_a_(0.0F, -4.0F, 0.0F, 20.0F, 16.0F, 1.0F, 0.0F, true);
    }

    @Override
    protected Iterable<ModelRenderer> func_225602_a_() {
        return ImmutableList.of();
    }

    @Override
    protected Iterable<ModelRenderer> func_225600_b_() {
        return ImmutableList.of(rightWing, leftWing);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // A slow flap of about 0.25 radians either side of half open.
        float flap = 0.5F + (float) Math.sin(ageInTicks * 0.1F) * 0.25F;
        // Swimming folds the wings back toward the body.
        flap *= 1.0F - this.swimAnimation;

        rightWing.field_78796_g = flap;
        // The opposite signs make both wings open outward by the same amount.
        leftWing.field_78796_g = -flap;

        // Crouching lowers and tilts the back, as the body does.
        if (entityIn.func_213453_ef()) {
            // A crouch drops the hinge by 3.2 (from 2 to 5.2) with a 0.5 tilt, the same drop and
            // tilt that ScrollModel uses.
            rightWing.field_78797_d = leftWing.field_78797_d = 5.2F;
            rightWing.field_78795_f = leftWing.field_78795_f = 0.5F;
        } else {
            // Both values are reset every frame because the model is reused across entities;
            // without this, a crouch pose would stick.
            rightWing.field_78797_d = leftWing.field_78797_d = 2.0F;
            rightWing.field_78795_f = leftWing.field_78795_f = 0.0F;
        }
    }

    /**
     * Must be called before the pose is set each frame, as on the eye models.
     */
    public void setPartialTick(T entityIn, float partialTick) {
        this.swimAnimation = entityIn.func_205015_b(partialTick);
    }
}
