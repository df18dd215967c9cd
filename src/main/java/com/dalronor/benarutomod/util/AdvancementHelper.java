/*
 * Grants every criterion of an advancement to a server player, given the advancement id as text.
 * The id is first matched against all loaded advancements ignoring case, then fetched by its
 * lower-case form. It returns true only when an unfinished advancement was completed here, and
 * false when the id is unknown or the advancement was already done.
 */
package com.dalronor.benarutomod.util;

import java.util.Locale;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;

public class AdvancementHelper {

    public static boolean grantAdvancement(ServerPlayerEntity player, String advancement) {
        boolean found = false;
        // The loop does not stop at a match; it only records whether any id equals the text
        // ignoring case.
        for (Advancement advance : player.field_71133_b.func_191949_aK().func_195438_b()) {
            if (advance.func_192067_g().toString().equalsIgnoreCase(advancement)) {
                found = true;
            }
        }
        if (!found) {
            System.out.println("Advancement: " + advancement + ". Has not been found.");
            return false;
        }
        // Ids are lower case, so the lookup by exact id uses the id in lower case.
        Advancement adv = player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation(advancement.toLowerCase(Locale.ROOT)));
        AdvancementProgress ap = player.func_192039_O().func_192747_a(adv);
        if (!ap.func_192105_a()) {
            for (String criterion : ap.func_192107_d()) {
                player.func_192039_O().func_192750_a(adv, criterion);
            }
            return true;
        } else {
            return false;
        }
    }
}
