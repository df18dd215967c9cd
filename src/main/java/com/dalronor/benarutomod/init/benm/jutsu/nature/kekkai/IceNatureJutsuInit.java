/*
 * Registers the two ice-tagged jutsu in the given registry under the given plugin, each cast
 * through JutsuHelper.shootJutsu with its own id and the ice nature.
 */
package com.dalronor.benarutomod.init.benm.jutsu.nature.kekkai;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.dalronor.benarutomod.init.benm.NatureInit;
import com.dalronor.benarutomod.util.JutsuHelper;

/**
 * The ice nature's jutsu, listed in the jutsu screen of that nature.
 */
public class IceNatureJutsuInit
{
    public static void registerIceJutsu(BeNMRegistry<BeNMJutsu> registry, IBeNMPlugin plugin)
    {
        // The costlier ice entry, at 4 points and 60 raw chakra, passes 1.2F to shootJutsu, where
        // the cheaper petals pass 1.5F.
        registry.register(new BeNMJutsu("one_horned_white_whale", plugin, new BeNMJutsu.Properties(4, 60.0F).tag(NatureInit.ICE),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 0, 128), player -> JutsuHelper.shootJutsu(player, "one_horned_white_whale", NatureInit.ICE, 1.2F)));
        registry.register(new BeNMJutsu("ten_thousand_ice_petals", plugin, new BeNMJutsu.Properties(2, 30.0F).tag(NatureInit.ICE),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 16, 128), player -> JutsuHelper.shootJutsu(player, "ten_thousand_ice_petals", NatureInit.ICE, 1.5F)));
    }
}
