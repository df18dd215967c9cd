// Stand-in for the host (Minecraft): a skull/head model (one part).
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;

public class GenericHeadModel extends Model {
    protected final ModelRenderer field_217105_a;

    public GenericHeadModel(int texOffsetX, int texOffsetY, int textureWidthIn, int textureHeightIn) {
        super(RenderType::func_228640_c_);
        this.field_78090_t = textureWidthIn;
        this.field_78089_u = textureHeightIn;
        this.field_217105_a = new ModelRenderer(this, texOffsetX, texOffsetY);
        this.field_217105_a.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        this.field_217105_a.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }
}
