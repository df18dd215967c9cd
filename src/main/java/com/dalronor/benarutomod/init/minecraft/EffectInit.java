/*
 * Queues the mod's status effects for Forge's effect registry under the "benarutomod" namespace,
 * and each effect is created lazily by its supplier during registration. Other code reaches an
 * effect through its RegistryObject, which resolves only after that event has run.
 */
package com.dalronor.benarutomod.init.minecraft;

import com.dalronor.benarutomod.effect.BijuuEffect;
import com.dalronor.benarutomod.effect.ChakraRegenerationEffect;
import com.dalronor.benarutomod.effect.ChakraRestrictionEffect;
import com.dalronor.benarutomod.effect.ExhaustionEffect;
import com.dalronor.benarutomod.effect.SageChakraRegenerationEffect;
import com.dalronor.benarutomod.effect.SixPathSageEffect;
import com.dalronor.benarutomod.effect.SuspiciousOmenEffect;

import net.minecraft.potion.Effect;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class EffectInit {

    /**
     * ForgeRegistries.POTIONS is the registry that holds Effect instances, not brewed potion
     * types, so it matches DeferredRegister<Effect>.
     */
    public static final DeferredRegister<Effect> EFFECTS = DeferredRegister.create(ForgeRegistries.POTIONS, "benarutomod");
    public static final RegistryObject<Effect> EXHAUSTION = EFFECTS.register("exhaustion", () -> new ExhaustionEffect());
    public static final RegistryObject<Effect> CHAKRA_REGENERATION = EFFECTS.register("chakra_regeneration", () -> new ChakraRegenerationEffect());
    public static final RegistryObject<Effect> SAGE_CHAKRA_REGENERATION = EFFECTS.register("sage_chakra_regeneration", () -> new SageChakraRegenerationEffect());
    public static final RegistryObject<Effect> SIX_PATH_SAGE = EFFECTS.register("six_path_sage", () -> new SixPathSageEffect());
    public static final RegistryObject<Effect> CHAKRA_RESTRICTION = EFFECTS.register("chakra_restriction", () -> new ChakraRestrictionEffect());
    /**
     * The method references here behave the same as the lambdas above: each supplier is called
     * once and returns a fresh effect, registered for example as "benarutomod:bijuu".
     */
    public static final RegistryObject<Effect> BIJUU = EFFECTS.register("bijuu", BijuuEffect::new);
    public static final RegistryObject<Effect> SUSPICIOUS_OMEN = EFFECTS.register("suspicious_omen", SuspiciousOmenEffect::new);


}
