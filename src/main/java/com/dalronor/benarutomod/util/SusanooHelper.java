package com.dalronor.benarutomod.util;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;

import com.dalronor.benarutomod.init.benm.DojutsuInit;

import net.minecraft.entity.player.PlayerEntity;

public class SusanooHelper {

    /**
     * One level for each eye with a Mangekyou Sharingan (or a dojutsu tagged with it), and one more
     * when either eye is eternal, so 0 to 3: 1 or less is the rib cage, 2 the skeleton, 3 the full
     * Susanoo.
     */
    public static int getLevel(PlayerEntity player) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
        BeNMDojutsu left = capability.getLeftDojutsu();
        BeNMDojutsu right = capability.getRightDojutsu();
        int level = 0;
        if (isOf(left, DojutsuInit.MANGEKYOU_SHARINGAN)) {
            level++;
        }
        if (isOf(right, DojutsuInit.MANGEKYOU_SHARINGAN)) {
            level++;
        }
        // This adds at most one, even when both eyes are eternal. An eternal eye tagged with the
        // Mangekyou also counts above, so two such eyes give 3.
        if (isOf(left, DojutsuInit.ETERNAL_MANGEKYOU_SHARINGAN) || isOf(right, DojutsuInit.ETERNAL_MANGEKYOU_SHARINGAN)) {
            level++;
        }
        return level;
    }

    private static boolean isOf(BeNMDojutsu dojutsu, BeNMDojutsu type) {
        // A missing eye (null) never matches. Tags let one dojutsu count as another.
        return dojutsu != null && (dojutsu.equals(type) || dojutsu.isTagged(type));
    }
}
