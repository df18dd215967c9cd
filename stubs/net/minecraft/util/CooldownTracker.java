// Stand-in for the host (Minecraft): a player's item cooldowns, counted in ticks.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, int[]> field_185147_a = new HashMap<>();
    private int field_185148_b;

    public boolean func_185141_a(Item itemIn) { return this.func_185143_a(itemIn, 0.0F) > 0.0F; }

    public float func_185143_a(Item itemIn, float partialTicks) {
        int[] cooldown = this.field_185147_a.get(itemIn);
        if (cooldown == null) return 0.0F;
        float total = (float) (cooldown[1] - cooldown[0]);
        float left = (float) cooldown[1] - ((float) this.field_185148_b + partialTicks);
        return Math.max(0.0F, Math.min(1.0F, left / total));
    }

    public void func_185144_a() {
        ++this.field_185148_b;
        Iterator<int[]> it = this.field_185147_a.values().iterator();
        while (it.hasNext()) {
            if (it.next()[1] <= this.field_185148_b) it.remove();
        }
    }

    public void func_185145_a(Item itemIn, int ticksIn) {
        // Only records the cooldown in this stub; the game's tracker also calls a hook here, which
        // on a server sends the cooldown to the client.
        this.field_185147_a.put(itemIn, new int[]{this.field_185148_b, this.field_185148_b + ticksIn});
    }

}
