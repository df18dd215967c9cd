/*
 * Registers the one magnet-tagged jutsu, black_iron_fist, in the given registry under the given
 * plugin. It costs 3 points and 40 raw chakra and is fired through JutsuHelper.shootJutsu with the
 * magnet nature.
 */
package com.dalronor.benarutomod.init.benm.jutsu.nature.kekkai;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.dalronor.benarutomod.init.benm.NatureInit;
import com.dalronor.benarutomod.util.JutsuHelper;

/**
 * The magnet nature's jutsu, listed in the jutsu screen of that nature.
 */
public class MagnetNatureJutsuInit
{
    public static void registerMagnetJutsu(BeNMRegistry<BeNMJutsu> registry, IBeNMPlugin plugin)
    {
        registry.register(new BeNMJutsu("black_iron_fist", plugin, new BeNMJutsu.Properties(3, 40.0F).tag(NatureInit.MAGNET),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 0, 160), player -> JutsuHelper.shootJutsu(player, "black_iron_fist", NatureInit.MAGNET, 1.5F)));
    }
}
