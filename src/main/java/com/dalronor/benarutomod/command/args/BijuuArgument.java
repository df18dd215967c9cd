/*
 * Command argument that picks one bijuu entity type. parse takes the rest of the input and matches
 * it against Forge's entity registry, keeping only types that answer true to func_220341_a for
 * AbstractBijuuEntity.BIJUU_TAG. Suggestions list the registry names of those same tagged types.
 */
package com.dalronor.benarutomod.command.args;

import api.dalronor.benarutomod.entity.creature.AbstractBijuuEntity;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.dalronor.benarutomod.init.minecraft.EntityInit;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.CompletableFuture;

import net.minecraft.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class BijuuArgument implements ArgumentType<EntityType<?>> {

    public static BijuuArgument bijuu() {
        return new BijuuArgument();
    }

    @SuppressWarnings("unchecked")
    public static EntityType<?> getArgument(CommandContext<?> ctx, String name) {
        return ctx.getArgument(name, EntityType.class);
    }

    @Override
    public EntityType<?> parse(StringReader reader) throws CommandSyntaxException {
        int i = reader.getCursor();
        while (reader.canRead()) reader.skip();
        @SuppressWarnings("ConstantConditions") String s = reader.getString().substring(i, reader.getCursor());
        EntityType<?> val = null;
        // Linear scan in which the first tagged type whose full registry name equals the input,
        // ignoring case, wins. For example, "ABC:DEF" matches a type named "abc:def", and untagged
        // types never match.
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            if (type.func_220341_a(AbstractBijuuEntity.BIJUU_TAG) && type.getRegistryName().toString().equalsIgnoreCase(s)) {
                val = type;
                break;
            }
        }
        // As in BeNMArgument, a miss rewinds the cursor and yields null instead of a syntax error.
        if (val == null) {
            reader.setCursor(i);
            return null;
        }
        return val;
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        for (EntityType<?> value : ForgeRegistries.ENTITIES.getValues()) {
            if (value.func_220341_a(AbstractBijuuEntity.BIJUU_TAG)) builder.suggest(value.getRegistryName().toString());
        }
        return builder.buildFuture();
    }

    @Override
    public Collection<String> getExamples() {
        // The example is fixed to EntityInit.SHUKAKU's id, whatever the registry holds.
        return Arrays.asList(EntityInit.SHUKAKU.getId().toString());
    }

}
