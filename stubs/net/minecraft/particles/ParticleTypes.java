// Stand-in for the host (Minecraft): the vanilla particles the mod shows.
package net.minecraft.particles;

public class ParticleTypes {
    public static final BasicParticleType field_197613_f = register("cloud");
    public static final BasicParticleType field_197594_E = register("large_smoke");

    private static BasicParticleType register(String name) {
        BasicParticleType type = new BasicParticleType(false);
        type.setRegistryName(name);
        return type;
    }
}
