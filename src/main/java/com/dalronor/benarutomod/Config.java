/*
 * Builds two Forge config specs. Common is filled in by its constructor on a shared builder at
 * class load, grouping its values into chakra, world and entities tables, each opened by push and
 * closed by pop. Jutsu.stitchJutsu builds a second spec at run time, with one benmCost and one
 * chakraCost entry per registered jutsu. It registers that spec as benarutomod-jutsu.toml, then
 * hands each jutsu's two values to its Properties.refactor.
 */
package com.dalronor.benarutomod;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

/**
 * The common config, registered by the BeNM constructor as benarutomod-common.toml. Values are
 * read through the suppliers in Reference.Config, set up in BeNM.setup.
 */
public class Config {

    /**
     * These three static fields must stay in this order: COMMON's constructor defines its entries
     * on COMMON_BUILDER, and building COMMON_SPEC any earlier would give a spec without them.
     */
    private static final ForgeConfigSpec.Builder COMMON_BUILDER = new ForgeConfigSpec.Builder();
    public static final Common COMMON = new Common(COMMON_BUILDER);
    public static final ForgeConfigSpec COMMON_SPEC = COMMON_BUILDER.build();

    public static class Common {

        public final ForgeConfigSpec.DoubleValue chakraTickRate;
        public final ForgeConfigSpec.DoubleValue chakraInfusionCost;
        public final ForgeConfigSpec.DoubleValue startingChakra;
        public final ForgeConfigSpec.DoubleValue startingRegenChakra;
        public final ForgeConfigSpec.DoubleValue chakraCostMultiplier;
        public final ForgeConfigSpec.DoubleValue amaterasuFireDamage;

        public final ForgeConfigSpec.BooleanValue entityWorldDamage;
        public final ForgeConfigSpec.BooleanValue playerWorldDamage;
        public final ForgeConfigSpec.BooleanValue dojutsuCanSeePlayers;
        public final ForgeConfigSpec.BooleanValue bijuuGiveNatures;

        public final ForgeConfigSpec.IntValue dodgedDamage;
        public final ForgeConfigSpec.IntValue akatsukiAmount;

        /**
         * Each push must be matched by a pop before the next push, or the later entries land
         * inside the previous table.
         */
        Common(ForgeConfigSpec.Builder builder) {
            builder.push("chakra");
            // Bounded from 1 to 1200 ticks; at the default of 20, chakra regenerates once every 20
            // ticks.
            chakraTickRate = builder.comment("Ticks between two chakra regenerations.")
                    .defineInRange("chakraTickRate", 20.0D, 1.0D, 1200.0D);
            chakraInfusionCost = builder.comment("Chakra used each tick by an active infusion.")
                    .defineInRange("chakraInfusionCost", 0.5D, 0.0D, 100.0D);
            // Kept below the Uzumaki floor of 500 and the max chakra cap of 1500.
            startingChakra = builder.comment("Max chakra given on awakening.")
                    .defineInRange("startingChakra", 100.0D, 0.0D, 1500.0D);
            startingRegenChakra = builder.comment("Chakra regenerated each time on awakening.")
                    .defineInRange("startingRegenChakra", 1.0D, 0.0D, 1500.0D);
            // At the default of 1.0 costs are unchanged; 2.0 turns a raw cost of 10 into 20, and 0
            // makes every cost 0.
            chakraCostMultiplier = builder.comment("Multiplies the chakra cost of every jutsu.")
                    .defineInRange("chakraCostMultiplier", 1.0D, 0.0D, 100.0D);
            builder.pop();

            builder.push("world");
            entityWorldDamage = builder.comment("Whether jutsu cast by entities break blocks.")
                    .define("entityWorldDamage", true);
            playerWorldDamage = builder.comment("Whether jutsu cast by players break blocks.")
                    .define("playerWorldDamage", true);
            builder.pop();

            builder.push("entities");
            dojutsuCanSeePlayers = builder.comment("Whether dojutsu sight also shows players.")
                    .define("dojutsuCanSeePlayers", true);
            bijuuGiveNatures = builder.comment("Whether killing a tailed beast gives its natures.")
                    .define("bijuuGiveNatures", true);
            amaterasuFireDamage = builder.comment("Damage Amaterasu flames deal each time they burn.")
                    .defineInRange("amaterasuFireDamage", 4.0D, 0.0D, 1000.0D);
            dodgedDamage = builder.comment("Damage up to which an attack can be dodged.")
                    .defineInRange("dodgedDamage", 4, 0, 1000);
            // Bounded from 0 to 3, with a default of 2.
            akatsukiAmount = builder.comment("Akatsuki members drawn for a raid.")
                    .defineInRange("akatsukiAmount", 2, 0, 3);
            builder.pop();
        }
    }

    public static class Jutsu {

        public static ForgeConfigSpec JUTSU_SPEC;

        /**
         * Gives every registered jutsu an entry for its costs, defaulting to its Properties, and
         * applies the entries. Must run before the FINAL phase, or refactor is ignored.
         */
        public static void stitchJutsu() {
            ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
            // Both maps are keyed by the same jutsu objects and keep registry order, so the second
            // loop finds a matching pair of entries for every jutsu.
            Map<BeNMJutsu, ForgeConfigSpec.IntValue> benmCosts = new LinkedHashMap<>();
            Map<BeNMJutsu, ForgeConfigSpec.DoubleValue> chakraCosts = new LinkedHashMap<>();
            for (BeNMJutsu jutsu : BeNMRegistry.JUTSU.getValues()) {
                BeNMJutsu.Properties properties = jutsu.getProperties();
                // "plugin:jutsu" becomes the table [plugin.jutsu].
                String path = jutsu.getTranslationKey();
                benmCosts.put(jutsu, builder.comment("BeNM points needed to learn it.")
                        .defineInRange(path + ".benmCost", properties.getBeNMPointCost(), 0, Integer.MAX_VALUE));
                chakraCosts.put(jutsu, builder.comment("Chakra cost before the multiplier.")
                        .defineInRange(path + ".chakraCost", (double) properties.getRawChakraCost(), 0.0D, Double.MAX_VALUE));
            }
            JUTSU_SPEC = builder.build();
            // Registered under its own file name, so the jutsu entries live apart from
            // benarutomod-common.toml.
            ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, JUTSU_SPEC, "benarutomod-jutsu.toml");

            for (BeNMJutsu jutsu : benmCosts.keySet()) {
                // Each jutsu's Properties receives both of its values together in a single
                // refactor call.
                jutsu.getProperties().refactor(benmCosts.get(jutsu).get(), chakraCosts.get(jutsu).get().floatValue());
            }
        }
    }

}
