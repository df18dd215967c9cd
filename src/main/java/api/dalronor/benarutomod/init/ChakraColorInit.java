/*
 * Shared constants for the fixed chakra colours. Each has a name, a java.awt colour and two
 * integers.
 */
package api.dalronor.benarutomod.init;

import api.dalronor.benarutomod.player.ChakraColor;

import java.awt.Color;

public class ChakraColorInit 
{
	/**
	 * The third argument rises by 8 from BLUE to YELLOW, from 10 to 50, and the fourth is 1 for
	 * all six.
	 */
	public static final ChakraColor BLUE = new ChakraColor("blue", Color.BLUE.brighter(), 10, 1);
	public static final ChakraColor RED = new ChakraColor("red", Color.RED, 18, 1);
	public static final ChakraColor GREEN = new ChakraColor("green", Color.GREEN, 26, 1);
	public static final ChakraColor BLACK = new ChakraColor("black", Color.DARK_GRAY, 34, 1);
	public static final ChakraColor PURPLE = new ChakraColor("purple", new Color(137, 75, 158), 42, 1);
	public static final ChakraColor YELLOW = new ChakraColor("yellow", Color.YELLOW, 50, 1);
}
