/*
 * Draws a 21 by 20 button from the mod's gui_background.png sheet whose frame reflects a player
 * setting. On each draw it reads the capability of mc.field_71439_g, binds the sheet, and returns
 * if field_230694_p_ is false. It uses the v=89 frame when the settings say messages should be
 * sent or field_230692_n_ is true, and v=110 otherwise. func_230930_b_ passes this button to the
 * stored callback.
 */
package com.dalronor.benarutomod.client.gui.widgets.shinobistats;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class GuiButtonMessageJutsu extends Button
{
	private static final ResourceLocation texture = new ResourceLocation("benarutomod", "textures/gui/gui_background.png");

	protected final IPressable field_230697_t_;
	private int u = 234;

	private int v = 110;
	private int xIn;
	private int yIn;

	public void func_230930_b_()
	{
		this.field_230697_t_.onPress(this);
	}



	public GuiButtonMessageJutsu(int xIn, int yIn, IPressable onPress)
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
		// The capability is fetched on every draw call, before the field_230694_p_ check.
		IBeNMCapability capability = BeNMProvider.getBeNMCapability(mc.field_71439_g);
		mc.field_71446_o.func_110577_a(texture);

		if (!this.field_230694_p_)
		{
			return;
		}

		// Either condition selects the same frame, so an enabled setting keeps the alternate look
		// even when field_230692_n_ is false.
		if (capability.getSettings().shouldSendMessages() || this.field_230692_n_)
		{
			// 89 is 110 minus 21, one 20-pixel frame and a gap above the default.
			v = 89;

		}
		else
		{
			v = 110;
		}

		mc.field_71456_v.func_238474_b_(matrixStack, this.xIn, this.yIn, this.u, this.v, this.field_230688_j_, this.field_230689_k_);

	}
}
