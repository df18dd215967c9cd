// Stand-in for the host (Forge): base of the events about an entity.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class EntityEvent extends Event {
    /**
     * The entity is dropped, though Forge returns it from getEntity.
     */
    public EntityEvent(Entity entity) {
    }
}
