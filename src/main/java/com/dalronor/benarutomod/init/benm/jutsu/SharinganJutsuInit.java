/*
 * Registers the two Mangekyou Sharingan jutsu. Their tag reads DojutsuInit.MANGEKYOU_SHARINGAN
 * when this runs, so that dojutsu must already be assigned, or the tag is null.
 */
package com.dalronor.benarutomod.init.benm.jutsu;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.dalronor.benarutomod.entity.jutsu.AmaterasuProjectileEntity;
import com.dalronor.benarutomod.init.benm.DojutsuInit;
import com.dalronor.benarutomod.init.minecraft.EntityInit;

import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * Mangekyou Sharingan jutsu, listed with the eye in the dojutsu screen.
 */
public class SharinganJutsuInit
{
    /**
     * Susanoo is toggled, so it acts every server tick while active, renewing a 35-tick effect at
     * amplifier 1 that runs out within 35 ticks of the jutsu being let go.
     */
    public static void registerSharinganJutsu(BeNMRegistry<BeNMJutsu> registry, IBeNMPlugin plugin)
    {
        registry.register(new BeNMJutsu("amaterasu", plugin, new BeNMJutsu.Properties(4, 60.0F).tag(DojutsuInit.MANGEKYOU_SHARINGAN),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 0, 240), player -> {
            // A client-side run does nothing.
            if (!player.field_70170_p.field_72995_K)
            {
                // The projectile is linked to the player and placed by fixLocation before shoot
                // sets it moving, and it joins the world only after that.
                AmaterasuProjectileEntity amaterasu = EntityInit.AMATERASU_PROJECTILE.get().func_200721_a(player.field_70170_p);
                amaterasu.func_212361_a(player);
                amaterasu.fixLocation();
                amaterasu.shoot(player, player.field_70125_A, player.field_70177_z, 0.0F, 1.5F, 1.0F);
                player.field_70170_p.func_217376_c(amaterasu);
            }
        }));
        // Toggled: while it stays active the Susanoo (SusanooLayer) shields the player.
        registry.register(new BeNMJutsu("susanoo", plugin, new BeNMJutsu.Properties(5, 0.25F).setToggleable().tag(DojutsuInit.MANGEKYOU_SHARINGAN),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 16, 240), player -> player.func_195064_c(new EffectInstance(Effects.field_76429_m, 35, 1))));
    }
}
