/*
 * Shows a 16 by 48 piece of a player's skin texture as a clickable button, taken from u=16, v=80.
 * The draw override binds the player's texture, returns if field_230694_p_ is false, then blits at
 * the stored position. func_230930_b_ hands this button to the callback given at construction.
 */
package com.dalronor.benarutomod.client.gui.widgets.player;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.StringTextComponent;

public class GuiButtonPlayerLeg extends Button
{
	AbstractClientPlayerEntity player;

	protected final IPressable field_230697_t_;
	int u = 16;
	int v = 80;
	int xIn;
	int yIn;

	public void func_230930_b_()
	{
		// Uses the callback kept in this class's own field, with this button as the argument.
		this.field_230697_t_.onPress(this);

	}

	public GuiButtonPlayerLeg(int xIn, int yIn, AbstractClientPlayerEntity player, IPressable onPress)
	{
		super(xIn, yIn, 16, 48, new StringTextComponent(""), onPress);
		this.xIn = xIn;
		this.yIn = yIn;
		this.field_230697_t_ = onPress;
		this.player = player;


	}

	@Override
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71446_o.func_110577_a(this.player.func_110306_p());

		if (!this.field_230694_p_)
		{
			return;
		}

		mc.field_71456_v.func_238474_b_(matrixStack, this.xIn, this.yIn, this.u, this.v, this.field_230688_j_, this.field_230689_k_);
	}
}
