/*
 * Ethereal item events carry the item involved. Player collision adds the item entity and the
 * player, with a Pre and a Post subtype. Post is never cancelable, while Pre keeps Event's
 * default, so only a Pre posting can report cancellation.
 */
package api.dalronor.benarutomod.event.events.impl;

import api.dalronor.benarutomod.entity.item.EtherealItemEntity;
import api.dalronor.benarutomod.event.events.Event;
import api.dalronor.benarutomod.items.EtherealItem;

import net.minecraft.entity.player.PlayerEntity;

public class EtherealItemEvent extends Event{

	private EtherealItem item;

	public EtherealItemEvent(EtherealItem item) {
		this.item = item;
	}
	
	public EtherealItem getItem() {
		return item;
	}

	
	public static class PlayerCollideEvent extends EtherealItemEvent {

		private EtherealItemEntity entity;
		private PlayerEntity player;

		public PlayerCollideEvent(EtherealItemEntity entity, PlayerEntity player) {
			// The item is taken from the entity through func_92059_d and func_77973_b, then cast
			// to EtherealItem. If that chain yields another item type, the constructor throws
			// ClassCastException.
			super((EtherealItem) entity.func_92059_d().func_77973_b());
			this.entity = entity;
			this.player = player;
		}
		
		public EtherealItemEntity getEntity() {
			return entity;
		}
		
		public PlayerEntity getPlayer() {
			return player;
		}
		
		public static class Pre extends PlayerCollideEvent {

			public Pre(EtherealItemEntity entity, PlayerEntity player) {
				super(entity, player);
			}
			
		}
		
		public static class Post extends PlayerCollideEvent {

			public Post(EtherealItemEntity entity, PlayerEntity player) {
				super(entity, player);
			}
			
			/**
			 * Since this returns false, post returns false for Post however subscribers set its
			 * flag.
			 */
			@Override
			public boolean isCancelable() {
				return false;
			}
			
		}
	}

}
