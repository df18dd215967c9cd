/*
 * Builds a bone figure of a skull, a torso and two long arms. The skull turns with the wearer's
 * head angles, and the arms sway with its age. Held items are placed at the end of an arm. The
 * skull is the head part and the torso and arms are the body parts. Placement reads the arm's
 * current rotation, so the pose must be set before an item is placed.
 */
package com.dalronor.benarutomod.client.render.model.susanoo;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;

/**
 * Second Susanoo stage: skull, rib cage and two skeletal arms around the user.
 */
public class SkeletonModel<T extends LivingEntity> extends SusanooModel<T> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("benarutomod", "textures/entity/susanoo/skeleton.png");

    private final ModelRenderer skull;
    private final ModelRenderer torso;
    private final ModelRenderer rightArm;
    private final ModelRenderer leftArm;

    public SkeletonModel() {
        this.field_78090_t = 128;
        this.field_78089_u = 64;

        skull = new ModelRenderer(this);
        skull.func_78793_a(0.0F, -16.0F, 0.0F);
        skull.func_78784_a(0, 0).func_228303_a_(-8.0F, -16.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

        torso = new ModelRenderer(this);
        torso.func_78793_a(0.0F, -16.0F, 0.0F);
        // The torso runs 24 pixels down from the skull's pivot and spans x -12 to 12. The arms at
        // x -18 to -14 and 14 to 18 leave a 2-pixel gap on each side.
        torso.func_78784_a(0, 32).func_228303_a_(-12.0F, 0.0F, -8.0F, 24.0F, 24.0F, 16.0F, 0.0F, false);

        rightArm = new ModelRenderer(this);
        rightArm.func_78793_a(-14.0F, -12.0F, 0.0F);
        rightArm.func_78784_a(64, 0).func_228303_a_(-4.0F, -2.0F, -2.0F, 4.0F, 28.0F, 4.0F, 0.0F, false);

        leftArm = new ModelRenderer(this);
        leftArm.func_78793_a(14.0F, -12.0F, 0.0F);
        leftArm.func_78784_a(64, 0).func_228303_a_(0.0F, -2.0F, -2.0F, 4.0F, 28.0F, 4.0F, 0.0F, true);
    }

    @Override
    protected Iterable<ModelRenderer> func_225602_a_() {
        return ImmutableList.of(skull);
    }

    @Override
    protected Iterable<ModelRenderer> func_225600_b_() {
        return ImmutableList.of(torso, rightArm, leftArm);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        skull.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        skull.field_78795_f = headPitch * ((float) Math.PI / 180F);

        // The arms hang slightly outward and sway with the user's age.
        float sway = (float) Math.sin(ageInTicks * 0.067F) * 0.05F;
        rightArm.field_78808_h = 0.1F + sway;
        // Both arms get the same sway with opposite sign, so they mirror each other. The right
        // arm's tilt ranges from 0.05 to 0.15 radians and the left arm's from -0.05 to -0.15.
        leftArm.field_78808_h = -0.1F - sway;
    }

    @Override
    public ResourceLocation getSusanooTexture(PlayerEntity player) {
        return TEXTURE;
    }

    /**
     * Moves the stack to the hand of the skeletal arm on that side.
     */
    @Override
    public void manipulateItemToRender(MatrixStack matrixStack, ItemStack stack, Hand hand) {
        (hand == Hand.MAIN_HAND ? rightArm : leftArm).func_228307_a_(matrixStack);
        // In 16-pixel units after the arm's transform, 1.5 is 24 pixels down the arm, whose box
        // runs from 2 pixels above the pivot to 26 below.
        matrixStack.func_227861_a_(0.0D, 1.5D, 0.0D);
    }
}
