/*
 * Draws a 21 by 20 button from the mod's gui_background.png sheet, with u fixed at 234. Each draw
 * binds the sheet and sets v to 215 when field_230692_n_ is true or 236 otherwise, then blits at
 * the position saved in the constructor. func_230930_b_ passes this button to the callback stored
 * at construction.
 */
package com.dalronor.benarutomod.client.gui.widgets.shinobistats;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class GuiButtonEyeSlot extends Button
{
	private static final ResourceLocation texture = new ResourceLocation("benarutomod", "textures/gui/gui_background.png");
	protected final IPressable field_230697_t_;
	private int u = 234;
	private int v = 236;
	private int xIn;
	private int yIn;

	public void func_230930_b_()
	{
		this.field_230697_t_.onPress(this);

	}

	public GuiButtonEyeSlot(int xIn, int yIn, IPressable onPress)
	{
		super(xIn, yIn, 21, 20, new StringTextComponent(""), onPress);
		this.xIn = xIn;
		this.yIn = yIn;
		this.field_230697_t_ = onPress;
	}

	@Override
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71446_o.func_110577_a(texture);

		if (this.field_230692_n_)
		{
			// 215 is 236 minus 21, one 20-pixel frame plus a one-pixel gap, so this is the frame
			// just above.
			this.v = 215;
		}
		else
		{
			this.v = 236;
		}
		mc.field_71456_v.func_238474_b_(matrixStack, this.xIn, this.yIn, this.u, this.v, this.field_230688_j_, this.field_230689_k_);
	}
}
