// Stand-in for the host (Forge): common setup, after the registries are filled.
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

import net.minecraftforge.fml.ModContainer;

public class FMLCommonSetupEvent extends ModLifecycleEvent {
    public FMLCommonSetupEvent(ModContainer container) {
        super(container);
    }

    /** Runs the work at once (there is one thread here). */
    public CompletableFuture<Void> enqueueWork(Runnable work) {
        work.run();
        return CompletableFuture.completedFuture(null);
    }
}
