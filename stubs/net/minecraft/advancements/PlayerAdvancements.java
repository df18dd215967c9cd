// Stand-in for the host (Minecraft): one player's advancement progress.
package net.minecraft.advancements;

import net.minecraft.entity.player.ServerPlayerEntity;

import java.util.HashMap;
import java.util.Map;

public class PlayerAdvancements {
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

    public PlayerAdvancements(ServerPlayerEntity player) {
    }

    public AdvancementProgress func_192747_a(Advancement advancement) {
        return progress.computeIfAbsent(advancement, AdvancementProgress::new);
    }

    /** Grants one criterion; true if it was not obtained before. */
    public boolean func_192750_a(Advancement advancement, String criterion) {
        // Only marks the criterion, while Minecraft also grants rewards on completion.
        return func_192747_a(advancement).func_192109_a(criterion);
    }
}
