/*
 * Registers three storm-tagged jutsu in the given registry under the given plugin, each fired
 * through JutsuHelper.shootJutsu with its own id and the storm nature.
 */
package com.dalronor.benarutomod.init.benm.jutsu.nature.kekkai;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.dalronor.benarutomod.init.benm.NatureInit;
import com.dalronor.benarutomod.util.JutsuHelper;

/**
 * The storm nature's jutsu, listed in the jutsu screen of that nature.
 */
public class StormNatureJutsuInit
{
    public static void registerStormJutsu(BeNMRegistry<BeNMJutsu> registry, IBeNMPlugin plugin)
    {
        registry.register(new BeNMJutsu("black_hunting", plugin, new BeNMJutsu.Properties(3, 40.0F).tag(NatureInit.STORM),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 0, 192), player -> JutsuHelper.shootJutsu(player, "black_hunting", NatureInit.STORM, 1.5F)));
        registry.register(new BeNMJutsu("laser_circus", plugin, new BeNMJutsu.Properties(2, 30.0F).tag(NatureInit.STORM),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 16, 192), player -> JutsuHelper.shootJutsu(player, "laser_circus", NatureInit.STORM, 2.0F)));
        // At 5 points and 100 raw chakra this is the costliest entry here. BootTest expects it to
        // resolve as benarutomod:demon_dragon_storm after loading, so the id has to stay as
        // written.
        registry.register(new BeNMJutsu("demon_dragon_storm", plugin, new BeNMJutsu.Properties(5, 100.0F).tag(NatureInit.STORM),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 32, 192), player -> JutsuHelper.shootJutsu(player, "demon_dragon_storm", NatureInit.STORM, 1.2F)));
    }
}
