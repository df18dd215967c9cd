/*
 * Shows a nature's paper sprite as a screen of its own. The constructor keys the title on the
 * nature's id. func_231160_c_ computes a guiLeft/guiTop origin, which each func_230430_a_ call
 * uses after the base class draws to select the sprite's location and draw a 256 by 256 region
 * from the sprite's U and V.
 */
package com.dalronor.benarutomod.client.gui;

import api.dalronor.benarutomod.internal.impl.BeNMNature;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.TranslationTextComponent;

public class ChakraPaperOverlayScreen extends Screen
{
    private BeNMNature nature;
    private int guiTop, guiLeft;

    public ChakraPaperOverlayScreen(BeNMNature nature)
    {
        // The key is built from the nature id, so an id of "fire" gives "gui.fire_overlay.title".
        super(new TranslationTextComponent("gui." + nature.getId() + "_overlay.title"));
        this.nature = nature;
    }

    @Override
    protected void func_231160_c_()
    {
        super.func_231160_c_();
        // This halves what is left of the stored dimension after a 185-unit box; for example, 425
        // gives (425 - 185) / 2 = 120.
        guiLeft = (this.field_230708_k_ - 185) / 2;
        guiTop = (this.field_230709_l_ - 185) / 2;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(nature.getPaperSprite().getLocation());
        // The image is drawn 2 right of and 20 above the computed origin.
        mc.field_71456_v.func_238474_b_(matrixStack, guiLeft + 2, guiTop - 20, nature.getPaperSprite().getU(), nature.getPaperSprite().getV(), 256, 256);
    }

    @Override
    public boolean func_231177_au__()
    {
        return false;
    }
}
