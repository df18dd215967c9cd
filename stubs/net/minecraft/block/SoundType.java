// Stand-in for the host (Minecraft): the sound set of a block (sounds are not played).
package net.minecraft.block;

/**
 * Holds no sounds, volume or pitch, unlike the game's.
 */
public class SoundType {
    public static final SoundType field_185848_a = new SoundType();
    public static final SoundType field_185849_b = new SoundType();
    public static final SoundType field_185854_g = new SoundType();
}
