// Stand-in for the host (Minecraft): whether an effect helps, harms or neither.
package net.minecraft.potion;

public enum EffectType {
    BENEFICIAL,
    HARMFUL,
    NEUTRAL;
}
