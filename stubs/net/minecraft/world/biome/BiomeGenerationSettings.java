// Stand-in for the host (Minecraft): a biome's generation settings (features are not generated here).
package net.minecraft.world.biome;

public class BiomeGenerationSettings {
    public static class Builder {
    }
}
