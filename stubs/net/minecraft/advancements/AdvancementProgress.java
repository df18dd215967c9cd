// Stand-in for the host (Minecraft): a player's progress on one advancement: which criteria are obtained.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdvancementProgress {
    private final Map<String, Boolean> obtained = new LinkedHashMap<>();
    private final String[][] requirements;

    public AdvancementProgress(Advancement advancement) {
        for (String criterion : advancement.criteria) obtained.put(criterion, false);
        this.requirements = advancement.requirements;
    }

    /** Done when every requirement group has an obtained criterion. */
    public boolean func_192105_a() {
        if (requirements.length == 0) return false;
        for (String[] group : requirements) {
            boolean any = false;
            for (String criterion : group) any |= Boolean.TRUE.equals(obtained.get(criterion));
            if (!any) return false;
        }
        return true;
    }

    public boolean func_192109_a(String criterion) {
        if (!Boolean.FALSE.equals(obtained.get(criterion))) return false;
        obtained.put(criterion, true);
        return true;
    }

    public Iterable<String> func_192107_d() {
        List<String> remaining = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : obtained.entrySet()) {
            if (!entry.getValue()) remaining.add(entry.getKey());
        }
        return remaining;
    }
}
