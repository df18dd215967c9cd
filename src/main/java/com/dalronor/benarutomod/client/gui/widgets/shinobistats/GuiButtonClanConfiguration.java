/*
 * Draws a 14 by 14 two-state icon button from the mod's gui_background.png sheet. A draw call
 * binds the sheet and stops if field_230694_p_ is false. It then sets u to 64 when field_230692_n_
 * is true or to 49 otherwise, keeps v at 242, and blits at the stored position. The press callback
 * is passed only to the superclass.
 */
package com.dalronor.benarutomod.client.gui.widgets.shinobistats;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class GuiButtonClanConfiguration extends Button
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("benarutomod", "textures/gui/gui_background.png");
    private int u = 49;
    private int v = 242;
    private int xIn;
    private int yIn;
    public GuiButtonClanConfiguration(int xIn, int yIn, IPressable onPress)
    {
        super(xIn, yIn, 14, 14, new StringTextComponent(""), onPress);
        this.xIn = xIn;
        this.yIn = yIn;
    }

    @Override
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(TEXTURE);

        if(!this.field_230694_p_)
        {
            return;
        }

        if(this.field_230692_n_)
        {
            // 64 is 49 plus 15, the 14-pixel icon and a one-pixel gap, so this is the adjacent
            // frame.
            this.u = 64;
        }
        else
        {
            this.u =49;
        }
        mc.field_71456_v.func_238474_b_(matrixStack, this.xIn, this.yIn, this.u, this.v, this.field_230688_j_, this.field_230689_k_);

    }
}
