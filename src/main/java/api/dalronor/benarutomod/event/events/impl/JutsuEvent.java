/*
 * Jutsu events carry a player and a jutsu, with nested subtypes for addition, action and removal.
 * None override isCancelable, so all keep Event's default. Because post matches exact classes,
 * handlers must take the specific subtype.
 */
package api.dalronor.benarutomod.event.events.impl;

import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import net.minecraft.entity.player.PlayerEntity;

public class JutsuEvent extends PlayerEvent 
{
	private BeNMJutsu jutsu;

	public JutsuEvent(PlayerEntity player, BeNMJutsu jutsu)
	{
		super(player);
		this.jutsu = jutsu;
	}
	
	public BeNMJutsu getJutsu()
	{
		return this.jutsu;
	}
	
	public static class AdditionEvent extends JutsuEvent
	{
		public AdditionEvent(PlayerEntity player, BeNMJutsu jutsu)
		{
			super(player, jutsu);
		}
	}
	
	/**
	 * This subtype differs from addition and removal only by its class, which is what post
	 * dispatches on.
	 */
	public static class ActionEvent extends JutsuEvent
	{
		public ActionEvent(PlayerEntity player, BeNMJutsu jutsu)
		{
			super(player, jutsu);
		}
	}
	
	public static class RemoveEvent extends JutsuEvent
	{
		public RemoveEvent(PlayerEntity player, BeNMJutsu jutsu)
		{
			super(player, jutsu);
		}
	}
}
