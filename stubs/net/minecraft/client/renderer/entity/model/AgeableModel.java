// Stand-in for the host (Minecraft): a model made of head parts and body parts; rendering renders each part.
package net.minecraft.client.renderer.entity.model;

import java.util.function.Function;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class AgeableModel<E extends Entity> extends EntityModel<E> {
    protected AgeableModel(boolean isChildHeadScaled, float childHeadOffsetY, float childHeadOffsetZ) {
        this(isChildHeadScaled, childHeadOffsetY, childHeadOffsetZ, 2.0F, 2.0F, 24.0F);
    }

    protected AgeableModel(boolean isChildHeadScaled, float childHeadOffsetY, float childHeadOffsetZ, float childHeadScale, float childBodyScale, float childBodyOffsetY) {
        this(RenderType::func_228640_c_, isChildHeadScaled, childHeadOffsetY, childHeadOffsetZ, childHeadScale, childBodyScale, childBodyOffsetY);
    }

    // The child head/body scaling only changes drawing, which the stand-in does not do.
    protected AgeableModel(Function<ResourceLocation, RenderType> renderType, boolean isChildHeadScaled, float childHeadOffsetY, float childHeadOffsetZ, float childHeadScale, float childBodyScale, float childBodyOffsetY) {
        super(renderType);
    }

    protected AgeableModel() {
        this(false, 5.0F, 2.0F);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        for (ModelRenderer part : this.func_225602_a_()) {
            part.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        }
        for (ModelRenderer part : this.func_225600_b_()) {
            part.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        }
    }

    protected abstract Iterable<ModelRenderer> func_225602_a_();

    protected abstract Iterable<ModelRenderer> func_225600_b_();
}
