package com.dalronor.benarutomod.client.gui.widgets.shinobistats;

/**
 * The up arrow's frame 8 pixels lower on the sheet, pointing down.
 */
public class GuiButtonArrowDown extends GuiButtonArrowUp
{
	public GuiButtonArrowDown(int xIn, int yIn, boolean visible, IPressable onPress)
	{
		super(xIn, yIn, visible, onPress);
		// Set after the super constructor, overriding v = 0. u still switches between the up
		// arrow's two columns.
		this.v = 8;
	}
}
