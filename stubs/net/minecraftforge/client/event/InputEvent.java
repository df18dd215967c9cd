// Stand-in for the host (Forge): client input events.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    /** A keyboard key changed state (listeners read the key bindings, not the event). */
    public static class KeyInputEvent extends InputEvent {
    }
}
