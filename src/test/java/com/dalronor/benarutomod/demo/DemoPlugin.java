/*
 * Registers one nature and one jutsu tagged with it under the demo namespace and keeps both in
 * static fields for the tests. Once registration is over, runLater raises the jutsu's costs. An
 * event handler cancels the jutsu's action events according to a flag the test flips. The jutsu's
 * action only increments a counter, so a test can tell whether a cast reached it.
 */
package com.dalronor.benarutomod.demo;

import api.dalronor.benarutomod.BeNMEvent;
import api.dalronor.benarutomod.BeNMPlugin;
import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.event.events.impl.JutsuEvent;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.impl.BeNMBodyMode;
import api.dalronor.benarutomod.internal.impl.BeNMClan;
import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;
import api.dalronor.benarutomod.internal.impl.BeNMNature;

/**
 * Another mod's plugin: a nature with one jutsu, whose cost runLater changes, and a handler that
 * can veto casting it.
 */
@BeNMPlugin("demo")
public class DemoPlugin implements IBeNMPlugin {
    public static BeNMNature SPARK;
    public static BeNMJutsu SPARK_JUTSU;
    public static boolean vetoActions;
    public static int actions;

    public void registerNature(BeNMRegistry<BeNMNature> registry) {
        SPARK = registry.register(new BeNMNature("spark", this, new Sprite(null, 0, 0)));
    }

    public void registerJutsu(BeNMRegistry<BeNMJutsu> registry) {
        // The tag reads SPARK, so registerNature must already have run, or the jutsu is tagged
        // with null.
        SPARK_JUTSU = registry.register(new BeNMJutsu("spark", this, new BeNMJutsu.Properties(1, 10F).tag(SPARK), new Sprite(null, 0, 0), player -> actions++));
    }

    public void registerDojutsu(BeNMRegistry<BeNMDojutsu> registry) {}

    public void registerClan(BeNMRegistry<BeNMClan> registry) {}

    public void registerBodyMode(BeNMRegistry<BeNMBodyMode> registry) {}

    @Override
    public void runLater() {
        // PluginApiTest reads 2 and 15 back as the final costs, and a cast at 15 takes chakra from
        // 100 to 85.
        SPARK_JUTSU.getProperties().refactor(2, 15F);
    }

    @BeNMEvent
    public void onAction(JutsuEvent.ActionEvent event) {
        // Events for any other jutsu are left untouched. A veto stops the counter, but the test
        // shows that chakra is still paid.
        if (event.getJutsu() == SPARK_JUTSU) {
            event.setCanceled(vetoActions);
        }
    }
}
