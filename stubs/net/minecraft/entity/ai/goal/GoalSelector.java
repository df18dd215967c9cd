// Stand-in for the host (Minecraft): a mob's goals by priority (kept; the host does not run them).
package net.minecraft.entity.ai.goal;

import java.util.LinkedHashMap;
import java.util.Map;

public class GoalSelector {
    private final Map<Goal, Integer> goals = new LinkedHashMap<>();

    public void func_75776_a(int priority, Goal task) {
        // Adding the same goal again replaces its priority here; vanilla keeps the first entry.
        this.goals.put(task, priority);
    }

}
