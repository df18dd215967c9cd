// Stand-in for the host (Forge): mods read the inter-mod messages sent to them now.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.fml.ModContainer;

public class InterModProcessEvent extends ModLifecycleEvent {
    public InterModProcessEvent(ModContainer container) {
        super(container);
    }
}
