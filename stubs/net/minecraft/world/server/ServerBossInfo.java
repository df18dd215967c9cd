// Stand-in for the host (Minecraft): a boss bar shown to a set of server players.
package net.minecraft.world.server;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.entity.player.ServerPlayerEntity;
import java.util.UUID;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;

public class ServerBossInfo extends BossInfo {
    private final Set<ServerPlayerEntity> players = new LinkedHashSet<>();

    public ServerBossInfo(ITextComponent nameIn, BossInfo.Color colorIn, BossInfo.Overlay overlayIn) {
        super(UUID.randomUUID(), nameIn, colorIn, overlayIn);
    }

    /**
     * Only the set changes here; the game also sends the player a packet that shows or hides the
     * bar.
     */
    public void func_186760_a(ServerPlayerEntity player) { players.add(player); }

    public void func_186761_b(ServerPlayerEntity player) { players.remove(player); }

    public Collection<ServerPlayerEntity> func_186757_c() { return Collections.unmodifiableSet(players); }
}
