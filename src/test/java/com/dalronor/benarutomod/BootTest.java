/*
 * Boots the mod through StandInHost with Curios loaded and checks the result in one test. The
 * internal plugin is found, the BeNM registry has reached FINAL with exact counts of natures,
 * dojutsu, clans, body modes and jutsu, and the network loader has handed out 35 discriminators.
 * Every listed RegistryObject and jutsu entity type is filled, and client setup has registered
 * renderers and key bindings.
 */
package com.dalronor.benarutomod;

import static org.junit.jupiter.api.Assertions.*;

import api.dalronor.benarutomod.BeNMRegistry;

import com.dalronor.benarutomod.init.minecraft.BlockInit;
import com.dalronor.benarutomod.init.minecraft.EffectInit;
import com.dalronor.benarutomod.init.minecraft.EntityInit;
import com.dalronor.benarutomod.init.minecraft.ItemInit;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.plugins.PluginLoader;
import com.dalronor.benarutomod.plugins.benm.InternalPlugin;
import com.dalronor.benarutomod.util.JutsuHelper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.StandInHost;

import org.junit.jupiter.api.Test;

/**
 * Job 1: the host loads the mod as Forge would, and loading gives what the rest stands on.
 */
class BootTest {

    /**
     * Loading runs once per JVM, and TestHost notes that each test class gets its own JVM, so this
     * test sees the registries as the load leaves them.
     */
    @Test
    void loadingFillsRegistriesAndClientSetup() throws Exception {
        // Passing curios loads that mod beside this one; every check below depends on this call
        // having run the full load.
        StandInHost.loadMods("curios");

        assertTrue(PluginLoader.getPlugins().stream().anyMatch(p -> p instanceof InternalPlugin));
        assertEquals(BeNMRegistry.Phase.FINAL, BeNMRegistry.getPhase());
        // These counts are exact, so adding or removing a nature, dojutsu, clan, body mode or
        // jutsu anywhere must be matched here. The 41 jutsu include those registered by the nature
        // init classes.
        assertEquals(14, BeNMRegistry.NATURE.getValues().size());
        assertEquals(5, BeNMRegistry.DOJUTSU.getValues().size());
        assertEquals(3, BeNMRegistry.CLAN.getValues().size());
        assertEquals(4, BeNMRegistry.BODY_MODE.getValues().size());
        assertEquals(41, BeNMRegistry.JUTSU.getValues().size());
        for (String id : new String[]{"clone", "tailed_beast_bomb", "susanoo", "truth_seeking_orb", "great_fireball", "four_pillar_house", "demon_dragon_storm", "lightning_god_self"}) {
            // The id is the failure message, so a missing jutsu is named in the report.
            assertNotNull(BeNMRegistry.JUTSU.fromString("benarutomod:" + id), id);
        }
        // Every packet NetworkLoader registers took a discriminator.
        assertEquals(35, NetworkLoader.nextID());

        // Only fields whose declared type is exactly RegistryObject are checked. field.get(null)
        // reads the static field, and the field name is the failure message.
        for (Class<?> init : new Class<?>[]{BlockInit.class, ItemInit.class, EntityInit.class, EffectInit.class}) {
            for (Field field : init.getFields()) {
                if (field.getType() == RegistryObject.class) {
                    assertNotNull(((RegistryObject<?>) field.get(null)).get(), field.getName());
                }
            }
        }
        // Each jutsu registry object in JutsuHelper.JUTSUS must have its entity type filled as
        // well.
        for (JutsuHelper.JutsuRegistryObject<?> jutsu : JutsuHelper.JUTSUS.values()) {
            assertNotNull(jutsu.getEntity().get());
        }

        // field_78729_o is the renderer manager's map from entity type to renderer. Containing
        // ITACHI and the fireball entity shows that client setup registered their renderers.
        assertTrue(Minecraft.func_71410_x().func_175598_ae().field_78729_o.containsKey(EntityInit.ITACHI.get()));
        assertTrue(Minecraft.func_71410_x().func_175598_ae().field_78729_o.containsKey(JutsuHelper.JUTSUS.get("fireball").getEntity().get()));
        // field_74324_K is the settings' key binding array and func_151464_g gives each binding's
        // description key, so both mod keys must have been registered.
        assertTrue(Arrays.stream(Minecraft.func_71410_x().field_71474_y.field_74324_K).map(KeyBinding::func_151464_g).collect(Collectors.toList())
                .containsAll(Arrays.asList("key.benarutomod.shinobi_stats", "key.benarutomod.activation_key")));
    }
}
