// Stand-in for the host (Forge): mods send their inter-mod messages now.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.fml.ModContainer;

public class InterModEnqueueEvent extends ModLifecycleEvent {
    public InterModEnqueueEvent(ModContainer container) {
        super(container);
    }
}
