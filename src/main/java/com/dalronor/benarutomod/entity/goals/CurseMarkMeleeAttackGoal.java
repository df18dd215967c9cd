/*
 * Runs the snake's melee hit: once in reach and off cooldown it swings, deals fixed damage, and,
 * for a cursed snake hitting a server player, rolls the curse mark. A successful roll applies a
 * timed effect, marks the player's capability as cursed on the server, and shows a message. It
 * also sends CurseMarkPacket so the client's copy of the capability is marked too.
 */
package com.dalronor.benarutomod.entity.goals;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;

import com.dalronor.benarutomod.entity.creatures.SnakeEntity;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.network.packets.NBTPacket;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;

public class CurseMarkMeleeAttackGoal extends MeleeAttackGoal
{
    /**
     * The odds denominator, which must be positive because nextInt rejects zero or less.
     */
    private final int chance;
    private final float damage;

    public CurseMarkMeleeAttackGoal(final SnakeEntity creature, final double speedIn, final boolean useLongMemory, final int chance, final float damage) {
        super(creature, speedIn, useLongMemory);
        this.chance = chance;
        this.damage = damage;
    }

    protected void func_190102_a(final LivingEntity enemy, final double distToEnemySqr) {
        final double reachSqr = this.func_179512_a(enemy);
        // Attacks only when the squared distance is within reach and the attack timer has run out.
        // The timer is reset at once so the next hit has to wait.
        if (distToEnemySqr <= reachSqr && this.func_234041_j_() <= 0) {
            this.func_234039_g_();
            this.field_75441_b.func_184609_a(Hand.MAIN_HAND);
            final ServerPlayerEntity player;
            IBeNMCapability capability;
            if (enemy instanceof ServerPlayerEntity && ((SnakeEntity)this.field_75441_b).getCursed()) {
                player = (ServerPlayerEntity)enemy;
                capability = BeNMProvider.getBeNMCapability(player);
                // With chance 7, nextInt gives 0 to 6 and only 0 curses, so one hit in seven. The
                // damage below lands whether or not the roll succeeds.
                if (player.func_70681_au().nextInt(this.chance) == 0) {
                    // 200 ticks is ten seconds at the standard 20 ticks per second.
                    player.func_195064_c(new EffectInstance(Effects.field_82731_v, 200, 0));
                    capability.setCursed(true);
                    player.func_146105_b(new TranslationTextComponent("curse_mark.benarutomod.activation"), true);
                    NetworkLoader.fireNBTPacket(player, new CurseMarkPacket());
                }
            }
            enemy.func_70097_a(DamageSource.func_76358_a(this.field_75441_b), this.damage);
        }
    }

    public static class CurseMarkPacket extends NBTPacket
    {
        @OnlyIn(Dist.CLIENT)
        public void handle(final NBTPacket msg, final Supplier<NetworkEvent.Context> ctx) {
            // Ignores the message contents and marks only the local player's capability.
            BeNMProvider.getBeNMCapability(Minecraft.func_71410_x().field_71439_g).setCursed(true);
        }
    }
}
