package com.dalronor.benarutomod.client.gui.widgets.shinobistats;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

/**
 * A 12x8 arrow from the shared GUI sheet, pointing up; the highlighted frame is 12 pixels to the right.
 */
public class GuiButtonArrowUp extends Button
{
	private static final ResourceLocation texture = new ResourceLocation("benarutomod", "textures/gui/gui_background.png");
	protected final IPressable field_230697_t_;
	/**
	 * Overwritten on every draw, so this value matters only before the first frame.
	 */
	private int u = 232;
	/**
	 * Protected so the down arrow can move to the row 8 pixels lower.
	 */
	protected int v = 0;
	private int xIn;
	private int yIn;

	public void func_230930_b_()
	{
		this.field_230697_t_.onPress(this);
	}

	/**
	 * The flag is the arrow's starting visibility; screens may hide it again afterwards.
	 */
	public GuiButtonArrowUp(int xIn, int yIn, boolean visible, IPressable onPress)
	{
		super(xIn, yIn, 12, 8, new StringTextComponent(""), onPress);
		this.xIn = xIn;
		this.yIn = yIn;
		this.field_230697_t_ = onPress;
		// Set after super so the given starting visibility is what the arrow begins with.
		this.field_230694_p_ = visible;
	}

	@Override
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71446_o.func_110577_a(texture);

		if (!this.field_230694_p_)
		{
			return;
		}

		// 244 is 232 + 12, one arrow width right, where the highlighted frame is.
		this.u = this.field_230692_n_ ? 244 : 232;
		// Drawn at the construction position, using the button's 12x8 size.
		mc.field_71456_v.func_238474_b_(matrixStack, this.xIn, this.yIn, this.u, this.v, this.field_230688_j_, this.field_230689_k_);
	}
}
