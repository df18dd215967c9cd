/*
 * Draws a dojutsu sprite as a button sized in 16-pixel cells from the dojutsu's width and height.
 * With no dojutsu the button is 16 by 16 and draws nothing. setDojutsu changes what is drawn and
 * how far it shifts, but the size set in the constructor stays.
 */
package com.dalronor.benarutomod.client.gui.widgets;

import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.StringTextComponent;

public class GuiButtonDojutsu extends Button
{
	/**
	 * Holds the same handler given to Button, so func_230930_b_ can call it directly.
	 */
	protected final Button.IPressable field_230697_t_;
	private int textureU = 16;
	private int textureV = 16;
	private BeNMDojutsu dojutsu;

	/**
	 * Passes this button itself to the stored handler.
	 */
	public void func_230930_b_()
	{
		this.field_230697_t_.onPress(this);
	}

    public GuiButtonDojutsu(int xIn, int yIn, BeNMDojutsu dojutsu, Button.IPressable onPress) {
        // xIn and yIn go to Button as its position. For example, a size 3x2 dojutsu gives
        // a 48x32 button.
        super(xIn, yIn, dojutsu != null ? 16 * dojutsu.getSize().getWidth() : 16, dojutsu != null ? 16 * dojutsu.getSize().getHeight() : 16, new StringTextComponent(""), onPress);
        this.field_230697_t_ = onPress;
        this.xIn = xIn;
        this.yIn = yIn;
        this.dojutsu = dojutsu;
    }

	/**
	 * Drawing reads these copies, not the position handed to Button.
	 */
	private int xIn;
	private int yIn;

	@Override
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{		
		Minecraft mc = Minecraft.func_71410_x();
			
		// Nothing is drawn unless field_230694_p_ is set and a dojutsu is present.
		if (this.field_230694_p_ && this.dojutsu != null)
		{
			
			mc.field_71446_o.func_110577_a(this.dojutsu.getSprite().getLocation());
			    	        
			// For width 3 the sprite starts 32 pixels left of xIn, width 1 gives no shift; the
			// region starts at 16,16 of a sheet treated as 256 by 256.
			IngameGui ingameGui = mc.field_71456_v;
			// Wider dojutsu sprites are shifted left so they stay aligned to the right edge
			ingameGui.func_238463_a_(
	            matrixStack,
	            this.xIn - 16 * (dojutsu.getSize().getWidth() - 1),
	            this.yIn,
	            this.textureU, 
	            this.textureV, 
	            this.field_230688_j_, 
	            this.field_230689_k_,
	            256, 
	            256);
		}
	}

	public int getXIn() {
		return xIn;
	}

	public int getYIn() {
		return yIn;
	}

	public BeNMDojutsu getDojutsu() {
		return dojutsu;
	}

	public void setDojutsu(BeNMDojutsu dojutsu) {
		this.dojutsu = dojutsu;
	}

}
