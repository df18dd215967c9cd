/*
 * World events carry a world and always report not cancelable. Akatsuki events take their world
 * from a target entity and keep a map from Akatsuki entity types to integer weights. Only the raid
 * subtype can add entries. The cleared subtype carries the list of Akatsuki entities and turns
 * cancellation back on.
 */
package api.dalronor.benarutomod.event.events.impl;

import api.dalronor.benarutomod.entity.creature.AbstractAkatsukiEntity;
import api.dalronor.benarutomod.event.events.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class WorldEvent extends Event {

	private World world;

	public WorldEvent(World world) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}
	
	@Override
	public boolean isCancelable() {
		return false;
	}

	public static class AkatsukiEvent extends WorldEvent {

		protected Map<EntityType<? extends AbstractAkatsukiEntity>, Integer> entities;
		private LivingEntity target;

		public AkatsukiEvent(LivingEntity target) {
			// The world is read from the target's field_70170_p, so a null target makes the
			// constructor throw NullPointerException.
			super(target.field_70170_p);
			this.target = target;
			this.entities = new HashMap<EntityType<? extends AbstractAkatsukiEntity>, Integer>();
		}

		public LivingEntity getTarget() {
			return target;
		}

		public Map<EntityType<? extends AbstractAkatsukiEntity>, Integer> getAkatsuki() {
			// This is a read-only view of the live map. Entries added later through
			// addEntityToAkatsuki show through it, but callers cannot change it.
			return Collections.unmodifiableMap(entities);
		}

		public static class AkatsukiRaidEvent extends AkatsukiEvent {

			public AkatsukiRaidEvent(LivingEntity target) {
				super(target);
			}

			public void addEntityToAkatsuki(EntityType<? extends AbstractAkatsukiEntity> entityType, int weight) {
				// Adding the same entity type twice keeps only the last weight. Adding a type with
				// 3 and then 5 leaves 5.
				entities.put(entityType, weight);
			}
		}

		public static class AkatsukiClearedEvent extends AkatsukiEvent {

			private List<AbstractAkatsukiEntity> akatsuki;

			public AkatsukiClearedEvent(LivingEntity target, List<AbstractAkatsukiEntity> akatsuki) {
				super(target);
				this.akatsuki = akatsuki;
				// A null list becomes an empty one, so getAkatsukiEntities never returns null.
				if (this.akatsuki == null)
					this.akatsuki = new ArrayList<AbstractAkatsukiEntity>();
			}

			public List<AbstractAkatsukiEntity> getAkatsukiEntities() {
				return akatsuki;
			}

			/**
			 * This overrides WorldEvent's false, so post returns whatever cancel flag subscribers
			 * leave on this event.
			 */
			@Override
			public boolean isCancelable() {
				return true;
			}
		}

	}

}
