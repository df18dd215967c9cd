package com.dalronor.benarutomod.client.gui.overlay;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Draws the local player's chakra against max chakra in the top left corner, filled in the
 * player's chakra colour. Nothing shows before awakening (max chakra 0).
 */
@OnlyIn(Dist.CLIENT)
public class ChakraBar {
    private static final ResourceLocation TEXTURE = new ResourceLocation("benarutomod", "textures/gui/chakra_bar.png");

    private static final int X = 10;
    private static final int Y = 10;
    private static final int WIDTH = 100;
    private static final int HEIGHT = 6;

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        // Only the ALL element, so the bar draws once per frame rather than once per overlay
        // element.
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;

        Minecraft mc = Minecraft.func_71410_x();
        // There is no player on menus before a world is joined.
        if (mc.field_71439_g == null) return;
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(mc.field_71439_g);
        if (capability.getMaxChakra() <= 0) return;

        // The frame is one pixel wider than the fill on every side.
        mc.field_71446_o.func_110577_a(TEXTURE);
        // The frame is taken from the texture origin: 102 by 8 pixels at 9,9.
        mc.field_71456_v.func_238474_b_(event.getMatrixStack(), X - 1, Y - 1, 0, 0, WIDTH + 2, HEIGHT + 2);

        // Players without a colour yet are drawn in blue; the fill is opaque.
        Color color = capability.getChakraColor() != null ? capability.getChakraColor().getColor() : Color.BLUE;
        // With chakra 30 of 120 the fill is 25 pixels wide.
        IngameGui.func_238467_a_(event.getMatrixStack(), X, Y, X + getFilledWidth(capability), Y + HEIGHT, 0xFF000000 | color.getRGB());

        // Rounded for display: 45.6 of 100 shows "46/100".
        String text = Math.round(capability.getChakra()) + "/" + Math.round(capability.getMaxChakra());
        // Starts 4 pixels right of the bar, in a brighter shade of the fill.
        mc.field_71466_p.func_238405_a_(event.getMatrixStack(), text, X + WIDTH + 4, Y - 1, color.brighter().getRGB());
    }

    /**
     * The filled part of the bar in pixels: chakra over max chakra, clamped to the bar.
     */
    private static int getFilledWidth(IBeNMCapability capability) {
        // Repeats the caller's check so a zero max can never be divided by.
        if (capability.getMaxChakra() <= 0) return 0;
        // Clamped so overfull or negative chakra stays within 0 to WIDTH pixels, e.g. 150 of 100
        // gives 100.
        float ratio = Math.max(0.0F, Math.min(1.0F, capability.getChakra() / capability.getMaxChakra()));
        return Math.round(WIDTH * ratio);
    }
}
