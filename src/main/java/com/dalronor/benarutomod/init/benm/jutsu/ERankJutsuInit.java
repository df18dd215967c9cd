/*
 * Registers the one E-rank jutsu, tagged with the genin level's primitive rather than with a
 * nature or an eye.
 */
package com.dalronor.benarutomod.init.benm.jutsu;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.enums.ShinobiLevel;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.dalronor.benarutomod.init.minecraft.EntityInit;
import com.dalronor.benarutomod.util.JutsuHelper;

/**
 * E-rank jutsu, listed in the E-rank jutsu screen.
 */
public class ERankJutsuInit
{
    public static void registerERankJutsu(BeNMRegistry<BeNMJutsu> registry, IBeNMPlugin plugin)
    {
        // Each use spawns a clone of the player through JutsuHelper.spawnClone, with the clone
        // type fetched from EntityInit when the jutsu runs, not here.
        registry.register(new BeNMJutsu("clone", plugin, new BeNMJutsu.Properties(1, 10.0F).tag(ShinobiLevel.GENIN.getPrimitive()),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 0, 0), player -> JutsuHelper.spawnClone(player, EntityInit.BASIC_CLONE.get())));
    }
}
