// Stand-in for the host (Minecraft): the data of one particle to show.
package net.minecraft.particles;

public interface IParticleData {
}
