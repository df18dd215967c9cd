package com.dalronor.benarutomod.demo;

import static org.junit.jupiter.api.Assertions.*;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;

import com.dalronor.benarutomod.Config;
import com.dalronor.benarutomod.TestHost;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * Job 2: another mod's @BeNMPlugin registers content, its runLater and the stitched config set the
 * costs, and its @BeNMEvent handler receives the cast and can cancel its action.
 */
class PluginApiTest {

    @Test
    void anotherModsPluginRegistersAndVetoes() {
        // Starting the host loads the demo plugin with the mod.
        TestHost.start();
        assertSame(DemoPlugin.SPARK, BeNMRegistry.NATURE.fromString("demo:spark"));
        assertSame(DemoPlugin.SPARK_JUTSU, BeNMRegistry.JUTSU.fromString("demo:spark"));
        assertTrue(DemoPlugin.SPARK_JUTSU.getProperties().isTagged(DemoPlugin.SPARK));
        // runLater's costs became the config's defaults, which were applied before FINAL.
        assertEquals(2, DemoPlugin.SPARK_JUTSU.getProperties().getBeNMPointCost());
        assertEquals(15F, DemoPlugin.SPARK_JUTSU.getProperties().getRawChakraCost());
        // The config holds the chakra cost as a double under demo, spark, chakraCost.
        assertEquals(15D, Config.Jutsu.JUTSU_SPEC.getValues().get(Arrays.asList("demo", "spark", "chakraCost")).get());

        IBeNMCapability capability = BeNMProvider.getBeNMCapability(TestHost.player);
        TestHost.run("/chakra Dev max 100");
        TestHost.run("/chakra Dev chakra 100");
        DemoPlugin.SPARK_JUTSU.act(TestHost.player);
        assertEquals(1, DemoPlugin.actions);
        // One cast costs 15 chakra: 100 - 15 = 85.
        assertEquals(85F, capability.getChakra());

        DemoPlugin.vetoActions = true;
        DemoPlugin.SPARK_JUTSU.act(TestHost.player);
        // The vetoed cast runs no action, so the count stays 1.
        assertEquals(1, DemoPlugin.actions);
        // The cost is still paid: 85 - 15 = 70.
        assertEquals(70F, capability.getChakra());
    }
}
