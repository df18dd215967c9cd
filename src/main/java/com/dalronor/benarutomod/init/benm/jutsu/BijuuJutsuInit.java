/*
 * Registers the two tailed beast jutsu, both tagged with AbstractBijuuEntity.JUTSU_TAG: a bomb
 * shot once per use, and a toggled transformation.
 */
package com.dalronor.benarutomod.init.benm.jutsu;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.entity.creature.AbstractBijuuEntity;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.dalronor.benarutomod.init.minecraft.EffectInit;
import com.dalronor.benarutomod.util.JutsuHelper;

import net.minecraft.potion.EffectInstance;

/**
 * Tailed beast jutsu, listed in the bijuu jutsu screen.
 */
public class BijuuJutsuInit
{
    public static void registerBijuuJutsu(BeNMRegistry<BeNMJutsu> registry, IBeNMPlugin plugin)
    {
        // The bomb passes null as nature to shootJutsu, unlike the nature jutsu. The
        // transformation is toggled, so it acts every server tick while active, renewing a 35-tick
        // effect fetched from EffectInit; the effect ends within 35 ticks of the jutsu being let
        // go.
        registry.register(new BeNMJutsu("tailed_beast_bomb", plugin, new BeNMJutsu.Properties(4, 80.0F).tag(AbstractBijuuEntity.JUTSU_TAG),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 0, 224), player -> JutsuHelper.shootJutsu(player, "tailed_beast_bomb", null, 1.5F)));
        // Toggled: while it stays active the player carries the bijuu's power (BijuuLayer draws it).
        registry.register(new BeNMJutsu("tailed_beast_transformation", plugin, new BeNMJutsu.Properties(5, 0.25F).setToggleable().tag(AbstractBijuuEntity.JUTSU_TAG),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 16, 224), player -> player.func_195064_c(new EffectInstance(EffectInit.BIJUU.get(), 35, 0))));
    }
}
