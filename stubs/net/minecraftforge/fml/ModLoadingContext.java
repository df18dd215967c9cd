// Stand-in for the host (Forge): the mod being loaded or receiving a mod bus event right now.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private ModContainer active;
    private ModContainer last;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    /** The active mod; outside loading, the last mod that was active. */
    public ModContainer getActiveContainer() {
        return active != null ? active : last;
    }

    public String getActiveNamespace() {
        ModContainer c = getActiveContainer();
        return c == null ? "minecraft" : c.getNamespace();
    }

    public void setActiveContainer(ModContainer container) {
        this.active = container;
        if (container != null) {
            this.last = container;
        }
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        ModContainer c = getActiveContainer();
        c.addConfig(new ModConfig(type, spec, c, fileName));
    }
}
