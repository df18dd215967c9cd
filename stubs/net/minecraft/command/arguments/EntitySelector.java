// Stand-in for the host (Minecraft): a parsed player name or selector (@s, @p, @r), resolved against a command source.
package net.minecraft.command.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

import java.util.List;
import java.util.Random;

public class EntitySelector {
    private static final Random RANDOM = new Random();

    private final String username;
    private final char selector;

    /** Either a player name (selector 0) or a selector character ('s', 'p' or 'r'). */
    public EntitySelector(String username, char selector) {
        this.username = username;
        this.selector = selector;
    }

    public ServerPlayerEntity func_197347_c(CommandSource source) throws CommandSyntaxException {
        List<ServerPlayerEntity> players = source.getPlayers();
        Entity self = source.func_197022_f();
        if (selector == 's') {
            if (self instanceof ServerPlayerEntity) return (ServerPlayerEntity) self;
        } else if (selector == 'p') {
            if (self instanceof ServerPlayerEntity) return (ServerPlayerEntity) self;
            // Falls back to the first listed player, not to the nearest one as the game does.
            if (!players.isEmpty()) return players.get(0);
        } else if (selector == 'r') {
            if (!players.isEmpty()) return players.get(RANDOM.nextInt(players.size()));
        } else {
            for (ServerPlayerEntity player : players) {
                if (player.func_146103_bH().getName().equalsIgnoreCase(username)) return player;
            }
        }
        throw EntityArgument.field_197102_e.create();
    }
}
