package com.dalronor.benarutomod.event;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.player.ChakraColor;

import com.dalronor.benarutomod.command.BijuuCommand;
import com.dalronor.benarutomod.command.BodyModeCommand;
import com.dalronor.benarutomod.command.ChakraCommand;
import com.dalronor.benarutomod.command.ClanCommand;
import com.dalronor.benarutomod.command.DojutsuCommand;
import com.dalronor.benarutomod.command.JutsuCommand;
import com.dalronor.benarutomod.command.NatureCommand;
import com.dalronor.benarutomod.command.ShinobiCommand;
import com.dalronor.benarutomod.command.StatsCommand;
import com.dalronor.benarutomod.network.packets.NBTPacket;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Registered on the Forge event bus by BeNM.
 */
public class ForgeEventSubscriber {

    @SubscribeEvent
    public void registerCommands(RegisterCommandsEvent event) {
        ChakraCommand.register(event.getDispatcher());
        StatsCommand.register(event.getDispatcher());
        ShinobiCommand.register(event.getDispatcher());
        ClanCommand.register(event.getDispatcher());
        DojutsuCommand.register(event.getDispatcher());
        NatureCommand.register(event.getDispatcher());
        JutsuCommand.register(event.getDispatcher());
        BodyModeCommand.register(event.getDispatcher());
        BijuuCommand.register(event.getDispatcher());
    }

    /**
     * The player a client-bound packet is about: the one whose entity id is under "entity", or
     * the client's own player when there is no such key. Null if that entity is not a player here.
     */
    @OnlyIn(Dist.CLIENT)
    private static PlayerEntity getTargetPlayer(CompoundNBT nbt) {
        Minecraft minecraft = Minecraft.func_71410_x();
        if (!nbt.func_74764_b("entity")) {
            return minecraft.field_71439_g;
        }
        Entity entity = minecraft.field_71441_e.func_73045_a(nbt.func_74762_e("entity"));
        return entity instanceof PlayerEntity ? (PlayerEntity) entity : null;
    }

    /**
     * Server to client: sets a player's chakra colour to the one whose id is under "color".
     */
    public static class ChakraColorPacket extends NBTPacket {

        public ChakraColorPacket(CompoundNBT nbt) {
            super(nbt);
        }

        @Override
        @OnlyIn(Dist.CLIENT)
        public void handle(NBTPacket msg, Supplier<NetworkEvent.Context> ctx) {
            PlayerEntity player = getTargetPlayer(msg.getNBT());
            if (player != null) {
                BeNMProvider.getBeNMCapability(player).setChakraColor(ChakraColor.rawInstance().fromString(msg.getNBT().func_74779_i("color")));
            }
        }
    }

    /**
     * Server to client at login: the player's whole capability, as its storage writes it, is read
     * into the client's own player.
     */
    public static class JoinSyncPacket extends NBTPacket {

        public JoinSyncPacket(CompoundNBT nbt) {
            super(nbt);
        }

        @Override
        @OnlyIn(Dist.CLIENT)
        public void handle(NBTPacket msg, Supplier<NetworkEvent.Context> ctx) {
            PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
            if (player != null) {
                IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
                BeNMProvider.CAPABILITY.getStorage().readNBT(BeNMProvider.CAPABILITY, capability, null, msg.getNBT());
            }
        }
    }
}
