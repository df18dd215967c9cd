// Stand-in for the host (Minecraft): the client's own player; messages shown to it are kept (the chat) and echoed like the server player's.
package net.minecraft.client.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
    public final List<ITextComponent> received = new ArrayList<>();

    public ClientPlayerEntity(Minecraft mc, ClientWorld world, GameProfile profile) {
        super(world, profile);
    }

    @Override
    public void func_145747_a(ITextComponent component, UUID senderUUID) {
        this.received.add(component);
        if (MinecraftServer.INSTANCE != null && MinecraftServer.INSTANCE.echoMessages) {
            System.out.println("[to " + this.func_200200_C_().getString() + "] " + component.getString());
        }
    }

    /**
     * The action bar flag is ignored; the game shows those above the hotbar, not in chat.
     */
    @Override
    public void func_146105_b(ITextComponent chatComponent, boolean actionBar) {
        this.func_145747_a(chatComponent, this.func_110124_au());
    }
}
