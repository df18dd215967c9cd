/*
 * Registers three wind-tagged jutsu in the given BeNM registry under the given plugin. Each entry
 * pairs an id, a Properties of BeNM point cost then raw chakra cost (the order ApiTest reads
 * back), a sprite on the shared jutsu sheet, and an action that calls JutsuHelper.shootJutsu with
 * the same id and the wind nature.
 */
package com.dalronor.benarutomod.init.benm.jutsu.nature;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.dalronor.benarutomod.init.benm.NatureInit;
import com.dalronor.benarutomod.util.JutsuHelper;

/**
 * The wind nature's jutsu, listed in the jutsu screen of that nature.
 */
public class WindNatureJutsuInit
{
    public static void registerWindJutsu(BeNMRegistry<BeNMJutsu> registry, IBeNMPlugin plugin)
    {
        // Every wind entry passes 48 as the second sprite value, and the first value steps 0, 16,
        // 32 down the list.
        registry.register(new BeNMJutsu("gale_palm", plugin, new BeNMJutsu.Properties(1, 10.0F).tag(NatureInit.WIND),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 0, 48), player -> JutsuHelper.shootJutsu(player, "gale_palm", NatureInit.WIND, 1.5F)));
        registry.register(new BeNMJutsu("wind_explosion", plugin, new BeNMJutsu.Properties(3, 40.0F).tag(NatureInit.WIND),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 16, 48), player -> JutsuHelper.shootJutsu(player, "wind_explosion", NatureInit.WIND, 1.5F)));
        registry.register(new BeNMJutsu("wind_arrow", plugin, new BeNMJutsu.Properties(2, 25.0F).tag(NatureInit.WIND),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 32, 48), player -> JutsuHelper.shootJutsu(player, "wind_arrow", NatureInit.WIND, 2.0F)));
    }
}
