/*
 * Registers the earth nature's two jutsu, each shot by JutsuHelper.shootJutsu under its own name
 * with NatureInit.EARTH as its nature.
 */
package com.dalronor.benarutomod.init.benm.jutsu.nature;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.dalronor.benarutomod.init.benm.NatureInit;
import com.dalronor.benarutomod.util.JutsuHelper;

/**
 * The earth nature's jutsu, listed in the jutsu screen of that nature.
 */
public class EarthNatureJutsuInit
{
    public static void registerEarthJutsu(BeNMRegistry<BeNMJutsu> registry, IBeNMPlugin plugin)
    {
        // NatureInit.EARTH is read twice: by tag when this registers, and by the lambda each time
        // the jutsu is used. Both need registerNature to have run first, or they get null.
        registry.register(new BeNMJutsu("mud_moat", plugin, new BeNMJutsu.Properties(2, 25.0F).tag(NatureInit.EARTH),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 0, 64), player -> JutsuHelper.shootJutsu(player, "mud_moat", NatureInit.EARTH, 1.5F)));
        registry.register(new BeNMJutsu("flying_stones", plugin, new BeNMJutsu.Properties(1, 15.0F).tag(NatureInit.EARTH),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 16, 64), player -> JutsuHelper.shootJutsu(player, "flying_stones", NatureInit.EARTH, 1.5F)));
    }
}
