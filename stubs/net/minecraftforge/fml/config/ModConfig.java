// Stand-in for the host (Forge): the type of a mod's config (the stand-in keeps no registered configs; values hold defaults).
package net.minecraftforge.fml.config;

public class ModConfig {
    /**
     * Only COMMON exists here. Forge also has CLIENT and SERVER.
     */
    public enum Type { COMMON }
}
