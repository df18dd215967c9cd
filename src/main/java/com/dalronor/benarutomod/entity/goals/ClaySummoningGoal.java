package com.dalronor.benarutomod.entity.goals;

import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.network.packets.BeNMClayEntityPacket;
import com.dalronor.benarutomod.util.ExplosiveClayHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * While the summoner has a living target, summons explosive clay mobs of the given types every
 * cooldown ticks, keeping at most maxSummons of them alive, as molded clay does for players.
 */
public class ClaySummoningGoal extends CooldownGoal
{
    private final MobEntity summoner;
    private final int cooldown;
    private final EntityType<?>[] types;
    private final int maxSummons;
    private final int explosivePower;
    /**
     * Tracks only what this goal spawned; it is the count kept at or below maxSummons.
     */
    private final List<LivingEntity> summons = new ArrayList<>();

    public ClaySummoningGoal(MobEntity summoner, int cooldown, EntityType<?>[] types, int maxSummons, int explosivePower) {
        this.summoner = summoner;
        this.cooldown = cooldown;
        this.types = types;
        this.maxSummons = maxSummons;
        this.explosivePower = explosivePower;
    }

    /**
     * Runs regardless of the cooldown, which only counts down while the goal runs.
     */
    @Override
    public boolean func_75250_a() {
        LivingEntity target = this.summoner.func_70638_az();
        // An empty types array is refused here because summon() would call nextInt(0), which
        // throws.
        return target != null && target.func_70089_S() && this.types.length > 0;
    }

    @Override
    public boolean func_75253_b() {
        // Keeps running exactly as long as it could start: a live target and at least one type.
        return this.func_75250_a();
    }

    @Override
    public void func_75246_d() {
        super.func_75246_d();
        // The parent's start check counts the cooldown down and is true once it has run out.
        if (super.func_75250_a()) {
            // Dead or removed summons free their slots before the refill.
            this.summons.removeIf(summon -> !summon.func_70089_S());
            while (this.summons.size() < this.maxSummons) {
                LivingEntity summon = summon();
                // A non-living type ends this round. Without the break the loop could spin for
                // good if every type fails.
                if (summon == null) {
                    break;
                }
                this.summons.add(summon);
            }
            // The cooldown restarts only after a summoning round, even when no summon was made.
            this.setCooldown(this.cooldown);
        }
    }

    private LivingEntity summon() {
        // Each type is equally likely.
        EntityType<?> type = this.types[this.summoner.func_70681_au().nextInt(this.types.length)];
        Entity entity = type.func_200721_a(this.summoner.field_70170_p);
        if (!(entity instanceof LivingEntity)) {
            return null;
        }
        ExplosiveClayHelper.turnEntityToClay((LivingEntity) entity, this.summoner, this.explosivePower);
        // Up to two blocks around the summoner, at its feet.
        double x = this.summoner.func_226277_ct_() + (this.summoner.func_70681_au().nextDouble() - 0.5D) * 4.0D;
        double z = this.summoner.func_226281_cx_() + (this.summoner.func_70681_au().nextDouble() - 0.5D) * 4.0D;
        entity.func_70107_b(x, this.summoner.func_226278_cu_(), z);
        if (entity instanceof MobEntity) {
            ((MobEntity) entity).func_70624_b(this.summoner.func_70638_az());
            ((MobEntity) entity).field_70715_bh.func_75776_a(0, new NearestAttackableTargetGoal<>((MobEntity) entity, PlayerEntity.class, true));
        }
        this.summoner.field_70170_p.func_217376_c(entity);
        // Clients tracking the summoner are told, so they can mark the new entity as its clay.
        NetworkLoader.CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> this.summoner), new BeNMClayEntityPacket(entity.func_145782_y(), this.summoner.func_145782_y(), this.explosivePower));
        return (LivingEntity) entity;
    }
}
