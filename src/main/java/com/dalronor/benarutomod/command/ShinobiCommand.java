/*
 * Registers a /shinobi command that sets a target player's shinobi level from a level id typed as
 * a string. The executor searches the ShinobiLevel values for a matching id and passes the match,
 * or null, to setPlayerShinobiLevel. That method posts a rank event and stores the level. It then
 * grants an advancement named after the level id, syncs stats to the client and reports back
 * through the source.
 */
package com.dalronor.benarutomod.command;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.enums.ShinobiLevel;
import api.dalronor.benarutomod.event.BeNMEventHandler;
import api.dalronor.benarutomod.event.events.impl.PlayerEvent;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.util.AdvancementHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.ISuggestionProvider;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.TranslationTextComponent;

public class ShinobiCommand {

    /**
     * The suggestions are rebuilt from every ShinobiLevel id on each request, so a new enum
     * constant shows up here without further changes.
     */
    private static final SuggestionProvider<CommandSource> SUGGEST_LEVEL = (source, builder) -> {
        List<String> suggestions = new ArrayList<>();
        for(ShinobiLevel shinobiLevel : ShinobiLevel.values()) {
            suggestions.add(shinobiLevel.getId());
        }
        return ISuggestionProvider.func_197013_a(suggestions.stream(), builder);
    };

    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(Commands.func_197057_a("shinobi").requires((commandSource) -> {
            return commandSource.func_197034_c(3);
        }).then(Commands.func_197056_a("target", EntityArgument.func_197096_c()).then(Commands.func_197056_a("level", StringArgumentType.string()).suggests(SUGGEST_LEVEL).executes((context) -> {
            String level = StringArgumentType.getString(context, "level");
            ShinobiLevel shinobiLevel = null;
            // Ids are compared with equals, so unlike the word checks in the other commands this
            // match is case-sensitive; the first constant that matches is used.
            for(ShinobiLevel shiLevel : ShinobiLevel.values()) {
                if(shiLevel.getId().equals(level)) {
                    shinobiLevel = shiLevel;
                    break;
                }
            }

            // A null level is passed on, and the setter returns 0 without changing anything.
            return setPlayerShinobiLevel(context.getSource(), EntityArgument.func_197089_d(context, "target"), shinobiLevel);
        }))));
    }

    /**
     * Public, so other code can set a level and get the same event, advancement, sync and feedback
     * steps as the command.
     */
    public static int setPlayerShinobiLevel(CommandSource commandSource, PlayerEntity player, ShinobiLevel shinobiLevel) {
        // An unknown level returns 0 while a successful set returns 1.
        if(shinobiLevel == null)
            return 0;
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
        // The rank event is posted before the level is stored, and its return value does not stop
        // the change.
        BeNMEventHandler.post(new PlayerEvent.RankEvent(player, shinobiLevel));
        capability.setShinobiLevel(shinobiLevel);
        // The advancement id is built from the level id: a level whose id is x grants
        // benarutomod:shinobi/x.
        AdvancementHelper.grantAdvancement((ServerPlayerEntity) player, "benarutomod:shinobi/"+shinobiLevel.getId());
        // The stats sync is what carries the new level to the client.
        NetworkLoader.syncStatsImpl((ServerPlayerEntity)player);
        commandSource.func_197030_a(new TranslationTextComponent("commands.benarutomod.shinobi", player.func_145748_c_(), shinobiLevel.getId()), true);
        return 1;
    }

}
