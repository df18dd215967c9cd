/*
 * Registers the fire nature's four jutsu, each shooting under its own name through
 * JutsuHelper.shootJutsu with NatureInit.FIRE as its nature.
 */
package com.dalronor.benarutomod.init.benm.jutsu.nature;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.dalronor.benarutomod.init.benm.NatureInit;
import com.dalronor.benarutomod.util.JutsuHelper;

/**
 * The fire nature's jutsu, listed in the jutsu screen of that nature.
 */
public class FireNatureJutsuInit
{
    /**
     * Each name appears twice, as the jutsu's id and as what shootJutsu is told to shoot, so
     * renaming one means renaming both.
     */
    public static void registerFireJutsu(BeNMRegistry<BeNMJutsu> registry, IBeNMPlugin plugin)
    {
        // The sprites share the second coordinate 16 and step the first by 16 (0, 16, 32, 48) in
        // registration order.
        registry.register(new BeNMJutsu("fireball", plugin, new BeNMJutsu.Properties(1, 15.0F).tag(NatureInit.FIRE),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 0, 16), player -> JutsuHelper.shootJutsu(player, "fireball", NatureInit.FIRE, 1.5F)));
        registry.register(new BeNMJutsu("phoenix_flower", plugin, new BeNMJutsu.Properties(2, 25.0F).tag(NatureInit.FIRE),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 16, 16), player -> JutsuHelper.shootJutsu(player, "phoenix_flower", NatureInit.FIRE, 1.5F)));
        // flame_dragon and great_fireball pass 1.2F and 1.0F to shootJutsu, lower than the 1.5F of
        // the first two.
        registry.register(new BeNMJutsu("flame_dragon", plugin, new BeNMJutsu.Properties(3, 40.0F).tag(NatureInit.FIRE),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 32, 16), player -> JutsuHelper.shootJutsu(player, "flame_dragon", NatureInit.FIRE, 1.2F)));
        registry.register(new BeNMJutsu("great_fireball", plugin, new BeNMJutsu.Properties(4, 60.0F).tag(NatureInit.FIRE),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 48, 16), player -> JutsuHelper.shootJutsu(player, "great_fireball", NatureInit.FIRE, 1.0F)));
    }
}
