// Stand-in for the host (Minecraft): marks models that have arms (held items are placed on them).
package net.minecraft.client.renderer.entity.model;

/**
 * Empty here; the game's interface declares a hand-positioning method.
 */
public interface IHasArm {
}
