/*
 * Draws one 16 by 16 region of a sprite sheet treated as 512 by 512 as a button. It also carries
 * the plugin object, cost and has flag for screens to read and update. None of those three affect
 * drawing.
 */
package com.dalronor.benarutomod.client.gui.widgets;

import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.PluginObject;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class GuiButtonSprite extends Button
{

    private ResourceLocation texture;

    protected final Button.IPressable field_230697_t_;
	private final int u;
	private final int v;
	/**
	 * Public and read by drawing, so changing them moves the picture but not the position given to
	 * Button.
	 */
	public int xIn;
	public int yIn;
	private final PluginObject obj;
	private int cost;
	private boolean has;

	public GuiButtonSprite(int xIn, int yIn, PluginObject obj, boolean has, int cost, Sprite sprite, Button.IPressable onPress) {
        super(xIn, yIn, 16, 16, new StringTextComponent(""), onPress);
        this.xIn = xIn;
        this.yIn = yIn;
        // The sheet offsets are read once here, so later changes to the sprite are not seen.
        this.u = sprite.getU();
        this.v = sprite.getV();
        this.field_230697_t_ = onPress;
        this.obj = obj;
        this.has = has;
        this.cost = cost;
        this.texture = sprite.getLocation();
    }

	@Override
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		Minecraft mc = Minecraft.func_71410_x();
		// The texture is bound even when field_230694_p_ is clear; only the draw is skipped.
		mc.field_71446_o.func_110577_a(texture);

		if (!this.field_230694_p_)
			return;

		IngameGui ingameGui = mc.field_71456_v;
		ingameGui.func_238463_a_(matrixStack, this.xIn, this.yIn, this.u, this.v, this.field_230688_j_, this.field_230689_k_, 512, 512);
	}

	public boolean has() {
		return has;
	}

	public void setHas(boolean has) {
		this.has = has;
	}

	public PluginObject getObj() {
		return obj;
	}

	public int getCost() {
		return cost;
	}
}
