// Stand-in for the host (Minecraft): who runs a command: permission level, world, entity, and where feedback goes.
package net.minecraft.command;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

public class CommandSource implements ISuggestionProvider {
    private static final SimpleCommandExceptionType REQUIRES_PLAYER = new SimpleCommandExceptionType(new LiteralMessage("A player is required to run this command here"));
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

    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        if (!(entity instanceof ServerPlayerEntity)) throw REQUIRES_PLAYER.create();
        return (ServerPlayerEntity) entity;
    }

    public ServerWorld func_197023_e() {
        return world;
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

    @Override
    public Collection<String> func_197011_j() {
        List<String> names = new ArrayList<>();
        for (ServerPlayerEntity player : getPlayers()) names.add(player.func_146103_bH().getName());
        return names;
    }

    public void func_197030_a(ITextComponent message, boolean allowLogging) {
        if (source != null) source.func_145747_a(message, NIL_UUID);
    }

    public void func_197021_a(ITextComponent message) {
        if (source != null) source.func_145747_a(message, NIL_UUID);
    }
}
