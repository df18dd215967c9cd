/*
 * Draws a 20-by-20 button with an empty label that shows a clan's sprite at the position it was
 * built with. On each draw the texture location and the (u, v) corner are read again from
 * clan.getSprite(). Presses go to the callback passed to the Button constructor.
 */
package com.dalronor.benarutomod.client.gui.widgets.symbols;

import api.dalronor.benarutomod.internal.impl.BeNMClan;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.StringTextComponent;

public class GuiButtonClanCrest extends Button {
    /**
     * Must not be null, because each draw calls clan.getSprite() with no check.
     */
    private BeNMClan clan;
    private int xIn;
    private int yIn;

    public GuiButtonClanCrest(int xIn, int yIn, BeNMClan clan, IPressable onPress) {
        super(xIn, yIn, 20, 20, new StringTextComponent(""), onPress);
        this.clan = clan;
        this.xIn = xIn;
        this.yIn = yIn;
    }

    @Override
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(clan.getSprite().getLocation());

        // The sprite's texture is bound before this check, so a draw that returns here has still
        // bound it.
        if(!this.field_230694_p_) return;

        mc.field_71456_v.func_238474_b_(matrixStack, xIn, yIn, clan.getSprite().getU(), clan.getSprite().getV(), this.field_230688_j_, this.field_230689_k_);
    }
}
