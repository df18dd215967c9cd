// Stand-in for the host (Minecraft): a loaded advancement: its id, criteria names and requirements.
package net.minecraft.advancements;

import net.minecraft.util.ResourceLocation;

import java.util.List;

public class Advancement {
    private final ResourceLocation id;
    final List<String> criteria;
    final String[][] requirements;

    public Advancement(ResourceLocation id, List<String> criteria, String[][] requirements) {
        this.id = id;
        this.criteria = criteria;
        this.requirements = requirements;
    }

    public ResourceLocation func_192067_g() {
        return id;
    }

    @Override
    public String toString() {
        return "SimpleAdvancement{id=" + id + ", criteria=" + criteria + "}";
    }
}
