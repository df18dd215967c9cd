// Stand-in for the host (Minecraft): the client options; holds the registered key bindings.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;

public class GameSettings {
    /**
     * Empty here, while the game lists its vanilla bindings.
     */
    public KeyBinding[] field_74324_K = new KeyBinding[0];
}
