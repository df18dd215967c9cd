// Stand-in for the host (Minecraft): the world's boolean game rules, each with its default.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    /**
     * The only rule here; Minecraft defines many more.
     */
    public static final GameRules.RuleKey<GameRules.BooleanValue> field_223598_a = new GameRules.RuleKey<>("doFireTick", true);
    private final Map<GameRules.RuleKey<?>, GameRules.BooleanValue> rules = new HashMap<>();

    public <T extends GameRules.RuleValue<T>> T func_223585_a(GameRules.RuleKey<T> key) {
        @SuppressWarnings("unchecked")
        T value = (T) rules.computeIfAbsent(key, k -> new BooleanValue(k.defaultValue));
        return value;
    }

    public boolean func_223586_b(GameRules.RuleKey<GameRules.BooleanValue> key) {
        return func_223585_a(key).func_223572_a();
    }

    public static final class RuleKey<T extends GameRules.RuleValue<T>> {
        private final String name;
        private final boolean defaultValue;

        RuleKey(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        @Override
        public String toString() { return name; }
    }

    public abstract static class RuleValue<T extends GameRules.RuleValue<T>> {
    }

    public static class BooleanValue extends GameRules.RuleValue<GameRules.BooleanValue> {
        /**
         * Stays at the default; Minecraft's rule values can be changed.
         */
        private final boolean value;

        BooleanValue(boolean value) {
            this.value = value;
        }

        public boolean func_223572_a() { return value; }
    }
}
