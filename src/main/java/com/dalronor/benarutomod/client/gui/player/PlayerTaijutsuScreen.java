/*
 * Taijutsu page with one tab and one plus button. The button sends a TaijutsuPacket, and the page
 * draws the BeNM point count and taijutsu value from the local capability every frame. On the
 * server the packet spends one point through PlayerBodyScreen.spendPoint, raises taijutsu by one
 * and syncs stats.
 */
package com.dalronor.benarutomod.client.gui.player;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.dalronor.benarutomod.client.gui.widgets.GuiButtonTab;
import com.dalronor.benarutomod.client.gui.widgets.symbols.GuiButtonSymbol;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.network.packets.NBTPacket;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Taijutsu training: the plus button spends one BeNM point on one taijutsu.
 */
public class PlayerTaijutsuScreen extends AbstractTabedBackground {

    /**
     * Set in registerTabsAndWidgets, which must run before renderPage dereferences it.
     */
    private GuiButtonSymbol taijutsu;

    public PlayerTaijutsuScreen() {
        super(new TranslationTextComponent("gui.benarutomod.taijutsu.title"));
    }

    @Override
    public void registerTabsAndWidgets(IBeNMCapability playerCapability) {
        // Icon cell u 112, v 240 on the tabbed background sheet; tab number 0.
        this.func_230480_a_(new GuiButtonTab(getXInFromTab(0), getYInFromTab(0), 7 * 16, 30 * 8, 0, new StringTextComponent("Taijutsu"), pressable -> {
            this.openedTab = 0;
        }));

        // Placed on the same row, guiTop - 40, as the "Taijutsu:" line it increments.
        this.func_230480_a_(this.taijutsu = new GuiButtonSymbol(guiLeft + 60, guiTop - 40, 0, 10, p -> NetworkLoader.fireNBTPacket(new TaijutsuPacket())));
    }

    @Override
    public void renderPage(int openedTab, MatrixStack matrixStack, int x, int y, float partialTicks) {
        // Hidden before the early return, so the button neither shows nor stays in its last state
        // on other tabs.
        this.taijutsu.field_230694_p_ = openedTab == 0;
        if (openedTab != 0) return;

        IBeNMCapability capability = BeNMProvider.getBeNMCapability(Minecraft.func_71410_x().field_71439_g);
        // Same spot and colour as the points line on the body screen.
        this.field_230712_o_.func_238405_a_(matrixStack, new TranslationTextComponent("gui.benarutomod.shinobi_stats.benm_points", capability.getBeNMPoints()).getString(), guiLeft - 100, guiTop - 55, 3329330);
        this.field_230712_o_.func_238405_a_(matrixStack, "Taijutsu: " + capability.getTaijutsu(), guiLeft - 100, guiTop - 40, 16777215);
        this.taijutsu.func_230431_b_(matrixStack, x, y, partialTicks);
    }

    /**
     * Client to server: one BeNM point for one taijutsu, then the stats are synced.
     */
    public static class TaijutsuPacket extends NBTPacket {
        @Override
        public void handle(NBTPacket msg, Supplier<NetworkEvent.Context> ctx) {
            // The handler takes the player from the packet's sender.
            ServerPlayerEntity player = ctx.get().getSender();
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
            // The point is the only gate here. With 0 points the player gets the not-enough
            // message and nothing changes; with 3 points, one press leaves 2 points and adds one
            // taijutsu.
            if (!PlayerBodyScreen.spendPoint(player, capability)) return;

            capability.setTaijutsu(capability.getTaijutsu() + 1);
            // Runs only after both the point and the taijutsu have changed.
            NetworkLoader.syncStatsImpl(player);
        }
    }
}
