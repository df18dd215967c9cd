package com.dalronor.benarutomod.client.gui.widgets;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

/**
 * A 28x32 tab of a tabbed screen, carrying its tab number and tooltip; the icon is one 16x16 cell
 * of the tabbed background sheet at u/v.
 */
public class GuiButtonTab extends Button {
    private static final ResourceLocation texture = new ResourceLocation("benarutomod", "textures/gui/tabbed_background.png");

    /**
     * Kept in its own field so the press method can call it after setting the toggled flag.
     */
    protected final Button.IPressable field_230697_t_;
    private final int u;
    private final int v;
    private final int tab;
    private final ITextComponent toolTip;
    /**
     * The drawing position is fixed at construction.
     */
    private int xIn;
    private int yIn;

    /**
     * Read and written by AbstractTabedBackground, which keeps only the opened tab toggled.
     */
    public boolean toggled;

    /**
     * The tab is toggled before the handler runs, so the handler (and the screen's next frame)
     * already sees it as the toggled one.
     */
    public void func_230930_b_() {
        this.toggled = true;
        this.field_230697_t_.onPress(this);
    }

    public GuiButtonTab(int xIn, int yIn, int u, int v, int tab, ITextComponent toolTip, Button.IPressable onPress) {
        // Always 28x32 with an empty label; the tooltip is kept apart in toolTip.
        super(xIn, yIn, 28, 32, new StringTextComponent(""), onPress);
        this.xIn = xIn;
        this.yIn = yIn;
        this.u = u;
        this.v = v;
        this.tab = tab;
        this.toolTip = toolTip;
        this.field_230697_t_ = onPress;
    }

    @Override
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(texture);

        // A hidden tab draws neither frame nor icon.
        if (!this.field_230694_p_) return;

        // The toggled frame sits 28 pixels right of the untoggled one on the first row of the sheet;
        // the icon is centred in the frame.
        mc.field_71456_v.func_238474_b_(matrixStack, xIn, yIn, toggled ? 28 : 0, 0, this.field_230688_j_, this.field_230689_k_);
        // (28 - 16) / 2 = 6 and (32 - 16) / 2 = 8 centre the 16x16 icon in the frame.
        mc.field_71456_v.func_238474_b_(matrixStack, xIn + 6, yIn + 8, u, v, 16, 16);
    }

    public int getTab() {
        return tab;
    }

    public ITextComponent getToolTip() {
        return toolTip;
    }
}
