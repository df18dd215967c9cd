/*
 * Builds a giant armoured figure from a horned head, a torso and two arms, and poses it each frame
 * from the wearer's head angles and age. The head goes in the head list and the torso and arms go
 * in the body list, which the base model draws as two groups. Held items are placed by reading an
 * arm's current rotation, so the pose must be set before manipulateItemToRender for an item to
 * follow the arm in the same frame.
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
 * Full Susanoo in Sasuke's form: an armoured giant with a horned head, holding the ethereal
 * weapons in its two hands.
 */
public class SasukeSusanooModel<T extends LivingEntity> extends SusanooModel<T> {
    /**
     * Returned unchanged for every player, so all wearers share one skin.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("benarutomod", "textures/entity/susanoo/sasuke_susanoo.png");

    private final ModelRenderer head;
    private final ModelRenderer body;
    private final ModelRenderer rightArm;
    private final ModelRenderer leftArm;

    public SasukeSusanooModel() {
        this.field_78090_t = 128;
        this.field_78089_u = 128;

        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, -32.0F, 0.0F);
        head.func_78784_a(0, 0).func_228303_a_(-10.0F, -20.0F, -10.0F, 20.0F, 20.0F, 20.0F, 0.0F, false);
        // The two horns on the forehead.
        head.func_78784_a(80, 0).func_228303_a_(-9.0F, -30.0F, -8.0F, 3.0F, 10.0F, 3.0F, 0.0F, false);
        head.func_78784_a(80, 0).func_228303_a_(6.0F, -30.0F, -8.0F, 3.0F, 10.0F, 3.0F, 0.0F, true);

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, -32.0F, 0.0F);
        // The torso spans x -18 to 18 and runs 40 pixels down from the same pivot height as the
        // head, whose box rises 20 pixels above that point.
        body.func_78784_a(0, 40).func_228303_a_(-18.0F, 0.0F, -10.0F, 36.0F, 40.0F, 20.0F, 0.0F, false);

        rightArm = new ModelRenderer(this);
        rightArm.func_78793_a(-22.0F, -28.0F, 0.0F);
        // The right arm covers x -30 to -20 and the left arm x 20 to 30, leaving a 2-pixel gap on
        // each side of the torso. Both arms run from y -32, level with the torso's top, to 36
        // pixels below their pivots.
        rightArm.func_78784_a(0, 100).func_228303_a_(-8.0F, -4.0F, -5.0F, 10.0F, 40.0F, 10.0F, 0.0F, false);

        leftArm = new ModelRenderer(this);
        leftArm.func_78793_a(22.0F, -28.0F, 0.0F);
        leftArm.func_78784_a(0, 100).func_228303_a_(-2.0F, -4.0F, -5.0F, 10.0F, 40.0F, 10.0F, 0.0F, true);
    }

    @Override
    protected Iterable<ModelRenderer> func_225602_a_() {
        return ImmutableList.of(head);
    }

    @Override
    protected Iterable<ModelRenderer> func_225600_b_() {
        return ImmutableList.of(body, rightArm, leftArm);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        head.field_78795_f = headPitch * ((float) Math.PI / 180F);

        // Both arms are raised forward, ready to swing the weapons.
        rightArm.field_78795_f = -(float) Math.PI / 4F + (float) Math.sin(ageInTicks * 0.067F) * 0.05F;
        // The minus sign sets the left arm against the right, so one lifts while the other lowers,
        // by up to 0.05 radians around 45 degrees forward. One full cycle takes about 94 ticks (2π
        // / 0.067).
        leftArm.field_78795_f = -(float) Math.PI / 4F - (float) Math.sin(ageInTicks * 0.067F) * 0.05F;
    }

    @Override
    public ResourceLocation getSusanooTexture(PlayerEntity player) {
        return TEXTURE;
    }

    /**
     * Moves the stack to the fist of the arm on that side: the main hand is the right arm.
     */
    @Override
    public void manipulateItemToRender(MatrixStack matrixStack, ItemStack stack, Hand hand) {
        (hand == Hand.MAIN_HAND ? rightArm : leftArm).func_228307_a_(matrixStack);
        // After the arm's pivot and rotation are applied, one unit is 16 pixels. So 2.2 places the
        // item 35.2 pixels down the arm, near the end of its 36-pixel reach. The offset of -0.2 or
        // 0.2 (3.2 pixels) centres the item on the arm, whose box centre sits 3 pixels off the
        // pivot on that side.
        matrixStack.func_227861_a_(hand == Hand.MAIN_HAND ? -0.2D : 0.2D, 2.2D, 0.0D);
    }
}
