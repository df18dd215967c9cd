package com.dalronor.benarutomod.client.gui.player;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.dalronor.benarutomod.client.gui.player.body.AbstractBodyScreen;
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
 * Chakra training: each plus button spends one BeNM point on chakra control, max chakra or
 * regeneration; the second tab lists the body modes.
 */
public class PlayerBodyScreen extends AbstractBodyScreen {

    /**
     * What one BeNM point buys. Chakra control stops at BeNMCapability's cap of 75 and max chakra
     * at its cap of 1500.
     */
    public static final int MAX_CHAKRA_CONTROL = 75;
    public static final float MAX_CHAKRA = 1500.0F;
    /**
     * With the default 100 starting chakra, 140 points reach the 1500 cap.
     */
    public static final float MAX_CHAKRA_STEP = 10.0F;
    /**
     * A float step. The stat is shown with one decimal, so 1.0 plus ten steps reads 2.0.
     */
    public static final float REGEN_CHAKRA_STEP = 0.1F;

    private GuiButtonSymbol chakraControl;
    private GuiButtonSymbol maxChakra;
    private GuiButtonSymbol regenChakra;

    public PlayerBodyScreen() {
        super(new TranslationTextComponent("gui.benarutomod.body.title"));
    }

    @Override
    public int registerBodyTabs(IBeNMCapability playerCapability) {
        this.func_230480_a_(new GuiButtonTab(getXInFromTab(0), getYInFromTab(0), 2 * 16, 30 * 8, 0, new StringTextComponent("Chakra"), pressable -> {
            this.openedTab = 0;
        }));

        // The plus buttons sit right of their stat lines, 15 pixels apart.
        this.func_230480_a_(this.chakraControl = new GuiButtonSymbol(guiLeft + 60, guiTop - 40, 0, 10, p -> NetworkLoader.fireNBTPacket(new ChakraControlPacket())));
        // Rows at -40, -25 and -10 match the stat lines in renderBodyPage. The client only asks;
        // the server checks and charges.
        this.func_230480_a_(this.maxChakra = new GuiButtonSymbol(guiLeft + 60, guiTop - 25, 0, 10, p -> NetworkLoader.fireNBTPacket(new MaxChakraPacket())));
        this.func_230480_a_(this.regenChakra = new GuiButtonSymbol(guiLeft + 60, guiTop - 10, 0, 10, p -> NetworkLoader.fireNBTPacket(new RegenChakraPacket())));
        return 1;
    }

    @Override
    public void renderBodyPage(int openedTab, MatrixStack matrixStack, int x, int y, float partialTicks) {
        // Hidden on other tabs so the plus buttons can neither be drawn nor clicked there.
        boolean show = openedTab == 0;
        this.chakraControl.field_230694_p_ = show;
        this.maxChakra.field_230694_p_ = show;
        this.regenChakra.field_230694_p_ = show;
        if (!show) return;

        IBeNMCapability capability = BeNMProvider.getBeNMCapability(Minecraft.func_71410_x().field_71439_g);
        this.field_230712_o_.func_238405_a_(matrixStack, new TranslationTextComponent("gui.benarutomod.shinobi_stats.benm_points", capability.getBeNMPoints()).getString(), guiLeft - 100, guiTop - 55, 3329330);
        this.field_230712_o_.func_238405_a_(matrixStack, "Chakra Control: " + capability.getChakraControl() + "/" + MAX_CHAKRA_CONTROL, guiLeft - 100, guiTop - 40, 16777215);
        this.field_230712_o_.func_238405_a_(matrixStack, "Max Chakra: " + capability.getMaxChakra(), guiLeft - 100, guiTop - 25, 16777215);
        this.field_230712_o_.func_238405_a_(matrixStack, String.format("Chakra Regeneration: %.1f", capability.getRegenChakra()), guiLeft - 100, guiTop - 10, 16777215);

        // Drawn here after the text, since this page decides their visibility.
        this.chakraControl.func_230431_b_(matrixStack, x, y, partialTicks);
        this.maxChakra.func_230431_b_(matrixStack, x, y, partialTicks);
        this.regenChakra.func_230431_b_(matrixStack, x, y, partialTicks);
    }

    /**
     * Server side: chakra training needs awakened chakra (max chakra above 0) and one BeNM point.
     * Tells the player why not otherwise.
     */
    static boolean canTrainChakra(ServerPlayerEntity player, IBeNMCapability capability) {
        // Awakening is checked before any point is taken, so a player without chakra keeps their
        // points.
        if (capability.getMaxChakra() <= 0) {
            player.func_145747_a(new TranslationTextComponent("jutsu.no_chakra.text"), player.func_110124_au());
            return false;
        }
        return spendPoint(player, capability);
    }

    /**
     * Takes one BeNM point, or tells the player there are not enough.
     */
    static boolean spendPoint(ServerPlayerEntity player, IBeNMCapability capability) {
        if (capability.getBeNMPoints() < 1) {
            player.func_145747_a(new TranslationTextComponent("benm_points.not_enough.message"), player.func_110124_au());
            return false;
        }
        // The check above means points never go below 0.
        capability.setBeNMPoints(capability.getBeNMPoints() - 1);
        return true;
    }

    /**
     * Client to server: one point for one chakra control, refused at the cap without cost.
     */
    public static class ChakraControlPacket extends NBTPacket {
        @Override
        public void handle(NBTPacket msg, Supplier<NetworkEvent.Context> ctx) {
            ServerPlayerEntity player = ctx.get().getSender();
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
            // The cap is checked first, so the || short-circuits and no point is spent at the cap.
            if (capability.getChakraControl() >= MAX_CHAKRA_CONTROL || !canTrainChakra(player, capability)) return;

            capability.setChakraControl(capability.getChakraControl() + 1);
            NetworkLoader.syncStatsImpl(player);
        }
    }

    /**
     * Client to server: one point for MAX_CHAKRA_STEP max chakra, refused at the cap without cost.
     */
    public static class MaxChakraPacket extends NBTPacket {
        @Override
        public void handle(NBTPacket msg, Supplier<NetworkEvent.Context> ctx) {
            ServerPlayerEntity player = ctx.get().getSender();
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
            if (capability.getMaxChakra() >= MAX_CHAKRA || !canTrainChakra(player, capability)) return;

            capability.setMaxChakra(capability.getMaxChakra() + MAX_CHAKRA_STEP);
            // Max chakra lives in both the chakra and stats syncs, so both are sent.
            NetworkLoader.syncChakraImpl(player);
            NetworkLoader.syncStatsImpl(player);
        }
    }

    /**
     * Client to server: one point for REGEN_CHAKRA_STEP more chakra per regeneration.
     */
    public static class RegenChakraPacket extends NBTPacket {
        @Override
        public void handle(NBTPacket msg, Supplier<NetworkEvent.Context> ctx) {
            ServerPlayerEntity player = ctx.get().getSender();
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
            if (!canTrainChakra(player, capability)) return;

            capability.setRegenChakra(capability.getRegenChakra() + REGEN_CHAKRA_STEP);
            NetworkLoader.syncChakraImpl(player);
            NetworkLoader.syncStatsImpl(player);
        }
    }
}
