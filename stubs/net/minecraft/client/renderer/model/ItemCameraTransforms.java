// Stand-in for the host (Minecraft): the item display contexts.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
    /**
     * Three contexts only; the game also has GUI, head and first person.
     */
    public enum TransformType {
        THIRD_PERSON_RIGHT_HAND, GROUND, FIXED
    }
}
