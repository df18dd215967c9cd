/*
 * Nature events extend Event directly and hold their own player instead of going through
 * PlayerEvent. Addition and removal always report not cancelable, so post returns false for them.
 * A combination event also lists the natures it depends on and keeps Event's default
 * cancelability.
 */
package api.dalronor.benarutomod.event.events.impl;

import api.dalronor.benarutomod.event.events.Event;
import api.dalronor.benarutomod.internal.impl.BeNMNature;

import net.minecraft.entity.player.PlayerEntity;

public class NatureEvent extends Event
{
	private PlayerEntity player;
	private BeNMNature nature;
	
	public NatureEvent(PlayerEntity player, BeNMNature nature)
	{
		this.player = player;
		this.nature = nature;
	}
	
	public PlayerEntity getPlayer()
	{
		return this.player;
	}
	
	public BeNMNature getNature()
	{
		return this.nature;
	}
	
	public static class AdditionEvent extends NatureEvent
	{
		public AdditionEvent(PlayerEntity player, BeNMNature nature)
		{
			super(player, nature);
		}
		
		@Override
		public boolean isCancelable()
		{
			return false;
		}
	}
	
	public static class RemoveEvent extends NatureEvent
	{
		public RemoveEvent(PlayerEntity player, BeNMNature nature)
		{
			super(player, nature);
		}
		
		@Override
		public boolean isCancelable()
		{
			return false;
		}
	}

	public static class CombinationEvent extends NatureEvent
	{
		/**
		 * These are the varargs from the constructor. They are empty when none are given and are
		 * never copied.
		 */
		private BeNMNature[] dependencies;
		
		public CombinationEvent(PlayerEntity player, BeNMNature nature, BeNMNature... dependencies) 
		{
			super(player, nature);
			this.dependencies = dependencies;
		}
		
		/**
		 * This returns the stored array itself, so writes to it change the event's dependencies.
		 */
		public BeNMNature[] getDependencies()
		{
			return this.dependencies;
		}
	}
	
}
