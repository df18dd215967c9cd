/*
 * Registers the /bijuu command for sources with permission level 3 or above; it takes one target
 * player and a bijuu entity type. When run, it stores the type in the player's capability, syncs
 * it to clients over the network, then reports the change.
 */
package com.dalronor.benarutomod.command;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.entity.creature.AbstractBijuuEntity;

import com.mojang.brigadier.CommandDispatcher;
import com.dalronor.benarutomod.command.args.BijuuArgument;
import com.dalronor.benarutomod.network.NetworkLoader;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.TranslationTextComponent;

public class BijuuCommand {
    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(
                Commands.func_197057_a("bijuu")
                        .requires(commandSource -> commandSource.func_197034_c(3))
                        .then(Commands.func_197056_a("target", EntityArgument.func_197096_c())
                                .then(Commands.func_197056_a("bijuu", BijuuArgument.bijuu())
                                        .executes(context -> setBijuu(
                                                context.getSource(),
                                                EntityArgument.func_197089_d(context, "target"),
                                                BijuuArgument.getArgument(context, "bijuu")))
                                )
                        )
        );
    }

    private static int setBijuu(CommandSource source, ServerPlayerEntity player, EntityType<?> bijuu) {
        // A null type ends the command with result 0, with no change and no message.
        if (bijuu == null) return 0;

        IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
        capability.setBijuu((EntityType<? extends AbstractBijuuEntity>) bijuu);
        // The sync runs after the capability is updated, so clients receive the new bijuu.
        NetworkLoader.syncEntitiesImpl(player);

        // Passing true also echoes the message to other operators and the server log. The bijuu
        // name is sent as a translation key for each client to resolve.
        source.func_197030_a(new TranslationTextComponent("commands.benarutomod.bijuu",
                player.func_145748_c_(), new TranslationTextComponent(bijuu.func_210760_d())), true);
        return 1;
    }
}
