/*
 * Registers a /dojutsu command that puts a dojutsu into the left or right slot of a target
 * player's capability. The register method builds a chain of three arguments: target, side and
 * dojutsu. Its executor turns the side word into a boolean and calls setDojutsu. setDojutsu posts
 * a set event carrying the slot's current dojutsu and writes the new one. It then grants that
 * dojutsu's advancement, syncs the player's dojutsu to the client and sends feedback through the
 * source.
 */
package com.dalronor.benarutomod.command;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.event.BeNMEventHandler;
import api.dalronor.benarutomod.event.events.impl.DojutsuEvent;
import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.dalronor.benarutomod.command.args.BeNMArgument;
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

public class DojutsuCommand {

    /**
     * Offers only left and right as completions, but the argument is a free string, so any other
     * text is still accepted.
     */
    private static final SuggestionProvider<CommandSource> SUGGEST_LEFT_RIGHT = (source, builder) -> {
        List<String> suggestions = new ArrayList<>();
        suggestions.add("left");
        suggestions.add("right");
        return ISuggestionProvider.func_197013_a(suggestions.stream(), builder);
    };

    /**
     * The nodes are nested, so the executor runs only once target, side and dojutsu are all given;
     * a shorter command reaches no executor.
     */
    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(Commands.func_197057_a("dojutsu").requires((commandSource) -> {
            return commandSource.func_197034_c(3);
        }).then(Commands.func_197056_a("target", EntityArgument.func_197096_c()).then(Commands.func_197056_a("left/right", StringArgumentType.string()).suggests(SUGGEST_LEFT_RIGHT).then(Commands.func_197056_a("dojutsu", BeNMArgument.dojutsu()).executes(context -> {
            // Any side word other than left, compared without case, selects the right slot: "LEFT"
            // sets the left slot, while "up" or a typo sets the right one.
            boolean left = false;
            if(StringArgumentType.getString(context, "left/right").equalsIgnoreCase("left"))
                left = true;
            return setDojutsu(context.getSource(), EntityArgument.func_197089_d(context, "target"), left, BeNMArgument.getArgument(context, "dojutsu", BeNMDojutsu.class));
        })))));
    }

    private static int setDojutsu(CommandSource source, PlayerEntity player, boolean left, BeNMDojutsu dojutsu) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
        // A posted set event that returns true cancels the change, so the capability keeps its old
        // dojutsu and the command returns 0 with no advancement, sync or feedback.
        if(left) {
            // The final flag marks which slot is changing, and the current slot value is passed so
            // listeners see both the old and the new dojutsu.
            if(BeNMEventHandler.post(new DojutsuEvent.SetEvent(player, dojutsu, capability.getLeftDojutsu(), true)))
                return 0;
            capability.setLeftDojutsu(dojutsu);
        }
        else if(BeNMEventHandler.post(new DojutsuEvent.SetEvent(player, dojutsu, capability.getRightDojutsu(), false)))
            return 0;
        else
            capability.setRightDojutsu(dojutsu);
        // The advancement id comes from the dojutsu itself, so the same advancement is granted
        // whichever side was set.
        AdvancementHelper.grantAdvancement((ServerPlayerEntity) player, dojutsu.getAdvancement());
        String side = "right";
        if(left)
            side = "left";
        // The sync comes after the write, so the client receives the new slot value.
        NetworkLoader.syncDojutsuImpl((ServerPlayerEntity) player);
        // The side goes into the message as the plain word, and the dojutsu name is resolved to a
        // string from "dojutsu." plus its translation key.
        source.func_197030_a(new TranslationTextComponent("commands.benarutomod.dojutsu", player.func_145748_c_(), side, new TranslationTextComponent("dojutsu."+ dojutsu.getTranslationKey()).getString()), true);
        return 1;
    }
}
