/*
 * Tracks a group of akatsuki entities tied to a target entity and rewards the target once they are
 * gone. The members' entity ids are stored as a string list under the "akatsuki" key of the
 * target's persistent data through CompoundHelper. They are read back by looking up each id in the
 * target's world, so members no longer found there drop out of the result. rewardTarget places a
 * dome at a random spot, spawns a Nagato there and hands over a map marking it.
 */
package com.dalronor.benarutomod.util;

import api.dalronor.benarutomod.entity.creature.AbstractAkatsukiEntity;
import api.dalronor.benarutomod.interfaces.IFromString;

import com.dalronor.benarutomod.entity.shinobi.akatsuki.NagatoEntity;
import com.dalronor.benarutomod.init.minecraft.EntityInit;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.FilledMapItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.MapData;
import net.minecraft.world.storage.MapDecoration;

public class AkatsukiHelper {

    /**
     * Any earlier list under the key is replaced. An empty list still writes an empty tag, which
     * getAkatsukiFromEntity then reads as an empty list, not null.
     */
    public static void attachAkatsukiToEntity(LivingEntity target, List<AbstractAkatsukiEntity> akatsuki) {
        List<Integer> entities = new ArrayList<>();
        for (AbstractAkatsukiEntity entity : akatsuki) {
            entities.add(entity.func_145782_y());
        }
        target.getPersistentData()
                .func_218657_a("akatsuki", CompoundHelper.listToNBT(entities));
    }

    /**
     * Returns null when the key was never written. Returns an empty list when the key exists but
     * no stored id resolves to an akatsuki entity in the current world.
     */
    public static List<AbstractAkatsukiEntity> getAkatsukiFromEntity(LivingEntity target) {
        if (target.getPersistentData()
                .func_74764_b("akatsuki")) {
            List<Integer> entities = CompoundHelper.nbtToList((ListNBT) target.getPersistentData()
                    .func_74781_a("akatsuki"), new IFromString<Integer>() {
                @Override
                public Integer fromString(String string) {
                    return Integer.parseInt(string);
                }
            });
            List<AbstractAkatsukiEntity> akatsuki = new ArrayList<>();
            for (int id : entities) {
                Entity entity = target.field_70170_p.func_73045_a(id);
                if (entity != null && entity instanceof AbstractAkatsukiEntity) {
                    akatsuki.add((AbstractAkatsukiEntity) entity);
                }
            }
            return akatsuki;
        }
        return null;
    }

    /**
     * A null list, an empty list, or a list whose members are all null or not alive counts as
     * clear. A single living member makes it false.
     */
    public static boolean isAkatsukiClear(List<AbstractAkatsukiEntity> akatsuki) {
        if (akatsuki != null) {
            for (AbstractAkatsukiEntity member : akatsuki) {
                if (member != null) {
                    if (member.func_70089_S()) {
                        return false;
                    }
                }
            }
            return true;
        } else {
            return true;
        }
    }

    public static void removeAttachedAkatsuki(LivingEntity target) {
        if (target.getPersistentData()
                .func_74764_b("akatsuki")) {
            target.getPersistentData()
                    .func_82580_o("akatsuki");
        }
    }

    //Reward user.
    //This includes reward generation
    public static void rewardTarget(LivingEntity target) {
        if (!target.field_70170_p.field_72995_K) {
            // A spread of 512 offsets each axis by up to 256 blocks either way; for example,
            // nextDouble 0.75 gives x = target x + 128.
            double spread = 512.0;
            double x = target.func_226277_ct_() + (target.func_70681_au()
                    .nextDouble() - 0.5) * spread;
            double z = target.func_226281_cx_() + (target.func_70681_au()
                    .nextDouble() - 0.5) * spread;
            BlockPos pos = new BlockPos(x, 255.0, z);
            // Scans down from height 255 to the first solid block; over a column with no solid
            // block it stops below height 0.
            while (pos.func_177956_o() >= 0 && !target.field_70170_p.func_180495_p(pos)
                    .func_200132_m()) {
                pos = pos.func_177977_b();
            }
            // The dome and Nagato both go one block above the found block. If the scan ran past
            // the bottom, that block is at height 0.
            StaticFeatureHelper.placeDome(target, pos.func_177984_a(), Blocks.field_196617_K.func_176223_P());
            NagatoEntity nagato = new NagatoEntity(EntityInit.NAGATO.get(), target.field_70170_p);
            nagato.func_70634_a(x, pos.func_177984_a()
                    .func_177956_o(), z);
            target.field_70170_p.func_217376_c(nagato);
            //Finished Nagato. Now onto map that locates spawn
            ItemStack itemStack = FilledMapItem.func_195952_a(target.field_70170_p, pos.func_177958_n(), pos.func_177952_p(), (byte) 2, true, true);
            FilledMapItem.func_226642_a_((ServerWorld) target.field_70170_p, itemStack);
            MapData.func_191094_a(itemStack, pos, "+", MapDecoration.Type.BANNER_PURPLE);
            // A player receives the map directly. Any other entity gets it as an item entity
            // spawned at its own position.
            if (target instanceof PlayerEntity) {
                ((PlayerEntity) target).func_191521_c(itemStack);
            } else {
                ItemEntity itemEntity = new ItemEntity(target.field_70170_p, target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), itemStack);
                target.field_70170_p.func_217376_c(itemEntity);
            }
        }
    }
}
