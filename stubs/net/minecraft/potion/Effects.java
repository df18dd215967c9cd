// Stand-in for the host (Minecraft): the vanilla status effects the mod uses.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
    public static final Effect field_76424_c = register("speed", EffectType.BENEFICIAL, 8171462);
    public static final Effect field_76421_d = register("slowness", EffectType.HARMFUL, 5926017);
    public static final Effect field_76420_g = register("strength", EffectType.BENEFICIAL, 9643043);
    public static final Effect field_76431_k = register("nausea", EffectType.HARMFUL, 5578058);
    public static final Effect field_76429_m = register("resistance", EffectType.BENEFICIAL, 10044730);
    public static final Effect field_76427_o = register("water_breathing", EffectType.BENEFICIAL, 3035801);
    public static final Effect field_76436_u = register("poison", EffectType.HARMFUL, 5149489);
    public static final Effect field_82731_v = register("wither", EffectType.HARMFUL, 3484199);

    private static Effect register(String name, EffectType type, int color) {
        // The type and color are dropped by this stub's Effect constructor; Minecraft keeps both.
        Effect effect = new Effect(type, color);
        effect.setRegistryName("minecraft", name);
        ForgeRegistries.POTIONS.register(effect);
        return effect;
    }
}
