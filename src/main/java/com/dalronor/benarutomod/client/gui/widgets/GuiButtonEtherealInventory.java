/*
 * Draws a fixed 21 by 20 button from the shared background texture at column 234. Row 5 is used
 * when field_230692_n_ is set and row 26 otherwise.
 */
package com.dalronor.benarutomod.client.gui.widgets;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class GuiButtonEtherealInventory extends Button
{
	
	private static final ResourceLocation TEXTURE = new ResourceLocation("benarutomod", "textures/gui/gui_background.png");

	public GuiButtonEtherealInventory(int xIn, int yIn, Button.IPressable onPress)
	{
		super(xIn, yIn, 21, 20, new StringTextComponent(""), onPress);
		this.xIn = xIn;
		this.yIn = yIn;
		// Set here so the flag is on from creation; drawing itself does not check it.
		this.field_230694_p_ = true;
	}
	
	private int xIn;
	private int yIn;

	@Override
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		Minecraft mc = Minecraft.func_71410_x();
			
		mc.field_71446_o.func_110577_a(TEXTURE);			
		mc.field_71456_v.func_238474_b_(matrixStack, this.xIn, this.yIn, 234, this.field_230692_n_ ? 5 : 26, 21, 20);
	}
	

}
