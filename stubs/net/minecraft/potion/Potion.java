// Stand-in for the host (Minecraft): a potion type (a named list of effects).
package net.minecraft.potion;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Potion extends ForgeRegistryEntry<Potion> {
    private final String baseName;
    private final List<EffectInstance> effects;

    public Potion(EffectInstance... effectsIn) {
        this(null, effectsIn);
    }

    public Potion(String baseNameIn, EffectInstance... effectsIn) {
        this.baseName = baseNameIn;
        this.effects = Arrays.asList(effectsIn);
    }

    public static Potion func_185168_a(String name) {
        // Only potions in Potions.BY_NAME are found, others give empty; Minecraft searches its
        // whole potion registry.
        Potion potion = Potions.BY_NAME.get(name.contains(":") ? name : "minecraft:" + name);
        return potion == null ? Potions.field_185229_a : potion;
    }

    public String func_185174_b(String prefix) {
        return prefix + (this.baseName != null ? this.baseName : this.getRegistryName().func_110623_a());
    }

    public List<EffectInstance> func_185170_a() {
        return this.effects;
    }
}
