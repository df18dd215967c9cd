// Stand-in for the host (Minecraft): a kind of particle (a registry entry).
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
    /**
     * The flag is ignored here; the game keeps it.
     */
    protected ParticleType(boolean alwaysShow) { }
}
