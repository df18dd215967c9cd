// Stand-in for the host (Minecraft): the vanilla potion types the mod uses.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

public class Potions {
    static final Map<String, Potion> BY_NAME = new HashMap<>();
    public static final Potion field_185229_a = register("empty", new Potion());
    public static final Potion field_185254_z = register("poison", new Potion(new EffectInstance(Effects.field_76436_u, 900)));

    private static Potion register(String key, Potion potion) {
        potion.setRegistryName("minecraft", key);
        BY_NAME.put("minecraft:" + key, potion);
        return potion;
    }
}
