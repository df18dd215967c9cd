/*
 * Registers a /stats command that sets one of three integer stats on a target player. The executor
 * compares the type word, ignoring case, against chakra_control, genjutsu and taijutsu, and calls
 * the matching setter with the value. An unknown word returns 0. Each setter writes its stat to
 * the capability, syncs stats to the client and sends a message to the target player rather than
 * to the command source.
 */
package com.dalronor.benarutomod.command;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.dalronor.benarutomod.network.NetworkLoader;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.ISuggestionProvider;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.TranslationTextComponent;

public class StatsCommand {
    /**
     * These three words are the only ones the executor acts on; the suggestions only help with
     * typing.
     */
    private static final SuggestionProvider<CommandSource> SUGGEST_TYPE = (source, builder) -> {
        List<String> suggestions = new ArrayList<>();
        suggestions.add("chakra_control");
        suggestions.add("genjutsu");
        suggestions.add("taijutsu");
        return ISuggestionProvider.func_197013_a(suggestions.stream(), builder);
    };

    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(Commands.func_197057_a("stats").requires((commandSource) -> {
            return commandSource.func_197034_c(3);
        }).then(Commands.func_197056_a("target", EntityArgument.func_197096_c()).then(Commands.func_197056_a("type", StringArgumentType.string()).suggests(SUGGEST_TYPE).then(Commands.func_197056_a("value", IntegerArgumentType.integer()).executes((context) -> {
            // The value argument has no bounds, so a negative or very large int such as -5 reaches
            // the setter and is stored as given.
            if(StringArgumentType.getString(context, "type").equalsIgnoreCase("chakra_control"))
                return setChakraControl(EntityArgument.func_197089_d(context, "target"), IntegerArgumentType.getInteger(context, "value"));
            else if(StringArgumentType.getString(context, "type").equalsIgnoreCase("genjutsu"))
                return setGenjutsu(EntityArgument.func_197089_d(context, "target"), IntegerArgumentType.getInteger(context, "value"));
            else if(StringArgumentType.getString(context, "type").equalsIgnoreCase("taijutsu"))
                return setTaijutsu(EntityArgument.func_197089_d(context, "target"), IntegerArgumentType.getInteger(context, "value"));
            // An unmatched type word returns 0 and changes nothing.
            return 0;
        })))));
    }

    /**
     * The write comes before the sync, so the synced stats include the new value; the method
     * returns 1 for any value.
     */
    public static int setChakraControl(ServerPlayerEntity serverPlayerEntity, int value) {
        IBeNMCapability iBeNMCapability = BeNMProvider.getBeNMCapability(serverPlayerEntity);
        iBeNMCapability.setChakraControl(value);
        NetworkLoader.syncStatsImpl(serverPlayerEntity);
        // The message goes to the player whose stat changed, with only the value as its argument,
        // so it does not say which stat was set.
        serverPlayerEntity.func_145747_a(new TranslationTextComponent("commands.benarutomod.stats", value), serverPlayerEntity.func_110124_au());
        return 1;
    }

    /**
     * Same write, sync and message steps as setChakraControl, applied to the genjutsu stat.
     */
    public static int setGenjutsu(ServerPlayerEntity serverPlayerEntity, int value) {
        IBeNMCapability iBeNMCapability = BeNMProvider.getBeNMCapability(serverPlayerEntity);
        iBeNMCapability.setGenjutsu(value);
        NetworkLoader.syncStatsImpl(serverPlayerEntity);
        serverPlayerEntity.func_145747_a(new TranslationTextComponent("commands.benarutomod.stats", value), serverPlayerEntity.func_110124_au());
        return 1;
    }

    /**
     * Same steps again, applied to the taijutsu stat.
     */
    public static int setTaijutsu(ServerPlayerEntity serverPlayerEntity, int value) {
        IBeNMCapability iBeNMCapability = BeNMProvider.getBeNMCapability(serverPlayerEntity);
        iBeNMCapability.setTaijutsu(value);
        NetworkLoader.syncStatsImpl(serverPlayerEntity);
        serverPlayerEntity.func_145747_a(new TranslationTextComponent("commands.benarutomod.stats", value), serverPlayerEntity.func_110124_au());
        return 1;
    }
}
