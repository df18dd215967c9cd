/*
 * Turns changes in the local player's active jutsu into short-lived on-screen lines. At the end of
 * each client tick it ages the queued messages and drops expired ones. It then compares the
 * capability's active jutsu with the copy kept from the previous tick, adding an activation line
 * for each jutsu that is new and a deactivation line for each one that is gone. The overlay
 * handler draws whatever the queue holds, every frame. The two handlers share the notifications
 * queue, and the tick handler alone keeps the lastActive snapshot.
 */
package com.dalronor.benarutomod.client.gui.overlay;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Short on-screen messages when one of the local player's jutsu turns on or off, shown only while
 * the player's send-messages setting is on. Each message stays for DURATION client ticks.
 */
@OnlyIn(Dist.CLIENT)
public class Notifications {
    /**
     * Message lifetime in client ticks, about three seconds at the normal 20 ticks per second.
     */
    private static final int DURATION = 60;

    /**
     * Oldest first, because add appends; rendering walks it backwards to put the newest on top.
     */
    private final List<Notification> notifications = new ArrayList<>();
    /**
     * Holds a copy, so changes the capability makes to its own list cannot alter what the next
     * tick compares against.
     */
    private List<BeNMJutsu> lastActive = new ArrayList<>();

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // The tick event fires in both START and END phases; handling only END makes each message
        // lose exactly one tick per client tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.func_71410_x();
        // With no local player, the queue and the snapshot are both emptied.
        if (mc.field_71439_g == null) {
            this.notifications.clear();
            this.lastActive = new ArrayList<>();
            return;
        }

        Iterator<Notification> iterator = this.notifications.iterator();
        while (iterator.hasNext()) {
            // Pre-decrement: a message created at 60 is removed on the 60th tick after it was
            // added. Removal goes through the iterator so the loop does not hit a
            // ConcurrentModificationException.
            if (--iterator.next().ticksLeft <= 0) iterator.remove();
        }

        IBeNMCapability capability = BeNMProvider.getBeNMCapability(mc.field_71439_g);
        List<BeNMJutsu> active = capability.getActiveJutsu();
        // Changes are always tracked, so turning the setting on does not report old changes.
        if (capability.getSettings().shouldSendMessages()) {
            for (BeNMJutsu jutsu : active) {
                // Membership uses equals. For example, if lastActive is [A, B] and active is [B,
                // C], this loop reports C and the next loop reports A.
                if (!this.lastActive.contains(jutsu))
                    this.add(new TranslationTextComponent("notification.benarutomod.jutsu_activated", new TranslationTextComponent("jutsu." + jutsu.getTranslationKey())));
            }
            for (BeNMJutsu jutsu : this.lastActive) {
                if (!active.contains(jutsu))
                    this.add(new TranslationTextComponent("notification.benarutomod.jutsu_deactivated", new TranslationTextComponent("jutsu." + jutsu.getTranslationKey())));
            }
        }
        // Refreshed even when the setting is off.
        this.lastActive = new ArrayList<>(active);
    }

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        // Drawing only after the ALL element draws the text once per frame rather than once per
        // overlay element.
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;

        Minecraft mc = Minecraft.func_71410_x();
        // Newest at the top, 10 pixels per line, below the chakra bar.
        int y = 24;
        // With two messages, index 1 is drawn at y 24 and index 0 at y 34.
        for (int i = this.notifications.size() - 1; i >= 0; i--) {
            mc.field_71466_p.func_238405_a_(event.getMatrixStack(), this.notifications.get(i).message.getString(), 10, y, 16777215);
            y += 10;
        }
    }

    private void add(ITextComponent message) {
        this.notifications.add(new Notification(message));
    }

    private static class Notification {
        private final ITextComponent message;
        /**
         * Counts down once per client tick from DURATION; the tick handler removes the message
         * when this reaches 0.
         */
        private int ticksLeft = DURATION;

        private Notification(ITextComponent message) {
            this.message = message;
        }
    }
}
