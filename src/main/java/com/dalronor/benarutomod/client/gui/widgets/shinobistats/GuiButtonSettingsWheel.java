/*
 * Draws a 21 by 20 button from the mod's gui_background.png sheet at u=234. Each draw binds the
 * sheet, returns if field_230694_p_ is false, then sets v to 47 when field_230692_n_ is true or 68
 * otherwise and blits at the stored position. func_230930_b_ passes this button to the callback
 * given at construction.
 */
package com.dalronor.benarutomod.client.gui.widgets.shinobistats;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class GuiButtonSettingsWheel extends Button
{
	/**
	 * Built once for each button instance, since this field is not static.
	 */
	final ResourceLocation texture = new ResourceLocation("benarutomod", "textures/gui/gui_background.png");

	protected final IPressable field_230697_t_;
	int u = 234;
	int v = 68;
	int xIn;
	int yIn;

	public void func_230930_b_()
	{
		this.field_230697_t_.onPress(this);

	}

	public GuiButtonSettingsWheel(int xIn, int yIn, IPressable onPress)
	{
		super(xIn, yIn, 21, 20, new StringTextComponent(""), onPress);
		this.xIn = xIn;
		this.yIn = yIn;
		this.field_230697_t_ = onPress;
	}

	@Override
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71446_o.func_110577_a(texture);

		if(!this.field_230694_p_)
		{
			return;
		}

		if(this.field_230692_n_)
		{
			// 47 is 68 minus 21, one 20-pixel frame and a one-pixel gap above.
			this.v = 47;
		}
		else
		{
			this.v =68;
		}
		mc.field_71456_v.func_238474_b_(matrixStack, this.xIn, this.yIn, this.u, this.v, this.field_230688_j_, this.field_230689_k_);

	}
}
