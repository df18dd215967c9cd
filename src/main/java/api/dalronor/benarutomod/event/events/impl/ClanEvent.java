/*
 * Clan events carry a player and a clan. Nested subtypes separate addition, removal and birth
 * addition. Only birth addition reports itself as not cancelable, so post always returns false for
 * it; the others keep Event's default.
 */
package api.dalronor.benarutomod.event.events.impl;

import api.dalronor.benarutomod.internal.impl.BeNMClan;

import net.minecraft.entity.player.PlayerEntity;

public class ClanEvent extends PlayerEvent 
{
	/**
	 * This is the clan the change concerns, as passed by whoever builds the event.
	 */
	private BeNMClan clan;
	
	public ClanEvent(PlayerEntity player, BeNMClan clan)
	{
		super(player);
		this.clan = clan;
	}
	
	public BeNMClan getClan()
	{
		return this.clan;
	}
	
	public static class AdditionEvent extends ClanEvent
	{
		public AdditionEvent(PlayerEntity player, BeNMClan clan)
		{
			super(player, clan);
		}
	}
	
	public static class RemoveEvent extends ClanEvent
	{
		public RemoveEvent(PlayerEntity player, BeNMClan clan)
		{
			super(player, clan);
		}
	}
	
	public static class BirthAdditionEvent extends ClanEvent
	{
		public BirthAdditionEvent(PlayerEntity player, BeNMClan clan)
		{
			super(player, clan);
		}
		
		@Override
		public boolean isCancelable()
		{
			return false;
		}
	}
}
