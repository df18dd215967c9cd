/*
 * Draws a sprite taken from a BeNMNature, with no widgets, on a screen whose origin is set so that
 * a 185-pixel square is centred.
 */
package com.dalronor.benarutomod.client.gui.player;

import api.dalronor.benarutomod.internal.impl.BeNMNature;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.StringTextComponent;

public class PaperScreen extends Screen {
    /**
     * Supplies both the texture location and the u,v offsets read in the render method.
     */
    private BeNMNature nature;
    public int guiLeft;
    public int guiTop;
    public PaperScreen(BeNMNature nature) {
        super(new StringTextComponent("Paper"));
        this.nature = nature;
    }

    @Override
    protected void func_231160_c_() {
        field_230710_m_.clear();

        guiLeft = (field_230708_k_ - 185) / 2;
        guiTop = (field_230709_l_ - 185) / 2;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int x, int y, float partialticks) {
        Minecraft minecraft = Minecraft.func_71410_x();
        minecraft.field_71446_o.func_110577_a(nature.getPaperSprite().getLocation());
        // Draws a 256x256 region, offset 2 right and 20 up from the centred origin.
        minecraft.field_71456_v.func_238474_b_(matrixStack,  guiLeft + 2, guiTop - 20, nature.getPaperSprite().getU(),nature.getPaperSprite().getV(),256,256);
    }
}
