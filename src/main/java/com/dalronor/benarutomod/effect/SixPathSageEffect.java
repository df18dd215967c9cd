/*
 * Effect that now and then grants the player one more truth-seeking orb. It pushes the new count
 * to that player in a TruthSeekingOrbPacket, whose client-side handler writes the count into the
 * local capability.
 */
package com.dalronor.benarutomod.effect;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;

import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.network.packets.NBTPacket;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;

public class SixPathSageEffect extends Effect {

    public SixPathSageEffect() {
        super(EffectType.BENEFICIAL, 0);
    }

    @Override public boolean func_76397_a(int duration, int amplifier) {
        return true;
    }

    @Override public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier) {
        // Runs only when field_72995_K is false, field_70173_aa is a multiple of 300 and a random
        // boolean comes up true, so about half of those ticks add an orb. The cast to
        // ServerPlayerEntity below relies on the player being one.
        if (!entityLivingBaseIn.field_70170_p.field_72995_K && entityLivingBaseIn.field_70173_aa % 300 == 0 && entityLivingBaseIn.func_70681_au().nextBoolean() && entityLivingBaseIn instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) entityLivingBaseIn;
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
            capability.setTruthSeekingOrbAmount(capability.getTruthSeekingOrbAmount() + 1);
            CompoundNBT nbt = new CompoundNBT();
            // The packet carries the new total, not the increment, so the client overwrites its
            // count rather than adding to it.
            nbt.func_74768_a("amount", capability.getTruthSeekingOrbAmount());
            NetworkLoader.fireNBTPacket((ServerPlayerEntity) player, new TruthSeekingOrbPacket(nbt));
        }
    }

    public static class TruthSeekingOrbPacket extends NBTPacket {

        public TruthSeekingOrbPacket(CompoundNBT nbt) {
            super(nbt);
        }

        @Override @OnlyIn(Dist.CLIENT) public void handle(NBTPacket msg, Supplier<NetworkEvent.Context> ctx) {
            // Writes into the capability of field_71439_g from the Minecraft client instance and
            // does not use ctx.
            IBeNMCapability clientCapability = BeNMProvider.getBeNMCapability(Minecraft.func_71410_x().field_71439_g);
            clientCapability.setTruthSeekingOrbAmount(msg.getNBT().func_74762_e("amount"));
        }

    }

}
