/*
 * Command arguments that turn typed text into an entry of a BeNMRegistry. Each factory builds a
 * typed subclass over one fixed registry, and parse reads the text and asks that registry to
 * resolve it. Suggestions and the example come from the same registry's values. The subclasses add
 * no behavior; they give each registry its own class so that each can be registered separately by
 * class in BeNMArgumentTypes.
 */
package com.dalronor.benarutomod.command.args;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.internal.PluginObject;
import api.dalronor.benarutomod.internal.impl.BeNMBodyMode;
import api.dalronor.benarutomod.internal.impl.BeNMClan;
import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;
import api.dalronor.benarutomod.internal.impl.BeNMNature;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.CompletableFuture;

@SuppressWarnings("unchecked")
public class BeNMArgument<T extends PluginObject> implements ArgumentType<T> {

    private BeNMRegistry<T> registry;
    private T example;

    /**
     * The example is the first value of registry.getValues(), copied into a list. An empty
     * registry makes get(0) throw while the argument is being built, so a registry needs at least
     * one value before its factory is called.
     */
    public BeNMArgument(BeNMRegistry<T> registry) {
        this.example = (T) new ArrayList<PluginObject>(registry.getValues()).get(0);
        this.registry = registry;
    }

    public static ClanArgument clan() {
        return new ClanArgument(BeNMRegistry.CLAN);
    }

    public static DojutsuArgument dojutsu() {
        return new DojutsuArgument(BeNMRegistry.DOJUTSU);
    }

    public static JutsuArgument jutsu() {
        return new JutsuArgument(BeNMRegistry.JUTSU);
    }

    public static NatureArgument nature() {
        return new NatureArgument(BeNMRegistry.NATURE);
    }

    public static BodyModeArgument bodyMode() {
        return new BodyModeArgument(BeNMRegistry.BODY_MODE);
    }

    /**
     * Typed wrapper over CommandContext.getArgument. The class passed must match the subclass that
     * was parsed under that name, or the context rejects it.
     */
    public static <T> T getArgument(CommandContext<?> ctx, String name, Class<T> tClass) {
        return ctx.getArgument(name, tClass);
    }

    @Override
    public T parse(StringReader reader) throws CommandSyntaxException {
        int i = reader.getCursor();
        // Consumes every remaining character, spaces included, so this argument takes the rest of
        // the command line and can only come last.
        while (reader.canRead()) {
            reader.skip();
        }
        @SuppressWarnings("ConstantConditions") String s = reader.getString().substring(i, reader.getCursor());
        T val = registry.fromString(s);
        // An unknown name does not throw. The cursor is put back to where parsing began, and null
        // is returned as the parsed value.
        if (val == null) {
            reader.setCursor(i);
            return null;
        }
        return val;
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        // Every id is offered no matter what the user has typed so far, because the builder is not
        // narrowed by the remaining input.
        for (T value : registry.getValues()) {
            builder.suggest(value.getId());
        }
        return builder.buildFuture();
    }

    @Override
    public Collection<String> getExamples() {
        return Arrays.asList(this.example.getId());
    }

    public static class ClanArgument extends BeNMArgument<BeNMClan> {
        public ClanArgument(BeNMRegistry<BeNMClan> registry) {
            super(registry);
        }
    }

    public static class DojutsuArgument extends BeNMArgument<BeNMDojutsu> {
        public DojutsuArgument(BeNMRegistry<BeNMDojutsu> registry) {
            super(registry);
        }
    }

    public static class JutsuArgument extends BeNMArgument<BeNMJutsu> {
        public JutsuArgument(BeNMRegistry<BeNMJutsu> registry) {
            super(registry);
        }
    }

    public static class NatureArgument extends BeNMArgument<BeNMNature> {
        public NatureArgument(BeNMRegistry<BeNMNature> registry) {
            super(registry);
        }
    }

    public static class BodyModeArgument extends BeNMArgument<BeNMBodyMode> {
        public BodyModeArgument(BeNMRegistry<BeNMBodyMode> registry) {
            super(registry);
        }
    }

}
