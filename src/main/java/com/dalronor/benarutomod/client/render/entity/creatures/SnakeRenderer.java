/*
 * Chooses between two snake skins by the cursed flag and animates a head plus a four-segment body.
 * The segments sit in a row along z. Each one sways sideways by moving its pivot's x, with a phase
 * lag behind the one in front. The snake winds while limbSwingAmount is above zero and lies
 * straight when it is zero.
 */
package com.dalronor.benarutomod.client.render.entity.creatures;

import com.google.common.collect.ImmutableList;
import com.dalronor.benarutomod.entity.creatures.SnakeEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * Draws snakes, with the curse-marked skin for cursed snakes.
 */
public class SnakeRenderer extends LivingRenderer<SnakeEntity, SnakeRenderer.SnakeModel> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("benarutomod", "textures/entity/snake/snake.png");
    private static final ResourceLocation CURSED_TEXTURE = new ResourceLocation("benarutomod", "textures/entity/snake/cursed_snake.png");

    public SnakeRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new SnakeModel(), 0.3F);
    }

    @Override
    public ResourceLocation func_110775_a(SnakeEntity entity) {
        return entity.getCursed() ? CURSED_TEXTURE : TEXTURE;
    }

    /**
     * A head and four body segments in a row, winding from side to side as it moves.
     */
    public static class SnakeModel extends AgeableModel<SnakeEntity> {
        private final ModelRenderer head;
        /**
         * The constructor loop and func_225597_a_ both iterate over segments.length. Resizing this
         * array therefore changes the body length and the wave together.
         */
        private final ModelRenderer[] segments = new ModelRenderer[4];

        public SnakeModel() {
            this.field_78090_t = 32;
            this.field_78089_u = 32;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 21.0F, -8.0F);
            head.func_78784_a(0, 0).func_228303_a_(-2.0F, -1.0F, -4.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);

            // Segments are 4 long and follow each other from the neck backwards.
            for (int i = 0; i < segments.length; i++) {
                segments[i] = new ModelRenderer(this);
                // The pivot's z runs -8, -4, 0, 4. The first segment starts at the head's pivot,
                // and the body reaches z 8.
                segments[i].func_78793_a(0.0F, 22.0F, -8.0F + i * 4.0F);
                segments[i].func_78784_a(0, 8).func_228303_a_(-1.5F, -1.0F, 0.0F, 3.0F, 2.0F, 4.0F, 0.0F, false);
            }
        }

        @Override
        protected Iterable<ModelRenderer> func_225602_a_() {
            return ImmutableList.of(head);
        }

        @Override
        protected Iterable<ModelRenderer> func_225600_b_() {
            // copyOf copies the array's references into an immutable list. The four ModelRenderer
            // objects are the same ones that func_225597_a_ poses, so their later offsets still
            // show.
            return ImmutableList.copyOf(segments);
        }

        @Override
        public void func_225597_a_(SnakeEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
            head.field_78795_f = headPitch * ((float) Math.PI / 180F);
            // Each segment is a quarter turn behind the one in front, so a wave runs down the body.
            for (int i = 0; i < segments.length; i++) {
                // Sets the pivot's x outright instead of adding to it. At limbSwing 0 and an
                // amount of 1, segment 0 sits at x 0, segment 1 at sin(-pi/2)*1.5 = -1.5, segment
                // 2 at 0 and segment 3 at 1.5.
                segments[i].field_78800_c = (float) Math.sin(limbSwing * 0.8F - i * (float) Math.PI / 2F) * 1.5F * limbSwingAmount;
            }
        }
    }
}
