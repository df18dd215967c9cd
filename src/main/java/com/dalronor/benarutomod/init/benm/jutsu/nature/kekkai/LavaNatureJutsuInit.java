/*
 * Registers three lava-tagged jutsu. Two are fired through JutsuHelper.shootJutsu with their id
 * and the lava nature, and one is a clone made by JutsuHelper.spawnClone from the LAVA_CLONE
 * entity type. All three use 144 as the second sprite value on the shared sheet, with the first
 * stepping 0, 16, 32.
 */
package com.dalronor.benarutomod.init.benm.jutsu.nature.kekkai;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.dalronor.benarutomod.init.benm.NatureInit;
import com.dalronor.benarutomod.init.minecraft.EntityInit;
import com.dalronor.benarutomod.util.JutsuHelper;

/**
 * The lava nature's jutsu, listed in the jutsu screen of that nature.
 */
public class LavaNatureJutsuInit
{
    public static void registerLavaJutsu(BeNMRegistry<BeNMJutsu> registry, IBeNMPlugin plugin)
    {
        registry.register(new BeNMJutsu("scorching_stream_rock", plugin, new BeNMJutsu.Properties(3, 40.0F).tag(NatureInit.LAVA),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 0, 144), player -> JutsuHelper.shootJutsu(player, "scorching_stream_rock", NatureInit.LAVA, 1.5F)));
        registry.register(new BeNMJutsu("lava_shuriken", plugin, new BeNMJutsu.Properties(2, 30.0F).tag(NatureInit.LAVA),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 16, 144), player -> JutsuHelper.shootJutsu(player, "lava_shuriken", NatureInit.LAVA, 2.0F)));
        // The clone's action names no nature; only the Properties tag ties it to lava. Its entity
        // type is looked up from EntityInit when the jutsu is cast.
        registry.register(new BeNMJutsu("lava_clone", plugin, new BeNMJutsu.Properties(3, 50.0F).tag(NatureInit.LAVA),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 32, 144), player -> JutsuHelper.spawnClone(player, EntityInit.LAVA_CLONE.get())));
    }
}
