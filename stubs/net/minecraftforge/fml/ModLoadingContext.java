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

    public void setActiveContainer(ModContainer container) {
        this.active = container;
        if (container != null) {
            this.last = container;
        }
    }

    /** Nothing reads registered configs here, so none is kept. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
    }
}
