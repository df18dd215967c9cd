/*
 * Dojutsu page with one tab and two eye buttons. The buttons are built from the capability when
 * widgets are registered. Each frame it hides them unless tab 0 is open, then draws both eyes with
 * names read afresh from the capability. Pressing an eye reads that eye's dojutsu from the
 * capability again at press time and opens a JutsuScreen. That screen is filtered by a condition
 * that accepts jutsu tagged with the dojutsu or with any of its tags.
 */
package com.dalronor.benarutomod.client.gui.player;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.interfaces.ICondition;
import api.dalronor.benarutomod.internal.PluginObject;
import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.dalronor.benarutomod.client.gui.player.jutsu.JutsuScreen;
import com.dalronor.benarutomod.client.gui.widgets.GuiButtonDojutsu;
import com.dalronor.benarutomod.client.gui.widgets.GuiButtonTab;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * Shows the player's two eyes; pressing an eye opens the jutsu list of that eye.
 */
public class PlayerDojutsuScreen extends AbstractTabedBackground {

    /**
     * Set in registerTabsAndWidgets; renderPage dereferences both, so registration must run before
     * the first render.
     */
    private GuiButtonDojutsu leftEye;
    private GuiButtonDojutsu rightEye;

    public PlayerDojutsuScreen() {
        super(new TranslationTextComponent("gui.benarutomod.dojutsu.title"));
    }

    @Override
    public void registerTabsAndWidgets(IBeNMCapability playerCapability) {
        // Icon cell u 48, v 240 on the tabbed background sheet; tab number 0, which the handler
        // opens.
        this.func_230480_a_(new GuiButtonTab(getXInFromTab(0), getYInFromTab(0), 3 * 16, 30 * 8, 0, new StringTextComponent("Dojutsu"), pressable -> {
            this.openedTab = 0;
        }));

        // The eyes face the viewer, so the player's right eye is drawn on the left of the panel.
        this.func_230480_a_(this.rightEye = new GuiButtonDojutsu(guiLeft - 40, guiTop - 20, playerCapability.getRightDojutsu(), p -> openDojutsuJutsu(playerCapability.getRightDojutsu())));
        // The press lambdas call the capability getters when pressed, not when built, so an eye
        // that changed after init opens its current dojutsu's list.
        this.func_230480_a_(this.leftEye = new GuiButtonDojutsu(guiLeft + 24, guiTop - 20, playerCapability.getLeftDojutsu(), p -> openDojutsuJutsu(playerCapability.getLeftDojutsu())));
    }

    /**
     * An empty eye opens nothing. The list holds the jutsu tagged with the eye itself or with any
     * eye it is tagged with, so a Mangekyou also lists the Sharingan's jutsu.
     */
    private void openDojutsuJutsu(BeNMDojutsu dojutsu) {
        // An empty eye is null; the player gets a chat message and no screen opens.
        if (dojutsu == null) {
            Minecraft.func_71410_x().field_71439_g.func_145747_a(new StringTextComponent("You have no dojutsu in this eye."), Minecraft.func_71410_x().field_71439_g.func_110124_au());
            return;
        }
        Minecraft.func_71410_x().func_147108_a(new JutsuScreen(dojutsu.getTranslationKey(), new ICondition<BeNMJutsu>() {
            @Override
            public boolean isSatisfied(BeNMJutsu jutsu) {
                // The direct tag is tried first; the loop then returns on the first matching tag.
                // A dojutsu with no tags matches only jutsu tagged with itself.
                if (jutsu.getProperties().isTagged(dojutsu)) return true;
                for (PluginObject tag : dojutsu.getTags()) {
                    if (jutsu.getProperties().isTagged(tag)) return true;
                }
                return false;
            }
        }));
    }

    @Override
    public void renderPage(int openedTab, MatrixStack matrixStack, int x, int y, float partialTicks) {
        // Read before the tab check, and unused when another tab is open.
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(Minecraft.func_71410_x().field_71439_g);

        // The visibility flag is set before the early return, so on other tabs the eyes stay
        // hidden instead of keeping their last state.
        this.leftEye.field_230694_p_ = openedTab == 0;
        this.rightEye.field_230694_p_ = openedTab == 0;
        if (openedTab != 0) return;

        this.rightEye.func_230431_b_(matrixStack, x, y, partialTicks);
        this.leftEye.func_230431_b_(matrixStack, x, y, partialTicks);

        // Each name sits under its own button: the right eye's at guiLeft - 90 and the left eye's
        // at guiLeft + 10.
        this.field_230712_o_.func_238405_a_(matrixStack, dojutsuName(capability.getRightDojutsu()), guiLeft - 90, guiTop + 10, 16777215);
        this.field_230712_o_.func_238405_a_(matrixStack, dojutsuName(capability.getLeftDojutsu()), guiLeft + 10, guiTop + 10, 16777215);
    }

    private static String dojutsuName(BeNMDojutsu dojutsu) {
        // "-" marks an empty eye; otherwise the name comes from the key "dojutsu." plus the
        // translation key.
        return dojutsu == null ? "-" : new TranslationTextComponent("dojutsu." + dojutsu.getTranslationKey()).getString();
    }
}
