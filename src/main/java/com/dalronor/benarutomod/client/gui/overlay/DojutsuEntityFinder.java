package com.dalronor.benarutomod.client.gui.overlay;

import api.dalronor.benarutomod.Reference;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.enums.PlayerInfusion;
import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * While the local player's body is infused and one of their eyes can see chakra, living entities
 * around them glow on this client. The range in blocks is that eye's weighted visual prowess.
 * Other players are revealed only when the DOJUTSU_SEE_PLAYERS config holds.
 */
@OnlyIn(Dist.CLIENT)
public class DojutsuEntityFinder {

    /**
     * Ids of the entities this finder made glow, so they are switched back off when no longer
     * seen.
     */
    private Set<Integer> revealed = new HashSet<>();

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // END only, so the scan runs once per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.func_71410_x();
        PlayerEntity player = mc.field_71439_g;
        if (player == null || mc.field_71441_e == null) {
            // With no player or world there is nothing to look the ids up in. They are dropped
            // without switching the glow off.
            this.revealed = new HashSet<>();
            return;
        }

        // Rebuilt every tick from what is in range now.
        Set<Integer> seen = new HashSet<>();
        BeNMDojutsu eye = getSeeingEye(player);
        if (eye != null) {
            // The range grows the player's box by that many blocks on each side, making a box
            // rather than a sphere. Range 10 reaches 10 blocks past the player's box along each
            // axis.
            double range = eye.getWeightedVisualProwessStrength(player);
            // Until the config supplier is set, players stay hidden.
            boolean seePlayers = Reference.Config.DOJUTSU_SEE_PLAYERS != null && Reference.Config.DOJUTSU_SEE_PLAYERS.get();
            for (LivingEntity entity : mc.field_71441_e.func_217357_a(LivingEntity.class, player.func_174813_aQ().func_186662_g(range))) {
                // The local player never glows, whatever the setting.
                if (entity == player || (entity instanceof PlayerEntity && !seePlayers)) continue;
                entity.func_184195_f(true);
                seen.add(entity.func_145782_y());
            }
        }

        // Entities glowing from last tick but not seen now are switched off. Ids no longer in the
        // world give null and are skipped.
        for (int id : this.revealed) {
            if (seen.contains(id)) continue;
            Entity entity = mc.field_71441_e.func_73045_a(id);
            if (entity != null) entity.func_184195_f(false);
        }
        this.revealed = seen;
    }

    /**
     * The stronger of the player's eyes that can see chakra, or null when the body is not infused
     * or neither eye can.
     */
    private static BeNMDojutsu getSeeingEye(PlayerEntity player) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
        if (!capability.isLimbInfused(PlayerInfusion.BODY)) return null;

        BeNMDojutsu left = capability.getLeftDojutsu() != null && capability.getLeftDojutsu().canSeeChakra() ? capability.getLeftDojutsu() : null;
        BeNMDojutsu right = capability.getRightDojutsu() != null && capability.getRightDojutsu().canSeeChakra() ? capability.getRightDojutsu() : null;
        return BeNMDojutsu.getStrongestDojutsu(left, right);
    }
}
