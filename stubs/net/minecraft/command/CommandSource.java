// Stand-in for the host (Minecraft): who runs a command: permission level, world, entity, and where feedback goes.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CommandSource implements ISuggestionProvider {
    private static final UUID NIL_UUID = new UUID(0L, 0L);

    private final ICommandSource source;
    private final ServerWorld world;
    private final int permissionLevel;
    private final Entity entity;

    /**
     * Stand-in constructor (the real one also takes position, rotation and the server).
     * A player's source: {@code new CommandSource(player, player's world, level, name, display name, player)}.
     */
    public CommandSource(ICommandSource source, ServerWorld world, int permissionLevel, String name, ITextComponent displayName, Entity entity) {
        this.source = source;
        this.world = world;
        this.permissionLevel = permissionLevel;
        this.entity = entity;
    }

    public boolean func_197034_c(int level) {
        return permissionLevel >= level;
    }

    public Entity func_197022_f() {
        return entity;
    }

    /** The server players of this source's world. */
    public List<ServerPlayerEntity> getPlayers() {
        List<ServerPlayerEntity> players = new ArrayList<>();
        if (world == null) return players;
        for (PlayerEntity player : world.func_217369_A()) {
            if (player instanceof ServerPlayerEntity) players.add((ServerPlayerEntity) player);
        }
        return players;
    }

    /**
     * allowLogging is ignored; the game also relays the message to operators when it is set.
     */
    public void func_197030_a(ITextComponent message, boolean allowLogging) {
        if (source != null) source.func_145747_a(message, NIL_UUID);
    }

    public void func_197021_a(ITextComponent message) {
        if (source != null) source.func_145747_a(message, NIL_UUID);
    }
}
