package api.dalronor.benarutomod;

import api.dalronor.benarutomod.internal.impl.BeNMBodyMode;
import api.dalronor.benarutomod.internal.impl.BeNMClan;
import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;
import api.dalronor.benarutomod.internal.impl.BeNMNature;

/**
 * Entry point a plugin class implements; the class also needs the BeNMPlugin annotation for getId
 * to work.
 */
public interface IBeNMPlugin {
    /**
     * Called at the very end of the processing system for any minimal manipulation needed after
     * {@link IBeNMPlugin#registerJutsu} to {@link IBeNMPlugin#registerBodyMode}.
     */
    default void runLater() {
    }

    /**
     * Called during the {@link BeNMRegistry.Phase#REGISTRY} phase to register all Jutsu objects
     *
     * @param registry the registry instance
     */
    void registerJutsu(BeNMRegistry<BeNMJutsu> registry);

    /**
     * Called during the {@link BeNMRegistry.Phase#REGISTRY} phase to register all Dojutsu objects
     *
     * @param registry the registry instance
     */
    void registerDojutsu(BeNMRegistry<BeNMDojutsu> registry);

    /**
     * Called during the {@link BeNMRegistry.Phase#REGISTRY} phase to register all Clan objects
     *
     * @param registry the registry instance
     */
    void registerClan(BeNMRegistry<BeNMClan> registry);

    /**
     * Called during the {@link BeNMRegistry.Phase#REGISTRY} phase to register all Nature objects
     *
     * @param registry the registry instance
     */
    void registerNature(BeNMRegistry<BeNMNature> registry);

    /**
     * Called during the {@link BeNMRegistry.Phase#REGISTRY} phase to register all Body Mode objects
     *
     * @param registry the registry instance
     */
    void registerBodyMode(BeNMRegistry<BeNMBodyMode> registry);

    /**
     * Gets all event subscribers for your plugin.
     * Feel free to subscribe your main plugin class if you have no other event loaders.
     *
     * @return the object(s) that should be subscribed to the event bus
     */
    default Object[] getEventSubscribers() {
        // By default the plugin object itself is the only subscriber.
        return new Object[]{this};
    }

    default String getId() {
        // Throws a NullPointerException if the class lacks the BeNMPlugin annotation. The id is
        // lowercased, so ids differing only in case collide.
        return getClass().getAnnotation(BeNMPlugin.class).value().toLowerCase();
    }
}
