/*
 * Player events carry the player they concern. The nested subtypes add an infusion, a shinobi
 * rank, or a float value that subscribers may change. The rank and value events always report not
 * cancelable, so post returns false for them. The value event's own subtypes name which value is
 * being set.
 */
package api.dalronor.benarutomod.event.events.impl;

import api.dalronor.benarutomod.enums.PlayerInfusion;
import api.dalronor.benarutomod.enums.ShinobiLevel;
import api.dalronor.benarutomod.event.events.Event;

import net.minecraft.entity.player.PlayerEntity;

public class PlayerEvent extends Event
{
	private PlayerEntity player;
	
	public PlayerEvent(PlayerEntity player)
	{
		this.player = player;
	}
	
	public PlayerEntity getPlayer()
	{
		return this.player;
	}
	
	public static class InfusionEvent extends PlayerEvent
	{
		private PlayerInfusion infusion;
		
		public InfusionEvent(PlayerEntity player, PlayerInfusion infusion)
		{
			super(player);
			this.infusion = infusion;
		}
		
		/**
		 * This returns the infusion passed to the constructor.
		 */
		public PlayerInfusion getLimb()
		{
			return this.infusion;
		}
	}
	
	public static class RankEvent extends PlayerEvent
	{
		private ShinobiLevel level;
		
		public RankEvent(PlayerEntity player, ShinobiLevel level)
		{
			super(player);
			this.level = level;
		}
		
		public ShinobiLevel getLevel()
		{
			return this.level;
		}
		
		@Override
		public boolean isCancelable()
		{
			return false;
		}
	}
	
	/**
	 * Subscribers may replace the value through setValue, and the change stays on this same event
	 * object. For example, a StartingChakraEvent posted with 100 that a handler sets to 150 reads
	 * 150 after post returns.
	 */
	public static class RegistryEvent extends PlayerEvent
	{
		private float value;
		
		public RegistryEvent(PlayerEntity player, float value)
		{
			super(player);
			this.value = value;
		}
		
		public void setValue(float value)
		{
			this.value = value;
		}
		
		public float getValue()
		{
			return this.value;
		}
		
		@Override
		public boolean isCancelable()
		{
			return false;
		}

		/**
		 * post compares exact classes, so a handler must declare this subclass, not RegistryEvent,
		 * to receive it. The same holds for the two siblings.
		 */
		public static class StartingChakraEvent extends RegistryEvent
		{
			public StartingChakraEvent(PlayerEntity player, float value) 
			{
				super(player, value);
			}
		}
		
		public static class ChakraInfusionCostEvent extends RegistryEvent
		{
			public ChakraInfusionCostEvent(PlayerEntity player, float value) 
			{
				super(player, value);
			}
		}
		
		public static class StartingRegenChakraEvent extends RegistryEvent
		{
			public StartingRegenChakraEvent(PlayerEntity player, float value)
			{
				super(player, value);
			}
		}
		
	
	}
}
