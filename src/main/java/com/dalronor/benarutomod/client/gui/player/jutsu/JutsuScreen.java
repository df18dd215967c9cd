/*
 * Shows a grid of jutsu buttons and handles buying or toggling a jutsu on both sides of the
 * network. The constructor keeps the registry jutsu that pass the given condition. registerJutsus
 * adds one sprite button per kept jutsu, each of which sends a JutsuPacket carrying the jutsu id
 * when pressed. setJutsuBooleans then marks each existing button by whether the player's
 * capability holds that jutsu, so it only affects buttons already added. On the server JutsuPacket
 * either buys an unowned jutsu or, for an owned one, answers with SetJutsuTogglePacket, which sets
 * jutsuToggle on the client's open jutsu screen.
 */
package com.dalronor.benarutomod.client.gui.player.jutsu;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.event.BeNMEventHandler;
import api.dalronor.benarutomod.event.events.impl.JutsuEvent;
import api.dalronor.benarutomod.interfaces.ICondition;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.dalronor.benarutomod.client.gui.widgets.GuiButtonSprite;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.network.packets.NBTPacket;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;

public class JutsuScreen extends AbstractJutsuScreen {
    /**
     * Filled once, in registry order, by the constructor; the buttons follow this order.
     */
    private List<BeNMJutsu> jutsu = new ArrayList<>();

    public JutsuScreen(String transKey, ICondition<BeNMJutsu> satisfy) {
        super(new TranslationTextComponent("gui.benarutomod." + transKey + ".title"));

        // The filter runs only here, so a jutsu registered after construction never appears on
        // this screen.
        for (BeNMJutsu jutsu : BeNMRegistry.JUTSU.getValues()) {
            if (satisfy.isSatisfied(jutsu))
                this.jutsu.add(jutsu);
        }
    }

    @Override
    public void registerJutsus(IBeNMCapability playerCapability) {
        // Offsets are relative to guiLeft and guiTop; for example the eleventh jutsu lands at x
        // -90, y -70, the start of the second row.
        int x = -90;
        int y = -90;

        // Lay the buttons out in rows of ten, 20 pixels apart
        for (BeNMJutsu jutsu : this.jutsu) {
            // Buttons start with has set to false; setJutsuBooleans corrects the flag afterwards.
            this.func_230480_a_(new GuiButtonSprite(guiLeft + x, guiTop + y, jutsu, false, jutsu.getProperties().getBeNMPointCost(), jutsu.getSprite(), button -> {
                CompoundNBT nbt = new CompoundNBT();
                // The id is stored under the key "jutsu", the same key both packet handlers read
                // back.
                nbt.func_74778_a("jutsu", jutsu.getId());
                NetworkLoader.fireNBTPacket(new JutsuPacket(nbt));
            }));

            // The exact match on 90 depends on x stepping by 20 from -90.
            if (x == 90) {
                x = -90;
                y += 20;
            } else {
                x += 20;
            }
        }
    }

    @Override
    public void setJutsuBooleans(IBeNMCapability playerCapability) {
        // Every jutsu is checked against every button, with ids compared ignoring case; a button
        // with no matching jutsu keeps its current flag.
        for (BeNMJutsu jutsu : this.jutsu) {
            for (Widget button : this.field_230710_m_) {
                if (button instanceof GuiButtonSprite) {
                    GuiButtonSprite buttonJutsu = (GuiButtonSprite) button;
                    if (buttonJutsu.getObj().getId().equalsIgnoreCase(jutsu.getId()))
                        buttonJutsu.setHas(playerCapability.getJutsu().contains(jutsu));
                }
            }
        }
    }

    public static class JutsuPacket extends NBTPacket {
        public JutsuPacket(CompoundNBT nbt) {
            super(nbt);
        }

        @Override
        public void handle(NBTPacket msg, Supplier<NetworkEvent.Context> ctx) {
            // Both lookups use the sending player, and a null from either ends handling with no
            // reply.
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(ctx.get().getSender());

            BeNMJutsu jutsu = BeNMRegistry.JUTSU.fromString(msg.getNBT().func_74779_i("jutsu"));

            if (capability == null || jutsu == null)
                return;

            // An owned jutsu is not bought again; its id is echoed back so the client can select
            // it.
            if (!capability.getJutsu().contains(jutsu)) {
                // The comparison allows exact spending: 5 points against a cost of 5 leaves 0.
                if (capability.getBeNMPoints() >= jutsu.getProperties().getBeNMPointCost()) {
                    // Points are taken only when the event is not cancelled, with the jutsu; the
                    // syncs below run either way.
                    if (!BeNMEventHandler.post(new JutsuEvent.AdditionEvent(ctx.get().getSender(), jutsu))) {
                        capability.setBeNMPoints(capability.getBeNMPoints() - jutsu.getProperties().getBeNMPointCost());
                        capability.addJutsu(jutsu);
                    }
                    NetworkLoader.syncJutsuImpl(ctx.get().getSender());
                    NetworkLoader.syncStatsImpl(ctx.get().getSender());
                } else {
                    // Only this branch sends the message, and no sync follows it.
                    ctx.get().getSender().func_145747_a(new TranslationTextComponent("benm_points.not_enough.message"), ctx.get().getSender().func_110124_au());
                }
            } else {
                CompoundNBT nbt = new CompoundNBT();
                nbt.func_74778_a("jutsu", jutsu.getId());
                NetworkLoader.fireNBTPacket(ctx.get().getSender(), new SetJutsuTogglePacket(nbt));
            }
        }
    }

    public static class SetJutsuTogglePacket extends NBTPacket {
        public SetJutsuTogglePacket(CompoundNBT nbt) {
            super(nbt);
        }

        @Override
        @OnlyIn(Dist.CLIENT)
        public void handle(NBTPacket msg, Supplier<NetworkEvent.Context> ctx) {
            // If another screen, or none, is open, the reply is dropped.
            Screen screen = Minecraft.func_71410_x().field_71462_r;

            if (screen instanceof AbstractJutsuScreen) {
                (((AbstractJutsuScreen) screen)).jutsuToggle = BeNMRegistry.JUTSU.fromString(msg.getNBT().func_74779_i("jutsu"));
            }
        }
    }
}
