/*
 * Keeps one id-keyed map of plugin objects for each kind (jutsu, dojutsu, clan, nature, body
 * mode), all gated by a single global phase that every registry shares. The phase only moves
 * forward through setPhase. Registration takes effect only in REGISTRY, and removal only in
 * REGISTRY or INTERMISSION. Lookup by id through fromString works in any phase.
 */
package api.dalronor.benarutomod;

import api.dalronor.benarutomod.interfaces.IFromString;
import api.dalronor.benarutomod.internal.PluginObject;
import api.dalronor.benarutomod.internal.impl.BeNMBodyMode;
import api.dalronor.benarutomod.internal.impl.BeNMClan;
import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;
import api.dalronor.benarutomod.internal.impl.BeNMNature;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BeNMRegistry<T extends PluginObject> implements IFromString<T> {
    /**
     * Shared by every registry instance and starts at SETUP, so register calls made before
     * setPhase(REGISTRY) are silently dropped.
     */
    private static Phase PHASE = Phase.SETUP;
    public static final BeNMRegistry<BeNMJutsu> JUTSU = new BeNMRegistry<>();
    public static final BeNMRegistry<BeNMDojutsu> DOJUTSU = new BeNMRegistry<>();
    public static final BeNMRegistry<BeNMClan> CLAN = new BeNMRegistry<>();
    public static final BeNMRegistry<BeNMNature> NATURE = new BeNMRegistry<>();
    public static final BeNMRegistry<BeNMBodyMode> BODY_MODE = new BeNMRegistry<>();

    private final Map<String, T> values = new HashMap<>();

    public Collection<T> getValues() {
        // Read-only view backed by the map, so later registrations show through but callers cannot
        // change the contents.
        return Collections.unmodifiableCollection(values.values());
    }

    /**
     * Returns t even when the call is ignored outside REGISTRY; an object whose id is already
     * present replaces the earlier one.
     */
    public T register(T t) {
        if (PHASE == Phase.REGISTRY) {
            values.put(t.getId(), t);
        }
        return t;
    }

    public void unregister(T t) {
        if (PHASE == Phase.REGISTRY || PHASE == Phase.INTERMISSION) {
            values.remove(t.getId());
        }
    }

    @Override
    public T fromString(String id) {
        // Yields null for an unknown id.
        return values.get(id);
    }

    public static Phase getPhase() {
        return PHASE;
    }

    public static void setPhase(Phase phase) {
        // Backward or repeated moves are ignored; for example, at INTERMISSION (stage 3) a call to
        // setPhase(REGISTRY) (stage 2) leaves the phase unchanged.
        if (phase.getStage() > PHASE.getStage()) {
            PHASE = phase;
        }
    }

    public enum Phase {
        SETUP(1), REGISTRY(2), INTERMISSION(3), FINAL(4);

        int stage;

        Phase(int stage) {
            this.stage = stage;
        }

        public int getStage() {
            return stage;
        }
    }
}
