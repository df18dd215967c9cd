// Stand-in for the host (Minecraft): the font; every character is 6 pixels wide, a line 9 high, and drawing does nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
    public final int field_78288_b = 9;

    public int func_78256_a(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    public int func_238405_a_(MatrixStack matrixStack, String text, float x, float y, int color) {
        return (int) x + func_78256_a(text) + 1;
    }

    public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
        return (int) x + func_78256_a(text);
    }
}
