/*
 * Syncs a player's point total, three skill values and shinobi rank to the client. The four ints
 * are written first and the rank goes last as its id string, and decode reads them back in exactly
 * that order; handle then copies every value onto the local player's capability, one setter per
 * field.
 */
package com.dalronor.benarutomod.network.packets;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.enums.ShinobiLevel;

import com.dalronor.benarutomod.network.IPacket;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;

public class BeNMStatsPacket implements IPacket<BeNMStatsPacket> {
    private int benmPoints;

    private int chakraControl;
    private int genjutsu;
    private int taijutsu;

    private ShinobiLevel shinobiLevel;

    public BeNMStatsPacket(int benmPoints, int chakraControl, int genjutsu, int taijutsu, ShinobiLevel shinobiLevel) {
        this.benmPoints = benmPoints;
        this.chakraControl = chakraControl;
        this.genjutsu = genjutsu;
        this.taijutsu = taijutsu;
        // A null rank becomes GENIN here, so encode can always call getId on shinobiLevel without
        // a null check.
        if (shinobiLevel == null){
            shinobiLevel = ShinobiLevel.GENIN;
        }
        this.shinobiLevel = shinobiLevel;
    }

    @Override
    public void encode(BeNMStatsPacket msg, PacketBuffer buf) {
        buf.writeInt(msg.benmPoints);

        buf.writeInt(msg.chakraControl);
        buf.writeInt(msg.genjutsu);
        buf.writeInt(msg.taijutsu);
        buf.func_180714_a(msg.shinobiLevel.getId());
    }

    @Override
    public BeNMStatsPacket decode(PacketBuffer buf) {
        int benmPoints = buf.readInt();
        int chakraControl = buf.readInt();
        int genjutsu = buf.readInt();
        int taijutsu = buf.readInt();

        // GENIN is set before the search so an unmatched id still yields a usable packet instead
        // of failing decode.
        ShinobiLevel level = ShinobiLevel.GENIN;
        String shinobiLevelId = buf.func_218666_n();

        // Ranks are matched by id ignoring case, so an id sent in different letter case still
        // finds the same constant; the loop stops at the first match.
        for (ShinobiLevel l : ShinobiLevel.values()) {
            if (l.getId().equalsIgnoreCase(shinobiLevelId)) {
                level = l;
                break;
            }
        }

        return new BeNMStatsPacket(benmPoints, chakraControl, genjutsu, taijutsu, level);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void handle(BeNMStatsPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // Values are applied only while field_71439_g passes func_70089_S; if it fails, the whole
        // packet is ignored rather than partly applied.
        if (Minecraft.func_71410_x().field_71439_g.func_70089_S()) {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(Minecraft.func_71410_x().field_71439_g);
            capability.setBeNMPoints(msg.benmPoints);
            capability.setChakraControl(msg.chakraControl);
            capability.setGenjutsu(msg.genjutsu);
            capability.setTaijutsu(msg.taijutsu);
            capability.setShinobiLevel(msg.shinobiLevel);
        }
    }
}
