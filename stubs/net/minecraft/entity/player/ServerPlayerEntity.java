// Stand-in for the host (Minecraft): the server's player; keeps (and may print) the messages it is sent.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.command.CommandSource;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public final MinecraftServer field_71133_b;
    public final List<ITextComponent> received = new ArrayList<>();
    private int field_71139_cq;
    private final PlayerAdvancements field_192042_bX = new PlayerAdvancements(this);

    public ServerPlayerEntity(MinecraftServer server, ServerWorld worldIn, GameProfile profile, PlayerInteractionManager interactionManagerIn) {
        super(worldIn, BlockPos.field_177992_a, 0.0F, profile);
        this.field_71133_b = server;
    }

    public ServerWorld func_71121_q() {
        return (ServerWorld) this.field_70170_p;
    }

    public PlayerAdvancements func_192039_O() {
        return this.field_192042_bX;
    }

    /** This player as a command source, with its permission (op) level from the server. */
    public CommandSource func_195051_bN() {
        int level = this.field_71133_b == null ? 0 : this.field_71133_b.func_211833_a(this.func_146103_bH());
        return new CommandSource(this, this.func_71121_q(), level, this.func_200200_C_().getString(), this.func_145748_c_(), this);
    }

    /**
     * Minecraft sends an open-window packet and registers a listener; this stub instead opens the
     * screen itself on the local client when that client's player has this entity's id.
     */
    @Override
    public OptionalInt func_213829_a(INamedContainerProvider provider) {
        if (provider == null) {
            return OptionalInt.empty();
        }
        this.field_71139_cq = this.field_71139_cq % 100 + 1;
        Container container = provider.createMenu(this.field_71139_cq, this.field_71071_by, this);
        if (container == null) {
            return OptionalInt.empty();
        }
        this.field_71070_bA = container;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc != null && mc.field_71439_g != null && mc.field_71439_g.func_145782_y() == this.func_145782_y()) {
            ScreenManager.func_216909_a(container.func_216957_a(), mc, this.field_71139_cq, provider.func_145748_c_());
        }
        return OptionalInt.of(this.field_71139_cq);
    }

    @Override
    public void func_145747_a(ITextComponent component, UUID senderUUID) {
        this.received.add(component);
        if (MinecraftServer.INSTANCE != null && MinecraftServer.INSTANCE.echoMessages) {
            System.out.println("[to " + this.func_200200_C_().getString() + "] " + component.getString());
        }
    }

    /**
     * Ignores the actionBar flag and records the text as a chat message, where Minecraft sends
     * action-bar text as game info.
     */
    @Override
    public void func_146105_b(ITextComponent chatComponent, boolean actionBar) {
        this.func_145747_a(chatComponent, this.func_110124_au());
    }

    @Override
    public void func_71016_p() {
        Minecraft mc = Minecraft.func_71410_x();
        ClientPlayerEntity client = mc == null ? null : mc.field_71439_g;
        if (client != null && client.func_145782_y() == this.func_145782_y()) {
            client.field_71075_bZ.field_75102_a = this.field_71075_bZ.field_75102_a;
            client.field_71075_bZ.field_75100_b = this.field_71075_bZ.field_75100_b;
            client.field_71075_bZ.field_75101_c = this.field_71075_bZ.field_75101_c;
            client.field_71075_bZ.field_75098_d = this.field_71075_bZ.field_75098_d;
        }
    }
}
