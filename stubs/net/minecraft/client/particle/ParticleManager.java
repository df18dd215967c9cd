// Stand-in for the host (Minecraft): the particle manager (no particles are kept or drawn).
package net.minecraft.client.particle;

public class ParticleManager {
}
