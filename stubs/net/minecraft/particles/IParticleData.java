// Stand-in for the host (Minecraft): the data of one particle to show.
package net.minecraft.particles;

public interface IParticleData {
    ParticleType<?> func_197554_b();

    String func_197555_a();
}
