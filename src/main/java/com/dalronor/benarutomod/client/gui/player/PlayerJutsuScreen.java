/*
 * Builds a tabbed player screen: three tab buttons, one extra symbol button, and one symbol button
 * per registered nature, which are sorted into two stacks by whether the nature has dependencies.
 * registerTabsAndWidgets creates everything, and each tab press only records its index in
 * openedTab. renderPage then uses that index to pick which group gets its flag set to true and is
 * drawn. The eSymbol field and the two stacks are the state shared by both methods. A nature
 * button opens a JutsuScreen filtered by that nature only if the player's capability lists it.
 */
package com.dalronor.benarutomod.client.gui.player;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.enums.ShinobiLevel;
import api.dalronor.benarutomod.interfaces.ICondition;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;
import api.dalronor.benarutomod.internal.impl.BeNMNature;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.dalronor.benarutomod.client.gui.player.jutsu.JutsuScreen;
import com.dalronor.benarutomod.client.gui.widgets.GuiButtonTab;
import com.dalronor.benarutomod.client.gui.widgets.symbols.GuiButtonSymbol;

import java.util.Stack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

@SuppressWarnings("ConstantConditions")
public class PlayerJutsuScreen extends AbstractTabedBackground {

    /**
     * Button shown only while tab 0 is open; it opens a jutsu list filtered by the GENIN tag.
     */
    private GuiButtonSymbol eSymbol;

    /**
     * Basic nature jutsu. Buttons for natures without dependencies.
     */
    private Stack<GuiButtonSymbol> basicJutsu = new Stack<>();

    /**
     * Kekkai Genkai jutsu. Buttons for natures that depend on other natures.
     */
    private Stack<GuiButtonSymbol> kekkaiJutsu = new Stack<>();

    /**
     * Only passes the title translation key up; no buttons are created here.
     */
    protected PlayerJutsuScreen() {
        super(new TranslationTextComponent("gui.benarutomod.jutsu.title"));
    }

    @Override
    public void registerTabsAndWidgets(IBeNMCapability playerCapability) {
        // A new init (e.g. on resize) builds the buttons again, so the old ones are dropped.
        basicJutsu.clear();
        kekkaiJutsu.clear();
        // Tab indices 0, 1 and 2 match the cases in renderPage's switch, so a press changes only
        // openedTab and the visible group is chosen at the next render.
        this.func_230480_a_(new GuiButtonTab(getXInFromTab(0), getYInFromTab(0), 4 * 12, 30 * 8, 0, new StringTextComponent("Basic Jutsu"), pressable -> {
            this.openedTab = 0;
        }));

        this.func_230480_a_(new GuiButtonTab(getXInFromTab(1), getYInFromTab(1), 5 * 16, 30 * 8, 1, new StringTextComponent("Basic Nature Transformations"), pressable -> {
            this.openedTab = 1;
        }));
        this.func_230480_a_(new GuiButtonTab(getXInFromTab(2), getYInFromTab(2), 4 * 16, 30 * 8, 2, new StringTextComponent("Kekkai Genkai"), pressable -> {
            this.openedTab = 2;
        }));

        // Placed 5 left of guiLeft and 20 above guiTop; the chakra check runs at press time, so a
        // max chakra of 0 gives a message instead of a screen.
        this.func_230480_a_(this.eSymbol = new GuiButtonSymbol(guiLeft - 5, guiTop - 20, 10, 0, p -> {
            if (playerCapability.getMaxChakra() != 0) {
                Minecraft.func_71410_x().func_147108_a(new JutsuScreen("e_rank", new ICondition<BeNMJutsu>() {
                    @Override
                    public boolean isSatisfied(BeNMJutsu jutsu) {
                        // Keeps only jutsu whose properties are tagged with GENIN's primitive
                        // value.
                        return jutsu.getProperties().isTagged(ShinobiLevel.GENIN.getPrimitive());
                    }
                }));
            } else {
                Minecraft.func_71410_x().field_71439_g.func_145747_a(new TranslationTextComponent("jutsu.no_chakra.text"), Minecraft.func_71410_x().field_71439_g.func_110124_au());
            }
        }));

        // Each group has its own cursor, and both start at (guiLeft - 50, guiTop - 30) because the
        // groups live on different tabs. Each button moves x by 15, so a row holds x offsets -50,
        // -35, -20, -5, 10, 25 and 40, which is 7 buttons, before 55 triggers a wrap.
        int x1 = guiLeft - 50;
        int y1 = guiTop - 30;
        int x2 = x1;
        int y2 = y1;
        for (BeNMNature nature : BeNMRegistry.NATURE.getValues()) {


            // A nature with no dependencies goes to the basic group, and any other nature goes to
            // the Kekkai Genkai group.
            if (nature.getDependencies().size() == 0) {
                // The wrap is checked before placing rather than after, so a new row starts only
                // when another button actually needs it.
                if (x1 >= guiLeft + 50) {
                    y1 += 15;
                    x1 = guiLeft - 50;
                }


                GuiButtonSymbol button = new GuiButtonSymbol(x1, y1, nature.getSprite().getU(), nature.getSprite().getV(), p -> {
                    // The lambda captures this iteration's nature and checks the capability when
                    // pressed, not when built, so natures gained later count.
                    if (playerCapability.getNatures().contains(nature)) {
                        Minecraft.func_71410_x().func_147108_a(new JutsuScreen(nature.getTranslationKey(), new ICondition<BeNMJutsu>() {
                            @Override
                            public boolean isSatisfied(BeNMJutsu jutsu) {
                                return jutsu.getProperties().isTagged(nature);
                            }
                        }));
                    } else {
                        Minecraft.func_71410_x().field_71439_g.func_145747_a(new StringTextComponent("You don't have this nature."), Minecraft.func_71410_x().field_71439_g.func_110124_au());
                    }
                });

                this.func_230480_a_(button);
                // Stack keeps insertion order and its iterator starts at the bottom, so buttons
                // render in registry iteration order.
                basicJutsu.push(button);
                x1 += 15;
            } else {
                if (x2 >= guiLeft + 50) {
                    y2 += 15;
                    x2 = guiLeft - 50;
                }

                // Same layout and press logic as the basic group, but driven by the second cursor.
                GuiButtonSymbol button = new GuiButtonSymbol(x2, y2, nature.getSprite().getU(), nature.getSprite().getV(), p -> {
                    if (playerCapability.getNatures().contains(nature)) {
                        Minecraft.func_71410_x().func_147108_a(new JutsuScreen(nature.getTranslationKey(), new ICondition<BeNMJutsu>() {
                            @Override
                            public boolean isSatisfied(BeNMJutsu jutsu) {
                                return jutsu.getProperties().isTagged(nature);
                            }
                        }));
                    } else {
                        Minecraft.func_71410_x().field_71439_g.func_145747_a(new StringTextComponent("You don't have this nature."), Minecraft.func_71410_x().field_71439_g.func_110124_au());
                    }
                });

                this.func_230480_a_(button);
                kekkaiJutsu.push(button);
                x2 += 15;
            }
        }
    }

    @Override
    public void renderPage(int openedTab, MatrixStack matrixStack, int x, int y, float partialTicks) {
        // Capabilities.
        AbstractClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        BeNMProvider.getBeNMCapability(player);

        // Hide the buttons of other tabs, so that they do not intersect each other.
        if (openedTab != 0) this.eSymbol.field_230694_p_ = false;
        // Every group that is not open is set to false first; without this, a group from the
        // previously open tab would keep its true flag.
        if (openedTab != 1) for (GuiButtonSymbol buttonSymbol : basicJutsu) buttonSymbol.field_230694_p_ = false;
        if (openedTab != 2)
            for (GuiButtonSymbol buttonSymbol : kekkaiJutsu) buttonSymbol.field_230694_p_ = false;

        // An index outside 0 to 2 matches no case, so every group stays false and nothing is
        // drawn.
        switch (openedTab) {
            case 0:
                this.eSymbol.field_230694_p_ = true;
                // The same x, y and partialTicks given to renderPage are passed on to each button.
                this.eSymbol.func_230431_b_(matrixStack, x, y, partialTicks);
                break;
            case 1:
                for (GuiButtonSymbol buttonSymbol : this.basicJutsu) {
                    buttonSymbol.field_230694_p_ = true;
                    buttonSymbol.func_230431_b_(matrixStack, x, y, partialTicks);
                }
                break;
            case 2:
                for (GuiButtonSymbol buttonSymbol : this.kekkaiJutsu) {
                    buttonSymbol.field_230694_p_ = true;
                    buttonSymbol.func_230431_b_(matrixStack, x, y, partialTicks);
                }
                break;
        }
    }
}
