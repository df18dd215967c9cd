/*
 * Keeps an Amaterasu burn on living entities, stored under the "amaterasu" key of their persistent
 * data. The burn is sent to clients by a packet each time it is set or removed. The tag records
 * either the x, y, z of the fire block it came from or the id of the entity that cast it. Each
 * update call first drops the burn when its source is gone, then applies damage. An entity whose
 * source vanished therefore takes no further hit in that same call.
 */
package com.dalronor.benarutomod.util;

import com.dalronor.benarutomod.Config;
import com.dalronor.benarutomod.init.minecraft.BlockInit;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.network.packets.BeNMAmaterasuPacket;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.PacketDistributor;

public class AmaterasuHelper {

    public static void setFireFromBlock(LivingEntity entity, BlockPos pos) {
        if (!entity.field_70170_p.field_72995_K) {
            CompoundNBT amaterasu = new CompoundNBT();
            amaterasu.func_74768_a("x", pos.func_177958_n());
            amaterasu.func_74768_a("y", pos.func_177956_o());
            amaterasu.func_74768_a("z", pos.func_177952_p());
            entity.getPersistentData()
                    .func_218657_a("amaterasu", amaterasu);
            sync(entity, amaterasu);
        }
    }

    public static void setFireFromEntity(LivingEntity entity, LivingEntity user) {
        if (!entity.field_70170_p.field_72995_K) {
            CompoundNBT amaterasu = new CompoundNBT();
            amaterasu.func_74768_a("entityId", user.func_145782_y());
            entity.getPersistentData()
                    .func_218657_a("amaterasu", amaterasu);
            sync(entity, amaterasu);
        }
    }

    public static void update(LivingEntity entity) {
        checkForRemoval(entity);
        damage(entity);
    }

    protected static void damage(LivingEntity entity) {
        if (!entity.field_70170_p.field_72995_K) {
            // Damage lands only when the tick counter is a multiple of 20, so 40 hits and 41 does
            // not: one hit per 20 ticks, with creative-mode players skipped.
            if (entity.field_70173_aa % 20 == 0) {
                if (entity.getPersistentData().func_74764_b("amaterasu")) {
                    if (entity instanceof PlayerEntity) {
                        PlayerEntity player = (PlayerEntity) entity;
                        if (player.func_184812_l_()) {
                            return;
                        }
                    }
                    entity.func_70097_a(DamageSource.field_76370_b, Config.COMMON.amaterasuFireDamage.get().floatValue());
                }
            }
        }
    }

    public static void checkForRemoval(LivingEntity entity) {
        if (!entity.field_70170_p.field_72995_K) {
            if (entity.getPersistentData().func_74764_b("amaterasu")) {
                CompoundNBT amaterasu = (CompoundNBT) entity.getPersistentData()
                        .func_74781_a("amaterasu");
                // Type 3 is the NBT int tag id. The entity source is checked first, so a tag
                // holding both kinds of source is judged by the entity alone.
                if (amaterasu.func_150297_b("entityId", 3)) {
                    Entity user = entity.field_70170_p.func_73045_a(amaterasu.func_74762_e("entityId"));
                    if (user == null || !user.func_70089_S()) {
                        removeFire(entity);
                    }
                } else if (amaterasu.func_150297_b("x", 3)) {
                    BlockPos pos = new BlockPos(amaterasu.func_74762_e("x"), amaterasu.func_74762_e("y"), amaterasu.func_74762_e("z"));
                    BlockState state = entity.field_70170_p.func_180495_p(pos);
                    // The burn lasts only while the recorded block is still Amaterasu fire; once
                    // that block burns out or is replaced, the burn ends.
                    if (!state.func_177230_c().equals(BlockInit.AMATERASU_FIRE.get())) {
                        removeFire(entity);
                    }
                }
            }
        }
    }

    public static void removeFire(LivingEntity entity) {
        if (entity.getPersistentData().func_74764_b("amaterasu")) {
            entity.getPersistentData().func_82580_o("amaterasu");
            // Removal is synced with a null tag, while both setters send the new tag.
            sync(entity, null);
        }
    }

    protected static void sync(LivingEntity entity, CompoundNBT amaterasu) {
        if (!entity.field_70170_p.field_72995_K) {
            // The packet goes to every client tracking the entity and, when the entity is a
            // player, to that player as well.
            NetworkLoader.CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity),
                    new BeNMAmaterasuPacket(entity.func_145782_y(), amaterasu));
        }
    }
}
