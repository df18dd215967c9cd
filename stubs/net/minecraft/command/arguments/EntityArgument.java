// Stand-in for the host (Minecraft): the entity argument; only player() (one player: a name, @s, @p or @r) is used.
package net.minecraft.command.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import net.minecraft.entity.player.ServerPlayerEntity;

public class EntityArgument implements ArgumentType<EntitySelector> {
    public static final SimpleCommandExceptionType field_197102_e = new SimpleCommandExceptionType(new LiteralMessage("No player was found"));
    private static final SimpleCommandExceptionType TOO_MANY_PLAYERS = new SimpleCommandExceptionType(new LiteralMessage("Only one player is allowed, but the provided selector allows more than one"));
    private static final SimpleCommandExceptionType MISSING_SELECTOR = new SimpleCommandExceptionType(new LiteralMessage("Missing selector type"));
    private static final DynamicCommandExceptionType UNKNOWN_SELECTOR = new DynamicCommandExceptionType(type -> new LiteralMessage("Unknown selector type '" + type + "'"));
    private static final SimpleCommandExceptionType INVALID_NAME = new SimpleCommandExceptionType(new LiteralMessage("Invalid name or UUID"));

    private EntityArgument() {
    }

    public static EntityArgument func_197096_c() {
        return new EntityArgument();
    }

    public static ServerPlayerEntity func_197089_d(CommandContext<net.minecraft.command.CommandSource> context, String name) throws CommandSyntaxException {
        return context.getArgument(name, EntitySelector.class).func_197347_c(context.getSource());
    }

    @Override
    public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        if (reader.canRead() && reader.peek() == '@') {
            reader.skip();
            if (!reader.canRead()) throw MISSING_SELECTOR.createWithContext(reader);
            char type = reader.read();
            // A bracketed filter such as [limit=1] after the selector is left unread here, though
            // the game parses it.
            if (type == 's' || type == 'p' || type == 'r') return new EntitySelector(null, type);
            if (type == 'a' || type == 'e') {
                reader.setCursor(0);
                throw TOO_MANY_PLAYERS.createWithContext(reader);
            }
            reader.setCursor(start);
            throw UNKNOWN_SELECTOR.createWithContext(reader, "@" + type);
        }
        // A UUID is refused here as longer than 16 characters, where the game accepts one.
        String name = reader.readString();
        if (name.isEmpty() || name.length() > 16) {
            reader.setCursor(start);
            throw INVALID_NAME.createWithContext(reader);
        }
        return new EntitySelector(name, (char) 0);
    }
}
