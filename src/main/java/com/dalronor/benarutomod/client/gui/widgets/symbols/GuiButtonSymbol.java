/*
 * Draws a 10-by-10 button with an empty label whose image is a region of symbols.png picked per
 * instance by the u and v passed in, so one sheet can back many symbol buttons. Each draw binds
 * the sheet, returns when field_230694_p_ is false, and otherwise copies from (u, v) at the stored
 * position. Presses go to the stored callback with this button as the argument.
 */
package com.dalronor.benarutomod.client.gui.widgets.symbols;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class GuiButtonSymbol extends Button {
    final ResourceLocation texture = new ResourceLocation("benarutomod", "textures/gui/symbols.png");

    protected final Button.IPressable field_230697_t_;
    /**
     * Top-left corner of this button's region in symbols.png, fixed at construction.
     */
    final int u;
    final int v;
    int xIn;
    int yIn;

    /**
     * Forwards to the same callback that was given to the Button constructor.
     */
    public void func_230930_b_() { this.field_230697_t_.onPress(this); }

    public GuiButtonSymbol(int xIn, int yIn, int u, int v, Button.IPressable onPress) {
        super(xIn, yIn, 10, 10, new StringTextComponent(""), onPress);
        this.xIn = xIn;
        this.yIn = yIn;
        this.field_230697_t_ = onPress;
        this.u = u;
        this.v = v;
    }

    @Override
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        Minecraft mc = Minecraft.func_71410_x();

        mc.field_71446_o.func_110577_a(texture);

        if(!this.field_230694_p_) return;

        mc.field_71456_v.func_238474_b_(matrixStack, xIn, yIn, u, v, this.field_230688_j_, this.field_230689_k_);
    }
}
