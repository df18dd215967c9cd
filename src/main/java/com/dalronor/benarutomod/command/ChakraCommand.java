/*
 * Registers /chakra, which lets sources with permission level 3 set one of three chakra values on
 * a target player. The type word is matched at run time to a setter. Each setter writes the
 * capability and then sends the same chakra sync to clients. No feedback message is sent.
 */
package com.dalronor.benarutomod.command;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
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

public class ChakraCommand {
    /**
     * Offers chakra, max and regen as tab hints. These do not restrict what can be typed, so the
     * executor checks the word itself.
     */
    private static final SuggestionProvider<CommandSource> SUGGEST_TYPE = (source, builder) -> {
        List<String> suggestions = new ArrayList<>();

        suggestions.add("chakra");
        suggestions.add("max");
        suggestions.add("regen");

        return ISuggestionProvider.func_197013_a(suggestions.stream(), builder);
    };

    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        // floatArg(0) makes the parser reject negative values before the executor runs, so each
        // setter only receives 0 or more.
        dispatcher.register(
                Commands.func_197057_a("chakra")
                        .requires(commandSource -> commandSource.func_197034_c(3))
                        .then(Commands.func_197056_a("target", EntityArgument.func_197096_c())
                                .then(Commands.func_197056_a("type", StringArgumentType.string())
                                        .suggests(SUGGEST_TYPE)
                                        .then(Commands.func_197056_a("value", FloatArgumentType.floatArg(0))
                                                .executes(context -> {
                                                    // Matching ignores case, so /chakra <player> MAX 150
                                                    // calls setMaxChakra with 150.
                                                    if (StringArgumentType.getString(context, "type")
                                                            .equalsIgnoreCase("chakra")) {
                                                        return setChakra(
                                                                EntityArgument.func_197089_d(context, "target"),
                                                                FloatArgumentType.getFloat(context, "value")
                                                        );
                                                    } else if (StringArgumentType.getString(context, "type")
                                                            .equalsIgnoreCase("max")) {
                                                        return setMaxChakra(
                                                                EntityArgument.func_197089_d(context, "target"),
                                                                FloatArgumentType.getFloat(context, "value")
                                                        );
                                                    } else if (StringArgumentType.getString(context, "type")
                                                            .equalsIgnoreCase("regen")) {
                                                        return setRegenChakra(
                                                                EntityArgument.func_197089_d(context, "target"),
                                                                FloatArgumentType.getFloat(context, "value")
                                                        );
                                                    }
                                                    // Any other type word, such as a typo, falls through
                                                    // to result 0 with no change and no error message.
                                                    return 0;
                                                })
                                        )
                                )
                        )
        );
    }

    /**
     * Public, so other code can set chakra directly; it always returns 1.
     */
    public static int setChakra(ServerPlayerEntity serverPlayerEntity, float chakra) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(serverPlayerEntity);
        capability.setChakra(chakra);
        // The sync follows the write so clients see the updated amount.
        NetworkLoader.syncChakraImpl(serverPlayerEntity);
        return 1;
    }

    /**
     * Writes the maximum only; this method itself does not touch the current chakra.
     */
    public static int setMaxChakra(ServerPlayerEntity serverPlayerEntity, float maxChakra) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(serverPlayerEntity);
        capability.setMaxChakra(maxChakra);
        NetworkLoader.syncChakraImpl(serverPlayerEntity);
        return 1;
    }

    /**
     * Stores the regeneration value and sends the same chakra sync used by the other two setters.
     */
    public static int setRegenChakra(ServerPlayerEntity serverPlayerEntity, float regenChakra) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(serverPlayerEntity);
        capability.setRegenChakra(regenChakra);
        NetworkLoader.syncChakraImpl(serverPlayerEntity);
        return 1;
    }
}
