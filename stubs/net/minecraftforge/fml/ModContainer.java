// Stand-in for the host (Forge): one loaded mod: its id, instance, mod event bus and configs.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;

public class ModContainer {
    private final String modId;
    private final ModFile modFile;
    private final IEventBus eventBus = new EventBus();
    private final List<ModConfig> configs = new ArrayList<>();
    Object mod;

    public ModContainer(String modId, ModFile modFile, Object mod) {
        this.modId = modId;
        this.modFile = modFile;
        this.mod = mod;
    }

    public String getModId() {
        return modId;
    }

    public String getNamespace() {
        return modId;
    }

    public ModFile getModFile() {
        return modFile;
    }

    public Object getMod() {
        return mod;
    }

    public IEventBus getEventBus() {
        return eventBus;
    }

    public void addConfig(ModConfig modConfig) {
        configs.add(modConfig);
    }

    public List<ModConfig> getConfigs() {
        return configs;
    }
}
