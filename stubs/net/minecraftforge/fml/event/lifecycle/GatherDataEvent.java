// Stand-in for the host (Forge): a data run; mods add their providers to the generator.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.fml.ModContainer;

public class GatherDataEvent extends ModLifecycleEvent {
    private final DataGenerator dataGenerator;
    private final ExistingFileHelper existingFileHelper;
    /**
     * Forge reads this flag from a generator config that also holds client, dev and reports flags.
     */
    private final boolean server;

    public GatherDataEvent(ModContainer mc, DataGenerator dataGenerator, ExistingFileHelper existingFileHelper, boolean server) {
        super(mc);
        this.dataGenerator = dataGenerator;
        this.existingFileHelper = existingFileHelper;
        this.server = server;
    }

    public DataGenerator getGenerator() {
        return dataGenerator;
    }

    public ExistingFileHelper getExistingFileHelper() {
        return existingFileHelper;
    }

    public boolean includeServer() {
        return server;
    }
}
