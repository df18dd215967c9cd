package api.dalronor.benarutomod.player;

import api.dalronor.benarutomod.interfaces.IFromString;

import java.awt.Color;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A colour a player's chakra can have; registered colours are found again by id.
 */
public class ChakraColor 
{
	/**
	 * A LinkedHashMap keeps registration order, so getValues lists colours in the order they were
	 * registered.
	 */
	private static final Map<String, ChakraColor> COLORS = new LinkedHashMap<>();

	private String id;
	private Color color;
	private int u;
	private int v;

	public ChakraColor(String id, Color color, int u, int v)
	{
		this.id = id;
		this.color = color;
		this.u = u;
		this.v = v;
	}

	public String getId()
	{
		return id;
	}

	public Color getColor()
	{
		return color;
	}

	public int getU()
	{
		return u;
	}

	public int getV()
	{
		return v;
	}

	public static ChakraColor register(ChakraColor color)
	{
		// Registering an id a second time replaces the earlier colour for that id.
		COLORS.put(color.getId(), color);
		return color;
	}

	public static Collection<ChakraColor> getValues()
	{
		// A read-only view, not a copy: colours registered later still show through it.
		return Collections.unmodifiableCollection(COLORS.values());
	}

	/**
	 * Gives the registered colour of an id, or null for an unknown one.
	 */
	public static IFromString<ChakraColor> rawInstance()
	{
		return COLORS::get;
	}
}
