/*
 * Registers the water nature's three jutsu, each shot by JutsuHelper.shootJutsu under its own name
 * with NatureInit.WATER as its nature.
 */
package com.dalronor.benarutomod.init.benm.jutsu.nature;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.dalronor.benarutomod.init.benm.NatureInit;
import com.dalronor.benarutomod.util.JutsuHelper;

/**
 * The water nature's jutsu, listed in the jutsu screen of that nature.
 */
public class WaterNatureJutsuInit
{
    /**
     * The same id string goes to BeNMJutsu and to shootJutsu, so a rename must change both.
     */
    public static void registerWaterJutsu(BeNMRegistry<BeNMJutsu> registry, IBeNMPlugin plugin)
    {
        registry.register(new BeNMJutsu("water_shuriken", plugin, new BeNMJutsu.Properties(1, 10.0F).tag(NatureInit.WATER),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 0, 32), player -> JutsuHelper.shootJutsu(player, "water_shuriken", NatureInit.WATER, 2.0F)));
        // NatureInit.WATER is read by tag at registration and again by the lambda at each use, so
        // registerNature must have run first.
        registry.register(new BeNMJutsu("raging_waves", plugin, new BeNMJutsu.Properties(2, 25.0F).tag(NatureInit.WATER),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 16, 32), player -> JutsuHelper.shootJutsu(player, "raging_waves", NatureInit.WATER, 1.2F)));
        registry.register(new BeNMJutsu("water_shark_bullet", plugin, new BeNMJutsu.Properties(3, 40.0F).tag(NatureInit.WATER),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 32, 32), player -> JutsuHelper.shootJutsu(player, "water_shark_bullet", NatureInit.WATER, 1.5F)));
    }
}
