/*
 * Picks a frog's skin from its variant number and clothed flag, and poses a four-part model on
 * each frame from the head's yaw and pitch and the hop cycle. The static block fills the two
 * texture arrays once, with matching indices, so index i holds the plain and the clothed skin of
 * variant i. func_110775_a clamps the variant before it reads either array. The head is returned
 * apart from the body and legs, so the ageable base model handles it as the head part.
 */
package com.dalronor.benarutomod.client.render.entity.creatures;

import com.google.common.collect.ImmutableList;
import com.dalronor.benarutomod.entity.creatures.FrogEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * Draws frogs with one of five skins by variant, and the clothed skin of that variant for clothed
 * frogs.
 */
public class FrogRenderer extends LivingRenderer<FrogEntity, FrogRenderer.FrogModel> {

    /**
     * Indexed by variant. The loop below fills both arrays for indices 0 to 4, so their shared
     * length of 5 is the valid variant range.
     */
    private static final ResourceLocation[] TEXTURES = new ResourceLocation[5];
    private static final ResourceLocation[] CLOTHED_TEXTURES = new ResourceLocation[5];

    static {
        for (int i = 0; i < 5; i++) {
            TEXTURES[i] = new ResourceLocation("benarutomod", "textures/entity/frog/frog_" + i + ".png");
            CLOTHED_TEXTURES[i] = new ResourceLocation("benarutomod", "textures/entity/frog/frog_" + i + "_clothed.png");
        }
    }

    public FrogRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new FrogModel(), 0.3F);
    }

    /**
     * Variants outside 0 to 4 fall back to the first skin.
     */
    @Override
    public ResourceLocation func_110775_a(FrogEntity entity) {
        int variant = entity.getVariant();
        // A negative or too-large variant, for example 7, becomes 0 instead of throwing
        // ArrayIndexOutOfBoundsException. TEXTURES.length also bounds CLOTHED_TEXTURES, because
        // both arrays have size 5.
        if (variant < 0 || variant >= TEXTURES.length) variant = 0;
        return entity.getClothed() ? CLOTHED_TEXTURES[variant] : TEXTURES[variant];
    }

    /**
     * A squat body with a wide head and folded hind legs that stretch out while it hops.
     */
    public static class FrogModel extends AgeableModel<FrogEntity> {
        private final ModelRenderer head;
        private final ModelRenderer body;
        private final ModelRenderer rightLeg;
        private final ModelRenderer leftLeg;

        public FrogModel() {
            // The sheet is 32x32. The UV offsets (0,0), (0,8) and (0,19) put the head, body and
            // legs in stacked bands: the head's band ends at v 8, the body's at v 19 and the legs'
            // at v 26.
            this.field_78090_t = 32;
            this.field_78089_u = 32;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 18.0F, -3.0F);
            head.func_78784_a(0, 0).func_228303_a_(-3.5F, -3.0F, -4.0F, 7.0F, 3.0F, 5.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 20.0F, 0.0F);
            body.func_78784_a(0, 8).func_228303_a_(-3.0F, -2.0F, -3.0F, 6.0F, 4.0F, 7.0F, 0.0F, false);

            rightLeg = new ModelRenderer(this);
            rightLeg.func_78793_a(-3.0F, 22.0F, 3.0F);
            rightLeg.func_78784_a(0, 19).func_228303_a_(-2.0F, 0.0F, -3.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);

            leftLeg = new ModelRenderer(this);
            leftLeg.func_78793_a(3.0F, 22.0F, 3.0F);
            // Mirrors the right leg. Its box runs from x 0 to 2 outward of a pivot at x 3, where
            // the right leg runs from -2 to 0 at x -3, and it reuses the same texture patch
            // flipped.
            leftLeg.func_78784_a(0, 19).func_228303_a_(0.0F, 0.0F, -3.0F, 2.0F, 2.0F, 5.0F, 0.0F, true);
        }

        @Override
        protected Iterable<ModelRenderer> func_225602_a_() {
            return ImmutableList.of(head);
        }

        @Override
        protected Iterable<ModelRenderer> func_225600_b_() {
            return ImmutableList.of(body, rightLeg, leftLeg);
        }

        @Override
        public void func_225597_a_(FrogEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Yaw and pitch arrive in degrees and are converted to radians, so a yaw of 90 becomes
            // about 1.571.
            head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
            head.field_78795_f = headPitch * ((float) Math.PI / 180F);
            // The legs kick back together in proportion to the movement.
            float kick = (float) Math.abs(Math.sin(limbSwing * 0.6F)) * limbSwingAmount;
            // Math.abs keeps the kick on one side. At limbSwing 2.618 (0.6 times that is pi/2,
            // whose sine is 1) and a limbSwingAmount of 1.0, both legs tilt 1 radian, about 57
            // degrees. A frog standing still has an amount of 0, so its legs stay flat.
            rightLeg.field_78795_f = kick;
            leftLeg.field_78795_f = kick;
        }
    }
}
