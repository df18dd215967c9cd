// Stand-in for the host (Forge): one loaded mod: its id, instance and mod event bus.
package net.minecraftforge.fml;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;

public class ModContainer {
    private final String modId;
    private final ModFile modFile;
    /**
     * Every container has its own bus here, while in Forge ModContainer is abstract and the mod
     * bus belongs to FMLModContainer.
     */
    private final IEventBus eventBus = new EventBus();
    Object mod;

    public ModContainer(String modId, ModFile modFile, Object mod) {
        this.modId = modId;
        this.modFile = modFile;
        this.mod = mod;
    }

    public String getModId() {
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
}
