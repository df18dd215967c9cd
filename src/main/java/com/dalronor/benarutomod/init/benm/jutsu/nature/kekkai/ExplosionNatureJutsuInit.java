/*
 * Registers the single explosion-tagged jutsu, whose action does not shoot but hands the player
 * and the EXPLOSION_CLONE entity type to JutsuHelper.spawnClone.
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
 * The explosion nature's jutsu, listed in the jutsu screen of that nature.
 */
public class ExplosionNatureJutsuInit
{
    public static void registerExplosionJutsu(BeNMRegistry<BeNMJutsu> registry, IBeNMPlugin plugin)
    {
        // EXPLOSION_CLONE.get() sits inside the lambda, so the entity registry object is read when
        // the jutsu is cast, not when it is registered.
        registry.register(new BeNMJutsu("explosion_clone", plugin, new BeNMJutsu.Properties(3, 50.0F).tag(NatureInit.EXPLOSION),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 0, 112), player -> JutsuHelper.spawnClone(player, EntityInit.EXPLOSION_CLONE.get())));
    }
}
