/*
 * Registers a /nature command shaped like the jutsu command: "all" gives a target player every
 * registered nature, and "set" with a has flag adds or removes one. Each addition goes through
 * addNature. It writes the capability, posts an addition event, syncs and grants the nature's
 * advancement. For a nature with a paper sprite it also sends a NaturePacket, and on the client
 * that packet reads the nature id back from its NBT and builds a PaperScreen for it. A removal
 * posts a remove event and then removes the nature from the capability.
 */
package com.dalronor.benarutomod.command;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.event.BeNMEventHandler;
import api.dalronor.benarutomod.event.events.impl.NatureEvent;
import api.dalronor.benarutomod.internal.impl.BeNMNature;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.dalronor.benarutomod.client.gui.player.PaperScreen;
import com.dalronor.benarutomod.command.args.BeNMArgument;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.network.packets.NBTPacket;
import com.dalronor.benarutomod.util.AdvancementHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.ISuggestionProvider;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;

public class NatureCommand {

    /**
     * Only set and all are suggested; other words still reach the executors and return 0.
     */
    private static final SuggestionProvider<CommandSource> SUGGEST_SET_ALL = (source, builder) -> {
        List<String> suggestions = new ArrayList<>();
        suggestions.add("set");
        suggestions.add("all");
        return ISuggestionProvider.func_197013_a(suggestions.stream(), builder);
    };

    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        dispatcher.register(Commands.func_197057_a("nature").requires((commandSource) -> {
            return commandSource.func_197034_c(3);
        }).then(Commands.func_197056_a("target", EntityArgument.func_197096_c()).then(Commands.func_197056_a("set/all", StringArgumentType.string()).suggests(SUGGEST_SET_ALL).executes((context) -> {
            // Matches all, ignoring case, when no further arguments follow; set alone returns 0.
            if(StringArgumentType.getString(context, "set/all").equalsIgnoreCase("all"))
                return allNature(context.getSource(), EntityArgument.func_197089_d(context, "target"));
            return 0;
        }).then(Commands.func_197056_a("has", BoolArgumentType.bool()).then(Commands.func_197056_a("nature", BeNMArgument.nature()).executes((context) -> {
            // Runs only when has and nature are both given, and acts only for the set word.
            if(StringArgumentType.getString(context, "set/all").equalsIgnoreCase("set"))
                return setNature(context.getSource(), EntityArgument.func_197089_d(context, "target"), BoolArgumentType.getBool(context,"has"), BeNMArgument.getArgument(context, "nature", BeNMNature.class));
            return 0;
        }))))));
    }

    private static int allNature(CommandSource source, PlayerEntity player) {
        // Each registered nature goes through addNature in turn and gets its own event,
        // advancement and sync. Every one that has a paper sprite sends its own packet, so several
        // such natures mean several packets to the client.
        for(BeNMNature nature : BeNMRegistry.NATURE.getValues())
            addNature((ServerPlayerEntity) player, nature);
        NetworkLoader.syncNatureImpl((ServerPlayerEntity)player);
        source.func_197030_a(new TranslationTextComponent("commands.benarutomod.nature.all", player.func_145748_c_()), true);
        return 1;
    }

    private static int setNature(CommandSource source, PlayerEntity player, boolean has, BeNMNature nature) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
        if(has)
            addNature((ServerPlayerEntity) player, nature);
        else {
            // The remove event is posted first, and the nature is then removed whatever the post
            // returns.
            BeNMEventHandler.post(new NatureEvent.RemoveEvent(player, nature));
            capability.removeNature(nature);
        }
        NetworkLoader.syncNatureImpl((ServerPlayerEntity)player);
        // Here the translated nature name comes before the player name in the format arguments,
        // the reverse of the jutsu command's order.
        source.func_197030_a(new TranslationTextComponent("commands.benarutomod.nature.set", new TranslationTextComponent("nature."+ nature.getTranslationKey()).getString(), player.func_145748_c_(), has), true);
        return 1;
    }

    private static void addNature(ServerPlayerEntity player, BeNMNature nature) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
        // The nature is stored before the addition event is posted, so listeners see a capability
        // that already holds it.
        capability.addNature(nature);
        BeNMEventHandler.post(new NatureEvent.AdditionEvent(player, nature));
        // The sync runs after each addition and before any paper packet for that nature is sent.
        NetworkLoader.syncNatureImpl(player);
        AdvancementHelper.grantAdvancement(player, nature.getAdvancement());
        // Natures with a paper sprite open the paper screen on the client
        if(nature.getPaperSprite() != null) {
            CompoundNBT tag = new CompoundNBT();
            // Only the nature's id is put into the packet; the client looks the nature up again in
            // the registry by that string.
            tag.func_74778_a("nature", nature.getId());
            NetworkLoader.fireNBTPacket(player, new NaturePacket(tag));
        }
    }

    /**
     * Carries an NBT compound to the client; its handler reads the "nature" string key that
     * addNature writes.
     */
    public static class NaturePacket extends NBTPacket {

        public NaturePacket(CompoundNBT nbt) {
            super(nbt);
        }

        @Override
        @OnlyIn(Dist.CLIENT)
        public void handle(NBTPacket msg, Supplier<NetworkEvent.Context> ctx) {
            // Looks up the nature from the id string, builds a PaperScreen for it and hands that
            // screen to the Minecraft client instance.
            Minecraft.func_71410_x().func_147108_a(new PaperScreen(BeNMRegistry.NATURE.fromString(msg.getNBT().func_74779_i("nature"))));
        }
    }
}
