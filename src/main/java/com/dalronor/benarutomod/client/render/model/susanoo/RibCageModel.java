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
 * First Susanoo stage: a spine with four pairs of ribs closing around the user.
 */
public class RibCageModel<T extends LivingEntity> extends SusanooModel<T> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("benarutomod", "textures/entity/susanoo/rib_cage.png");

    private final ModelRenderer spine;
    private final ModelRenderer[] ribs = new ModelRenderer[8];

    public RibCageModel() {
        // Texture size must be set before any part is made, since each part takes it from the
        // model when built.
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        spine = new ModelRenderer(this);
        spine.func_78793_a(0.0F, -8.0F, 10.0F);
        spine.func_78784_a(0, 0).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 32.0F, 3.0F, 0.0F, false);

        // Each rib leaves the spine sideways and curves forward; right ribs even, left ribs odd,
        // 7 pixels apart from the top.
        for (int i = 0; i < ribs.length; i++) {
            boolean left = i % 2 == 1;
            ribs[i] = new ModelRenderer(this);
            // Pairs share a height: ribs 0 and 1 at y -4, ribs 6 and 7 at -4 + 3 * 7 = 17, all
            // within the spine's -8 to 24.
            ribs[i].func_78793_a(0.0F, -4.0F + (i / 2) * 7.0F, 10.0F);
            // Right ribs span x -12 to 0 and left ribs 0 to 12, with a mirrored texture on the
            // left.
            ribs[i].func_78784_a(12, 0).func_228303_a_(left ? 0.0F : -12.0F, -1.0F, -1.0F, 12.0F, 2.0F, 2.0F, 0.0F, left);
            // This 60 degree yaw is only the starting pose; func_225597_a_ sets it again every
            // frame.
            ribs[i].field_78796_g = left ? -(float) Math.PI / 3F : (float) Math.PI / 3F;
        }
    }

    @Override
    protected Iterable<ModelRenderer> func_225602_a_() {
        // Nothing follows the head, so every part goes in the body list.
        return ImmutableList.of();
    }

    @Override
    protected Iterable<ModelRenderer> func_225600_b_() {
        ImmutableList.Builder<ModelRenderer> parts = ImmutableList.builder();
        // add(ribs) adds each rib of the array after the spine.
        return parts.add(spine).add(ribs).build();
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The cage breathes slightly: the ribs open and close by 0.05 radians.
        float breath = (float) Math.sin(ageInTicks * 0.05F) * 0.05F;
        for (int i = 0; i < ribs.length; i++) {
            // breath lies in [-0.05, 0.05], so the yaw swings between about 1.00 and 1.10 radians.
            // It repeats every 2π / 0.05 ≈ 126 ticks, mirrored for left ribs.
            ribs[i].field_78796_g = (i % 2 == 1 ? -1 : 1) * ((float) Math.PI / 3F + breath);
        }
    }

    @Override
    public ResourceLocation getSusanooTexture(PlayerEntity player) {
        return TEXTURE;
    }

    /**
     * The rib cage holds no weapons; the stack is left where the caller put it.
     */
    @Override
    public void manipulateItemToRender(MatrixStack matrixStack, ItemStack stack, Hand hand) {
    }
}
