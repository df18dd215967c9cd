// Stand-in for the host (Minecraft): the server's command manager: the dispatcher and running a command line.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.Message;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * There is no listSuggestions override here, so nothing is suggested, where the game offers player
 * names and selectors.
 */
public class Commands {
    private static final Logger LOGGER = LogManager.getLogger();
    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

    /** No vanilla commands are registered: the dispatcher starts empty. */
    public Commands(Commands.EnvironmentType environment) {
    }

    public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public CommandDispatcher<CommandSource> func_197054_a() {
        return dispatcher;
    }

    /** Runs a command line (a leading '/' is skipped); errors are sent to the source. Returns the command's result, 0 on error. */
    public int func_197059_a(CommandSource source, String command) {
        StringReader reader = new StringReader(command);
        if (reader.canRead() && reader.peek() == '/') reader.skip();
        try {
            return dispatcher.execute(reader, source);
        } catch (CommandSyntaxException e) {
            source.func_197021_a(toText(e.getRawMessage()));
            if (e.getInput() != null && e.getCursor() >= 0) {
                int cursor = Math.min(e.getInput().length(), e.getCursor());
                StringBuilder context = new StringBuilder();
                if (cursor > 10) context.append("...");
                context.append(e.getInput(), Math.max(0, cursor - 10), cursor);
                // The marker is plain text, where the game translates it and shows the failed part
                // in red and underlined.
                context.append(e.getInput().substring(cursor)).append("<--[HERE]");
                source.func_197021_a(new StringTextComponent(context.toString()));
            }
            return 0;
        } catch (Exception e) {
            LOGGER.error("'{}' threw an exception", command, e);
            // A fixed English line, where the game sends the translatable command.failed message.
            source.func_197021_a(new StringTextComponent("An unexpected error occurred trying to execute that command"));
            return 0;
        }
    }

    private static ITextComponent toText(Message message) {
        return message instanceof ITextComponent ? (ITextComponent) message : new StringTextComponent(message.getString());
    }

    public enum EnvironmentType {
        INTEGRATED
    }
}
