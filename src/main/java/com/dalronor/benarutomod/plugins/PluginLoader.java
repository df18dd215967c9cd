/*
 * Finds classes marked @BeNMPlugin across all loaded mod files, creates one instance of each, and
 * drives them through the BeNMRegistry phases. load moves the registry from SETUP to REGISTRY,
 * passes each plugin the nature, dojutsu, body mode, clan and jutsu registries and registers its
 * event subscribers, then moves to INTERMISSION for each plugin's runLater, calls
 * Config.Jutsu.stitchJutsu, and ends in FINAL. getPlugins caches its result, so both loops in load
 * work on the same plugin instances.
 */
package com.dalronor.benarutomod.plugins;

import api.dalronor.benarutomod.BeNMEvent;
import api.dalronor.benarutomod.BeNMPlugin;
import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.event.BeNMEventHandler;

import com.dalronor.benarutomod.BeNM;
import com.dalronor.benarutomod.Config;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.forgespi.language.ModFileScanData;

import org.objectweb.asm.Type;

public class PluginLoader
{
    /**
     * Stays null until the first getPlugins call, then holds the list that call built.
     */
    private static List<IBeNMPlugin> PLUGINS;

    public static void load()
    {
        BeNMRegistry.setPhase(BeNMRegistry.Phase.SETUP);
        BeNMRegistry.setPhase(BeNMRegistry.Phase.REGISTRY);

        for (IBeNMPlugin plugin : getPlugins())
        {
            plugin.registerNature(BeNMRegistry.NATURE);
            plugin.registerDojutsu(BeNMRegistry.DOJUTSU);
            plugin.registerBodyMode(BeNMRegistry.BODY_MODE);
            plugin.registerClan(BeNMRegistry.CLAN);
            plugin.registerJutsu(BeNMRegistry.JUTSU);
            for (Object subscriber : plugin.getEventSubscribers())
            {
                // getMethods returns only public methods, inherited ones included, and of those
                // only the ones carrying BeNMEvent are added as subscribers.
                for (Method method : subscriber.getClass().getMethods()) {
                    Annotation event = method.getAnnotation(BeNMEvent.class);
                    if (event != null) {
                        BeNMEventHandler.addSubscriber(subscriber, method);
                    }
                }
            }
            BeNM.LOGGER.info("@BeNMPlugin found " + plugin.getId() + ".");
        }

        BeNMRegistry.setPhase(BeNMRegistry.Phase.INTERMISSION);

        // Every plugin has finished registering before any runLater call, so runLater sees the
        // complete registries.
        for (IBeNMPlugin plugin : getPlugins())
        {
            plugin.runLater();
        }

        Config.Jutsu.stitchJutsu();

        BeNMRegistry.setPhase(BeNMRegistry.Phase.FINAL);
    }

    public static List<IBeNMPlugin> getPlugins()
    {
        // Later calls return the cached list without rescanning the mod files.
        if (PLUGINS != null)
        {
            return PLUGINS;
        }
        List<IBeNMPlugin> plugins = new ArrayList<>();
        ModList.get().forEachModFile(new Consumer<ModFile>()
        {
            @Override
            public void accept(ModFile modFile)
            {
                ModFileScanData scanData = modFile.getScanResult();
                for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
                {
                    if (Type.getType(BeNMPlugin.class).equals(annotationData.getAnnotationType()))
                    {
                        for (String key : annotationData.getAnnotationData().keySet())
                        {
                            // The annotation's value entry is taken as a mod id; Optional.get
                            // throws if no mod container has that id.
                            if (key.equals("value"))
                            {
                                ModContainer container = ModList.get().getModContainerById(String.valueOf(annotationData.getAnnotationData().get(key))).get();
                                try
                                {
                                    // The class is loaded through the owning mod's class loader
                                    // and created with its no-argument constructor; a class that
                                    // is missing, not accessible or cannot be instantiated is
                                    // printed and skipped, while one that does not implement
                                    // IBeNMPlugin makes asSubclass throw ClassCastException.
                                    plugins.add(Class.forName(annotationData.getClassType().getClassName(), true, container.getMod().getClass().getClassLoader()).asSubclass(IBeNMPlugin.class).newInstance());
                                } catch (ClassNotFoundException e)
                                {
                                    e.printStackTrace();
                                } catch (IllegalAccessException e)
                                {
                                    e.printStackTrace();
                                } catch (InstantiationException e)
                                {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        });
        PLUGINS = plugins;
        return plugins;
    }
}
