/*
 * Draws a fixed 21-by-20 button from render_settings.png at the position it was built with, with
 * an empty label, and hands presses to the callback it was given. Each draw binds the texture
 * first, then returns when field_230694_p_ is false, and otherwise copies the region that starts
 * at (234, 236).
 */
package com.dalronor.benarutomod.client.gui.widgets.shinobistats.settings;

import api.dalronor.benarutomod.capabilities.BeNMProvider;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class GuiButtonScrollRenderer extends Button {
    private final ResourceLocation texture = new ResourceLocation("benarutomod", "textures/gui/render_settings.png");

    protected final Button.IPressable field_230697_t_;
    /**
     * Fixed texture coordinates, so every instance draws the same region of render_settings.png.
     */
    private int u = 234;
    private int v = 236;
    private int xIn;
    private int yIn;

    /**
     * Passes this button to the stored callback, which is the same one given to the Button
     * constructor.
     */
    public void func_230930_b_() { this.field_230697_t_.onPress(this); }

    /**
     * The position is kept in xIn and yIn, and the draw uses those fields.
     */
    public GuiButtonScrollRenderer(int xIn, int yIn, Button.IPressable onPress) {
        super(xIn, yIn, 21, 20, new StringTextComponent(""), onPress);
        this.xIn = xIn;
        this.yIn = yIn;
        this.field_230697_t_ = onPress;
    }

    @Override
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {

        Minecraft mc = Minecraft.func_71410_x();
        BeNMProvider.getBeNMCapability(mc.field_71439_g);
        mc.field_71446_o.func_110577_a(texture);

        if(!this.field_230694_p_) return;

        mc.field_71456_v.func_238474_b_(matrixStack, xIn, yIn, u, v, this.field_230688_j_, this.field_230689_k_);
    }
}
