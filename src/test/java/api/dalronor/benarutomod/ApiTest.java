/*
 * Exercises BeNMRegistry, plugin-object identity and BeNMEventHandler directly, without loading
 * the mod. One test walks the global phase from SETUP through REGISTRY and INTERMISSION to FINAL,
 * checking when register, refactor and unregister take effect. Another checks how ids, translation
 * keys and equality come from the plugin and id, and a third posts events to a subscriber that
 * cancels them.
 */
package api.dalronor.benarutomod;

import static org.junit.jupiter.api.Assertions.*;

import api.dalronor.benarutomod.event.BeNMEventHandler;
import api.dalronor.benarutomod.event.events.Event;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;
import api.dalronor.benarutomod.internal.impl.BeNMNature;
import api.dalronor.benarutomod.interfaces.impl.Sprite;

import com.dalronor.benarutomod.demo.DemoPlugin;

import org.junit.jupiter.api.Test;

/**
 * What the API does by itself: registry phases, plugin object ids, the BeNM event bus. The phase is
 * global and only moves forward, so the phases are walked in one test.
 */
class ApiTest {

    public static class CancelEvent extends Event {}

    public static class Subscriber {
        /**
         * Counts how many times post reached this subscriber.
         */
        int calls;

        @BeNMEvent
        public void onCancel(CancelEvent event) {
            calls++;
            // Cancelling is what makes post return true in the third test.
            event.setCanceled(true);
        }
    }

    private static BeNMNature nature(String id) {
        // Each call builds a new DemoPlugin and Sprite, which lets the equality checks compare
        // objects made separately.
        return new BeNMNature(id, new DemoPlugin(), new Sprite(null, 0, 0));
    }

    @Test
    void phasesGateRegistrationAndRefactor() {
        BeNMRegistry<BeNMNature> registry = new BeNMRegistry<>();
        // The phase is static, so this holds only while no earlier code in the same JVM has moved
        // it.
        assertEquals(BeNMRegistry.Phase.SETUP, BeNMRegistry.getPhase());
        registry.register(nature("early"));
        // Registering during SETUP throws nothing, but the id stays unresolvable.
        assertNull(registry.fromString("demo:early"));

        BeNMRegistry.setPhase(BeNMRegistry.Phase.REGISTRY);
        BeNMNature fire = registry.register(nature("fire"));
        // The id is prefixed with the plugin value demo, so lookups use demo:fire.
        assertSame(fire, registry.fromString("demo:fire"));
        assertNull(registry.fromString("demo:unknown"));

        BeNMJutsu.Properties properties = new BeNMJutsu.Properties(1, 10F);
        BeNMRegistry.setPhase(BeNMRegistry.Phase.INTERMISSION);
        // Asking for REGISTRY again after INTERMISSION leaves the phase at INTERMISSION.
        BeNMRegistry.setPhase(BeNMRegistry.Phase.REGISTRY);
        assertEquals(BeNMRegistry.Phase.INTERMISSION, BeNMRegistry.getPhase());
        // During INTERMISSION refactor takes effect and replaces both costs.
        properties.refactor(2, 20F);
        assertEquals(2, properties.getBeNMPointCost());

        BeNMRegistry.setPhase(BeNMRegistry.Phase.FINAL);
        // In FINAL refactor is ignored, and both costs keep the 2 and 20 set during INTERMISSION.
        properties.refactor(3, 30F);
        assertEquals(2, properties.getBeNMPointCost());
        assertEquals(20F, properties.getRawChakraCost());
        registry.unregister(fire);
        // An unregister in FINAL leaves the entry resolvable.
        assertSame(fire, registry.fromString("demo:fire"));
    }

    @Test
    void pluginObjectIdIsPluginValueAndId() {
        BeNMNature fire = nature("fire");
        assertEquals("demo:fire", fire.getId());
        // The translation key joins the plugin value and the id with a dot instead of a colon.
        assertEquals("demo.fire", fire.getTranslationKey());
        // Two natures with the same plugin value and id are equal, even though each was built with
        // its own DemoPlugin and Sprite.
        assertEquals(fire, nature("fire"));
        assertNotEquals(fire, nature("water"));
    }

    @Test
    void postReachesSubscriberAndReturnsCancellation() throws Exception {
        Subscriber subscriber = new Subscriber();
        BeNMEventHandler.addSubscriber(subscriber, Subscriber.class.getMethod("onCancel", CancelEvent.class));
        assertTrue(BeNMEventHandler.post(new CancelEvent()));
        // Exactly one call shows the subscriber was invoked once for the one matching post.
        assertEquals(1, subscriber.calls);
        // A plain Event is not a CancelEvent, so onCancel does not receive it and post reports no
        // cancellation.
        assertFalse(BeNMEventHandler.post(new Event()));
    }
}
