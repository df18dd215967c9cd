/*
 * Registers /clan for permission level 3. It takes a target player, a learn or unlearn word and a
 * clan, then adds or removes that clan in the player's capability. It then syncs clans to clients
 * and sends feedback.
 */
package com.dalronor.benarutomod.command;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.internal.impl.BeNMClan;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.dalronor.benarutomod.command.args.BeNMArgument;
import com.dalronor.benarutomod.network.NetworkLoader;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.ISuggestionProvider;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.TranslationTextComponent;

public class ClanCommand {

    /**
     * These are only tab hints; the typed word is not limited to these two.
     */
    private static final SuggestionProvider<CommandSource> SUGGEST_LEARN_UNLEARN = (source, builder) -> {
        List<String> suggestions = new ArrayList<>();

        suggestions.add("learn");
        suggestions.add("unlearn");

        return ISuggestionProvider.func_197013_a(suggestions.stream(), builder);
    };

    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(
                Commands.func_197057_a("clan")
                        .requires(commandSource -> commandSource.func_197034_c(3))
                        .then(Commands.func_197056_a("target", EntityArgument.func_197096_c())
                                .then(Commands.func_197056_a("learn/unlearn", StringArgumentType.string())
                                        .suggests(SUGGEST_LEARN_UNLEARN)
                                        .then(Commands.func_197056_a("clan", BeNMArgument.clan())
                                                .executes(context -> setClan(context.getSource(),
                                                        EntityArgument.func_197089_d(context, "target"),
                                                        BeNMArgument.getArgument(context, "clan", BeNMClan.class),
                                                        StringArgumentType.getString(context, "learn/unlearn").equalsIgnoreCase("learn")))
                                        )
                                )
                        )
        );
    }

    /**
     * has is true only when the word equals learn in any case. Every other word, including a typo
     * such as lern, removes the clan. Either way the sync and message follow, and the result is 1.
     */
    private static int setClan(CommandSource source, ServerPlayerEntity target, BeNMClan clan, boolean has) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(target);
        if (has) {
            capability.addClan(clan);
        } else {
            capability.removeClan(clan);
        }

        NetworkLoader.syncClanImpl(target);

        // The message arguments fill the translation's placeholders in this order. First comes the
        // fixed English word Learned or Unlearned. Next is the clan name, resolved on the server
        // from clan. plus its key. Last is the player's display name.
        source.func_197030_a(new TranslationTextComponent("commands.benarutomod.clan",
                        has ? "Learned" : "Unlearned", new TranslationTextComponent("clan." + clan.getTranslationKey()).getString(), target.func_145748_c_()),
                true);
        return 1;
    }
}
