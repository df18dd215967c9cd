// Stand-in for the host (Minecraft): a vertex sink; every call is accepted and nothing is drawn.
package com.mojang.blaze3d.vertex;

import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;

public interface IVertexBuilder {
    default IVertexBuilder func_225582_a_(double x, double y, double z) {
        return this;
    }

    /**
     * Ignores the matrix, unlike Minecraft, which transforms the position by it before passing it
     * on.
     */
    default IVertexBuilder func_227888_a_(Matrix4f matrix, float x, float y, float z) {
        return func_225582_a_(x, y, z);
    }

    default IVertexBuilder func_225586_a_(int red, int green, int blue, int alpha) {
        return this;
    }

    default IVertexBuilder func_225583_a_(float u, float v) {
        return this;
    }

    default IVertexBuilder func_225585_a_(int u, int v) {
        return this;
    }

    default IVertexBuilder func_227886_a_(int packedLight) {
        return this;
    }

    default IVertexBuilder func_227887_a_(Matrix3f matrix, float x, float y, float z) {
        return this;
    }

    default void func_181675_d() {
    }
}
