package com.dalronor.benarutomod.init.benm.jutsu;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.dalronor.benarutomod.init.benm.BodyModeInit;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.network.packets.NBTPacket;
import com.dalronor.benarutomod.util.JutsuHelper;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Six path sage jutsu, listed with the body mode.
 */
public class SixPathJutsuInit
{
    public static void registerSixPathJutsu(BeNMRegistry<BeNMJutsu> registry, IBeNMPlugin plugin)
    {
        // Each orb thrown is one of the orbs the six path sage effect gathered; with none, nothing
        // is thrown.
        registry.register(new BeNMJutsu("truth_seeking_orb", plugin, new BeNMJutsu.Properties(4, 40.0F).tag(BodyModeInit.SIX_PATH_SAGE),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 0, 256), player -> {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
            if (!player.field_70170_p.field_72995_K && capability.getTruthSeekingOrbAmount() > 0)
            {
                capability.setTruthSeekingOrbAmount(capability.getTruthSeekingOrbAmount() - 1);
                CompoundNBT nbt = new CompoundNBT();
                nbt.func_74768_a("amount", capability.getTruthSeekingOrbAmount());
                NetworkLoader.fireNBTPacket((ServerPlayerEntity) player, new TruthSeekingOrbPacket(nbt));
                JutsuHelper.shootJutsu(player, "truth_seeking_orb", null, 1.5F);
            }
        }));
        registry.register(new BeNMJutsu("mini_rocket", plugin, new BeNMJutsu.Properties(3, 30.0F).tag(BodyModeInit.SIX_PATH_SAGE),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 16, 256), player -> JutsuHelper.shootJutsu(player, "mini_rocket", null, 2.0F)));
    }

    public static class TruthSeekingOrbPacket extends NBTPacket {

        public TruthSeekingOrbPacket(CompoundNBT nbt) {
            super(nbt);
        }

        /**
         * Client side: sets the local orb count to the server's after an orb is thrown.
         */
        @Override @OnlyIn(Dist.CLIENT) public void handle(NBTPacket msg, Supplier<NetworkEvent.Context> ctx) {
            IBeNMCapability clientCapability = BeNMProvider.getBeNMCapability(Minecraft.func_71410_x().field_71439_g);
            clientCapability.setTruthSeekingOrbAmount(msg.getNBT().func_74762_e("amount"));
        }
    }
}
