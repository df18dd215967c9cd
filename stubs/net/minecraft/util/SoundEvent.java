// Stand-in for the host (Minecraft): a sound id, a registry entry.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
    private final ResourceLocation field_187506_b;

    public SoundEvent(ResourceLocation name) { this.field_187506_b = name; }

    @Override
    public String toString() { return field_187506_b.toString(); }
}
