/*
 * Registers one world-generation feature in the "benarutomod" namespace through a deferred
 * register, which builds it during Forge's feature registry event.
 */
package com.dalronor.benarutomod.init.minecraft;

import com.dalronor.benarutomod.world.gen.feature.FourPillarHouseFeature;

import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class FeatureInit {

    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "benarutomod");
    /**
     * The field is typed as FourPillarHouseFeature rather than Feature<?>, so callers get the
     * concrete class from get() without a cast.
     */
    public static final RegistryObject<FourPillarHouseFeature> FOUR_PILLAR_HOUSE = FEATURES.register("four_pillar_house", () -> new FourPillarHouseFeature(NoFeatureConfig.field_236558_a_));

}
