// Stand-in for the host (Minecraft): a screen showing a container; centres itself and draws background, buttons and foreground.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen implements IHasContainer<T> {
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected final T field_147002_h;
    protected int field_147003_i;
    protected int field_147009_r;

    public ContainerScreen(T screenContainer, PlayerInventory inv, ITextComponent titleIn) {
        super(titleIn);
        this.field_147002_h = screenContainer;
        this.field_230711_n_ = true;
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();
        this.field_147003_i = (this.field_230708_k_ - this.field_146999_f) / 2;
        this.field_147009_r = (this.field_230709_l_ - this.field_147000_g) / 2;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Slots, the hovered-slot highlight and the item held on the cursor are not drawn here,
        // unlike the game.
        this.func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.func_230451_b_(matrixStack, mouseX, mouseY);
    }

    /**
     * The game draws the screen title and inventory label here; this stub draws nothing.
     */
    protected void func_230451_b_(MatrixStack matrixStack, int x, int y) {
    }

    protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y);

    @Override
    public T func_212873_a_() {
        return this.field_147002_h;
    }

    @Override
    public boolean func_231177_au__() {
        return false;
    }

    @Override
    public void func_231164_f_() {
        PlayerEntity player = this.field_230706_i_ == null ? null : this.field_230706_i_.field_71439_g;
        if (player != null) {
            this.field_147002_h.func_75134_a(player);
            // The game points the open container back at the player's own inventory container
            // rather than null, for both the client and the server player.
            player.field_71070_bA = null;
            // As the close-window packet does: the server player's open container closes too.
            PlayerEntity serverPlayer = MinecraftServer.INSTANCE == null ? null : MinecraftServer.INSTANCE.func_241755_D_().func_217371_b(player.func_110124_au());
            if (serverPlayer != null && serverPlayer.field_71070_bA != null) {
                serverPlayer.field_71070_bA.func_75134_a(serverPlayer);
                serverPlayer.field_71070_bA = null;
            }
        }
        super.func_231164_f_();
    }
}
