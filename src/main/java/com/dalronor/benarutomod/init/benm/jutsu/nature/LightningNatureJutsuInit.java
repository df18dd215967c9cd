/*
 * Registers the lightning nature's four jutsu. Three are shot through JutsuHelper.shootJutsu with
 * NatureInit.LIGHTNING as their nature, and one is toggled and applies effects instead of
 * shooting.
 */
package com.dalronor.benarutomod.init.benm.jutsu.nature;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.dalronor.benarutomod.init.benm.NatureInit;
import com.dalronor.benarutomod.util.JutsuHelper;

import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * The lightning nature's jutsu, listed in the jutsu screen of that nature.
 */
public class LightningNatureJutsuInit
{
    /**
     * NatureInit.LIGHTNING is read by tag at registration and by each shooting lambda at use, so
     * registerNature must have assigned it first.
     */
    public static void registerLightningJutsu(BeNMRegistry<BeNMJutsu> registry, IBeNMPlugin plugin)
    {
        registry.register(new BeNMJutsu("lightning_ball", plugin, new BeNMJutsu.Properties(1, 15.0F).tag(NatureInit.LIGHTNING),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 0, 80), player -> JutsuHelper.shootJutsu(player, "lightning_ball", NatureInit.LIGHTNING, 1.5F)));
        registry.register(new BeNMJutsu("lightning_arrow", plugin, new BeNMJutsu.Properties(2, 25.0F).tag(NatureInit.LIGHTNING),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 16, 80), player -> JutsuHelper.shootJutsu(player, "lightning_arrow", NatureInit.LIGHTNING, 2.0F)));
        // kirin asks the most of the group, 5 and 100.0F in its Properties, against 1 and 15.0F
        // for lightning_ball.
        registry.register(new BeNMJutsu("kirin", plugin, new BeNMJutsu.Properties(5, 100.0F).tag(NatureInit.LIGHTNING),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 32, 80), player -> JutsuHelper.shootJutsu(player, "kirin", NatureInit.LIGHTNING, 1.5F)));
        // Toggled: while it stays active the player, grown a giant (GiantLayer), is fast and strong.
        registry.register(new BeNMJutsu("lightning_god_self", plugin, new BeNMJutsu.Properties(5, 0.25F).setToggleable().tag(NatureInit.LIGHTNING),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 48, 80), player -> {
            // Both effects last 35 ticks at amplifier 1 and are renewed every server tick while
            // the jutsu stays active. Once it is let go, they run out within 35 ticks.
            player.func_195064_c(new EffectInstance(Effects.field_76424_c, 35, 1));
            player.func_195064_c(new EffectInstance(Effects.field_76420_g, 35, 1));
        }));
    }
}
