/*
 * Registers a /jutsu command with two forms that share the set/all node. With "all", a target
 * player gets every registered jutsu. With "set", a has flag and a jutsu, one jutsu is added or
 * removed. The executor on the set/all node handles only all, and the deeper executor handles only
 * set, so each word works only in its own form and returns 0 in the other. Both paths write the
 * player's capability, sync the jutsu list to the client and report back through the source.
 */
package com.dalronor.benarutomod.command;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.event.BeNMEventHandler;
import api.dalronor.benarutomod.event.events.impl.JutsuEvent;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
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
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.TranslationTextComponent;

public class JutsuCommand {

    /**
     * Suggests set and all, but the node accepts any string; unmatched words fall through to a
     * return of 0.
     */
    private static final SuggestionProvider<CommandSource> SUGGEST_SET_ALL = (source, builder) -> {
        List<String> suggestions = new ArrayList<>();
        suggestions.add("set");
        suggestions.add("all");
        return ISuggestionProvider.func_197013_a(suggestions.stream(), builder);
    };

    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(Commands.func_197057_a("jutsu").requires((commandSource) -> {
            return commandSource.func_197034_c(3);
        }).then(Commands.func_197056_a("target", EntityArgument.func_197096_c()).then(Commands.func_197056_a("set/all", StringArgumentType.string()).suggests(SUGGEST_SET_ALL).executes((context) -> {
            // Reached when the command ends right after the set/all word, compared without case;
            // "set" here lacks its has and jutsu arguments, so it returns 0.
            if(StringArgumentType.getString(context, "set/all").equalsIgnoreCase("all"))
                return allJutsu(context.getSource(), EntityArgument.func_197089_d(context, "target"));
            return 0;
        }).then(Commands.func_197056_a("has", BoolArgumentType.bool()).then(Commands.func_197056_a("jutsu", BeNMArgument.jutsu()).executes((context) -> {
            // Reached only when has and jutsu are both given; "all" followed by these arguments
            // does nothing and returns 0.
            if(StringArgumentType.getString(context, "set/all").equalsIgnoreCase("set"))
                return setJutsu(context.getSource(), EntityArgument.func_197089_d(context, "target"), BoolArgumentType.getBool(context,"has"), BeNMArgument.getArgument(context, "jutsu", BeNMJutsu.class));
            return 0;
        }))))));
    }

    private static int allJutsu(CommandSource source, PlayerEntity player) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
        // Passes a fresh ArrayList of every registry value in a single setJutsu call; no addition
        // events are posted on this path.
        capability.setJutsu(new ArrayList<>(BeNMRegistry.JUTSU.getValues()));
        // The sync follows the write, so the client gets the full list.
        NetworkLoader.syncJutsuImpl((ServerPlayerEntity) player);
        source.func_197030_a(new TranslationTextComponent("commands.benarutomod.jutsu.all", player.func_145748_c_()), true);
        return 1;
    }

    private static int setJutsu(CommandSource source, PlayerEntity player, boolean has, BeNMJutsu jutsu) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
        // A null jutsu argument returns 0 before any event, sync or feedback happens.
        if(jutsu == null)
            return 0;
        // A cancelled addition or removal event leaves the jutsu list as it is.
        if(has) {
            if(!BeNMEventHandler.post(new JutsuEvent.AdditionEvent(player, jutsu)))
                capability.addJutsu(jutsu);
        }
        else if(!BeNMEventHandler.post(new JutsuEvent.RemoveEvent(player, jutsu)))
            capability.removeJutsu(jutsu);
        // Sync and feedback run whether or not the event stopped the change, so the message
        // reports the requested has value rather than the outcome.
        NetworkLoader.syncJutsuImpl((ServerPlayerEntity) player);
        // The format arguments are the player name, the translated jutsu name and the raw has
        // boolean, in that order.
        source.func_197030_a(new TranslationTextComponent("commands.benarutomod.jutsu.set", player.func_145748_c_(), new TranslationTextComponent("jutsu."+ jutsu.getTranslationKey()).getString(), has), true);
        return 1;
    }
}
