package com.dalronor.benarutomod.client.gui.player.body;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.internal.impl.BeNMBodyMode;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.dalronor.benarutomod.client.gui.player.AbstractTabedBackground;
import com.dalronor.benarutomod.client.gui.widgets.GuiButtonSprite;
import com.dalronor.benarutomod.client.gui.widgets.GuiButtonTab;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.network.packets.NBTPacket;
import com.dalronor.benarutomod.util.AdvancementHelper;

import java.util.Stack;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Tabbed body screen: subclasses add their own tabs first, then this class adds one more tab
 * listing every registered body mode. Choosing a mode asks the server for it with BodyModePacket.
 */
public abstract class AbstractBodyScreen extends AbstractTabedBackground {

    /**
     * Cleared at each registration, so a re-init does not keep buttons from a previous layout.
     */
    private Stack<GuiButtonSprite> bodyModes = new Stack<>();
    private int bodyModeTab;

    /**
     * Adds the subclass's tabs (numbered from 0) and widgets; returns how many tabs it added.
     */
    public abstract int registerBodyTabs(IBeNMCapability playerCapability);

    /**
     * Draws the page of the subclass's open tab; called on every tab, so it hides its widgets
     * when none of its own tabs is open.
     */
    public abstract void renderBodyPage(int openedTab, MatrixStack matrixStack, int x, int y, float partialTicks);

    protected AbstractBodyScreen(ITextComponent titleIn) {
        super(titleIn);
    }

    @Override
    public void registerTabsAndWidgets(IBeNMCapability playerCapability) {
        this.bodyModes.clear();
        // The subclass uses tabs 0 to n - 1, so the count it returns is the next free number. With
        // two subclass tabs, body modes is tab 2.
        this.bodyModeTab = registerBodyTabs(playerCapability);

        // Icon cell u = 6 * 16 = 96, v = 30 * 8 = 240.
        this.func_230480_a_(new GuiButtonTab(getXInFromTab(bodyModeTab), getYInFromTab(bodyModeTab), 6 * 16, 30 * 8, bodyModeTab, new StringTextComponent("Body Modes"), pressable -> {
            this.openedTab = bodyModeTab;
        }));

        // Same grid as the jutsu lists: rows of ten, 20 pixels apart.
        int x = -90;
        int y = -40;
        for (BeNMBodyMode bodyMode : BeNMRegistry.BODY_MODE.getValues()) {
            // The owned flag starts from the current mode. Each lambda captures its own bodyMode,
            // so every button sends its own id.
            GuiButtonSprite button = new GuiButtonSprite(guiLeft + x, guiTop + y, bodyMode, bodyMode.equals(playerCapability.getBodyMode()), 0, bodyMode.getSprite(), p -> {
                CompoundNBT nbt = new CompoundNBT();
                nbt.func_74778_a("body_mode", bodyMode.getId());
                // The client only asks; the server decides whether the mode is set, left or
                // refused.
                NetworkLoader.fireNBTPacket(new BodyModePacket(nbt));
            });
            this.func_230480_a_(button);
            this.bodyModes.push(button);

            // x takes the ten values -90, -70, ..., 90. After 90 the next mode wraps to x = -90
            // one row lower, so the 11th mode sits at (-90, -20).
            if (x == 90) {
                x = -90;
                y += 20;
            } else {
                x += 20;
            }
        }
    }

    @Override
    public void renderPage(int openedTab, MatrixStack matrixStack, int x, int y, float partialTicks) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(Minecraft.func_71410_x().field_71439_g);

        for (GuiButtonSprite button : this.bodyModes) {
            // Body mode buttons are visible only on the body mode tab.
            button.field_230694_p_ = openedTab == this.bodyModeTab;
            // The owned flag marks the mode the player is in, following the last body mode sync.
            button.setHas(button.getObj().equals(capability.getBodyMode()));
        }

        // Runs before the early return, on every tab, so the subclass can hide its widgets when
        // its tabs are closed.
        renderBodyPage(openedTab, matrixStack, x, y, partialTicks);
        if (openedTab != this.bodyModeTab) return;

        for (GuiButtonSprite button : this.bodyModes) {
            button.func_230431_b_(matrixStack, x, y, partialTicks);
            if (button.func_230449_g_()) {
                this.func_238652_a_(matrixStack, new TranslationTextComponent("body_mode." + button.getObj().getTranslationKey()), x, y);
            }
        }
        // No body mode shows "-".
        String current = capability.getBodyMode() == null ? "-" : new TranslationTextComponent("body_mode." + capability.getBodyMode().getTranslationKey()).getString();
        this.field_230712_o_.func_238405_a_(matrixStack, new TranslationTextComponent("gui.benarutomod.body_mode.current", current).getString(), guiLeft - 100, guiTop + 50, 16777215);
    }

    /**
     * Client to server, carrying "body_mode". Choosing the mode the player is in leaves it;
     * another mode is set only if its condition holds for the player, then the advancement is
     * granted and the body mode synced, as BodyModeCommand does.
     */
    public static class BodyModePacket extends NBTPacket {
        public BodyModePacket(CompoundNBT nbt) {
            super(nbt);
        }

        @Override
        public void handle(NBTPacket msg, Supplier<NetworkEvent.Context> ctx) {
            ServerPlayerEntity player = ctx.get().getSender();
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
            // A missing key reads as an empty string.
            BeNMBodyMode bodyMode = BeNMRegistry.BODY_MODE.fromString(msg.getNBT().func_74779_i("body_mode"));

            // A null mode ends handling with no change and no sync.
            if (bodyMode == null) return;

            // Choosing the current mode clears it without checking the mode's condition.
            if (bodyMode.equals(capability.getBodyMode())) {
                capability.setBodyMode(null);
            } else if (bodyMode.isSatisfied(player)) {
                capability.setBodyMode(bodyMode);
                AdvancementHelper.grantAdvancement(player, bodyMode.getAdvancement());
            } else {
                // The refusal returns before the sync because nothing changed.
                player.func_145747_a(new TranslationTextComponent("body_mode.not_satisfied.message", new TranslationTextComponent("body_mode." + bodyMode.getTranslationKey())), player.func_110124_au());
                return;
            }
            // Reached after both a clear and a successful set.
            NetworkLoader.syncBodyModeImpl(player);
        }
    }
}
