/*
 * Registers the two boil-tagged jutsu in the given registry under the given plugin, each cast
 * through JutsuHelper.shootJutsu with its own id and the boil nature. It must run while the
 * registry accepts entries: ApiTest shows that a register call before the REGISTRY phase leaves
 * the id unresolvable.
 */
package com.dalronor.benarutomod.init.benm.jutsu.nature.kekkai;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.dalronor.benarutomod.init.benm.NatureInit;
import com.dalronor.benarutomod.util.JutsuHelper;

/**
 * The boil nature's jutsu, listed in the jutsu screen of that nature.
 */
public class BoilNatureJutsuInit
{
    public static void registerBoilJutsu(BeNMRegistry<BeNMJutsu> registry, IBeNMPlugin plugin)
    {
        registry.register(new BeNMJutsu("burning_aqua_gun", plugin, new BeNMJutsu.Properties(2, 30.0F).tag(NatureInit.BOIL),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 0, 96), player -> JutsuHelper.shootJutsu(player, "burning_aqua_gun", NatureInit.BOIL, 1.5F)));
        // Costs 3 points and 40 raw chakra, above the aqua gun's 2 and 30.
        registry.register(new BeNMJutsu("corrosive_arrow", plugin, new BeNMJutsu.Properties(3, 40.0F).tag(NatureInit.BOIL),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 16, 96), player -> JutsuHelper.shootJutsu(player, "corrosive_arrow", NatureInit.BOIL, 2.0F)));
    }
}
