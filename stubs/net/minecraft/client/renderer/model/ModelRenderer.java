// Stand-in for the host (Minecraft): a model part with its boxes and pose; rendering draws nothing.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
    private int textureOffsetX;
    private int textureOffsetY;
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78806_j = true;
    public final List<float[]> field_78804_l = new ArrayList<>();

    /**
     * This stub's body is empty; vanilla registers the part with the model and takes the model's
     * texture size.
     */
    public ModelRenderer(Model model) {
    }

    public ModelRenderer(Model model, int texOffX, int texOffY) {
        this(model.field_78090_t, model.field_78089_u, texOffX, texOffY);
    }

    public ModelRenderer(int textureWidthIn, int textureHeightIn, int textureOffsetXIn, int textureOffsetYIn) {
        this.func_78784_a(textureOffsetXIn, textureOffsetYIn);
    }

    public void func_217177_a(ModelRenderer modelRendererIn) {
        this.field_78795_f = modelRendererIn.field_78795_f;
        this.field_78796_g = modelRendererIn.field_78796_g;
        this.field_78808_h = modelRendererIn.field_78808_h;
        this.field_78800_c = modelRendererIn.field_78800_c;
        this.field_78797_d = modelRendererIn.field_78797_d;
        this.field_78798_e = modelRendererIn.field_78798_e;
    }

    public ModelRenderer func_78784_a(int x, int y) {
        this.textureOffsetX = x;
        this.textureOffsetY = y;
        return this;
    }

    private void addBox(float x, float y, float z, float width, float height, float depth, float delta) {
        this.field_78804_l.add(new float[] {x, y, z, width, height, depth, delta, textureOffsetX, textureOffsetY});
    }

    public void func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) {
        addBox(x, y, z, width, height, depth, delta);
    }

    /**
     * mirrorIn is ignored here; vanilla mirrors the box's texture when it is true.
     */
    public void func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirrorIn) {
        addBox(x, y, z, width, height, depth, delta);
    }

    public void func_78793_a(float rotationPointXIn, float rotationPointYIn, float rotationPointZIn) {
        this.field_78800_c = rotationPointXIn;
        this.field_78797_d = rotationPointYIn;
        this.field_78798_e = rotationPointZIn;
    }

    /**
     * Vanilla skips hidden or empty parts the same way, but it then draws each box's faces into
     * the buffer and renders child parts. This stub only pushes, translates and pops, so nothing
     * reaches the buffer.
     */
    public void func_228308_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        if (!this.field_78806_j || this.field_78804_l.isEmpty()) return;
        matrixStackIn.func_227860_a_();
        this.func_228307_a_(matrixStackIn);
        matrixStackIn.func_227865_b_();
    }

    /**
     * Vanilla also rotates by the part's Z, Y and X angles after this translation. This stub only
     * translates, so pose angles set on parts never change the matrix.
     */
    public void func_228307_a_(MatrixStack matrixStackIn) {
        matrixStackIn.func_227861_a_(this.field_78800_c / 16.0F, this.field_78797_d / 16.0F, this.field_78798_e / 16.0F);
    }
}
