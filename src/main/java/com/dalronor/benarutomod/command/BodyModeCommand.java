/*
 * Registers the /bodymode command for permission level 3, taking one target player and a body
 * mode. Running it stores the mode in the player's capability, grants the advancement tied to that
 * mode, syncs the mode to clients and reports the change.
 */
package com.dalronor.benarutomod.command;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.internal.impl.BeNMBodyMode;

import com.mojang.brigadier.CommandDispatcher;
import com.dalronor.benarutomod.command.args.BeNMArgument;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.util.AdvancementHelper;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.TranslationTextComponent;

public class BodyModeCommand {
    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(
                Commands.func_197057_a("bodymode")
                        .requires(commandSource -> commandSource.func_197034_c(3))
                        .then(Commands.func_197056_a("target", EntityArgument.func_197096_c())
                                .then(Commands.func_197056_a("body_mode", BeNMArgument.bodyMode())
                                        .executes(context -> setBodyMode(
                                                context.getSource(),
                                                EntityArgument.func_197089_d(context, "target"),
                                                BeNMArgument.getArgument(context, "body_mode", BeNMBodyMode.class)))
                                )
                        )
        );
    }

    /**
     * The player comes from EntityArgument's player lookup, which yields a ServerPlayerEntity, so
     * the casts below hold for command use. A direct caller passing any other PlayerEntity would
     * get a ClassCastException.
     */
    private static int setBodyMode(CommandSource source, PlayerEntity player, BeNMBodyMode bodyMode) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
        capability.setBodyMode(bodyMode);
        AdvancementHelper.grantAdvancement((ServerPlayerEntity) player, bodyMode.getAdvancement());
        NetworkLoader.syncBodyModeImpl((ServerPlayerEntity) player);

        // Unlike the bijuu message, the mode name is resolved with getString on the server and
        // sent as plain text. It is built from the prefix body_mode. plus the mode's translation
        // key.
        source.func_197030_a(new TranslationTextComponent("commands.benarutomod.bodymode",
                        player.func_145748_c_(), new TranslationTextComponent("body_mode." + bodyMode.getTranslationKey()).getString()),
                true);
        return 1;
    }
}
