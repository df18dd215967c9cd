/*
 * Dojutsu events carry a player and a dojutsu. Dodging uses that alone. Setting also records the
 * previous dojutsu and which eye changed. Neither subtype overrides cancelability, so both keep
 * Event's default.
 */
package api.dalronor.benarutomod.event.events.impl;

import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;

import net.minecraft.entity.player.PlayerEntity;

public class DojutsuEvent extends PlayerEvent
{
	private BeNMDojutsu dojutsu;
	
	public DojutsuEvent(PlayerEntity player, BeNMDojutsu dojutsu)
	{
		super(player);
		this.dojutsu = dojutsu;
	}
	
	public BeNMDojutsu getDojutsu()
	{
		return this.dojutsu;
	}
	
	public static class DodgeEvent extends DojutsuEvent
	{
		public DodgeEvent(PlayerEntity player, BeNMDojutsu dojutsu)
		{
			super(player, dojutsu);
		}
	}
	
	public static class SetEvent extends DojutsuEvent
	{
		/**
		 * The value passed as original, kept beside the dojutsu given to the parent constructor.
		 */
		private BeNMDojutsu original;
		/**
		 * This is true when the left eye is the one being set, as reported by isLeftEye.
		 */
		private boolean left;
		
		public SetEvent(PlayerEntity player, BeNMDojutsu dojutsu, BeNMDojutsu original, boolean left)
		{
			super(player, dojutsu);
			this.original = original;
			this.left = left;
		}
		
		public BeNMDojutsu getOriginal()
		{
			return this.original;
		}
		
		public boolean isLeftEye()
		{
			return this.left;
		}
	}
}
