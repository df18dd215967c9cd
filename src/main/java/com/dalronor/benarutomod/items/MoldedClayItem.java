/*
 * Turns molded clay back into a living clay copy of a mob when used on a block. On the server it
 * reads the registry name stored under "affiliatedMob" and creates an entity of the matching type.
 * It converts that entity through ExplosiveClayHelper with this item's explosive level, places it
 * above the clicked block and aims it at the player's foes. It then spawns the entity and notifies
 * clients with a BeNMClayEntityPacket.
 */
package com.dalronor.benarutomod.items;

import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.network.packets.BeNMClayEntityPacket;
import com.dalronor.benarutomod.util.ExplosiveClayHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

public class MoldedClayItem extends Item {

    private int explosiveLevel;

    public MoldedClayItem(int explosiveLevel) {
        // Stacks cap at 4.
        super(new Properties().func_200917_a(4));
        this.explosiveLevel = explosiveLevel;
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World worldIn = context.func_195991_k();
        // Spawning happens only on the logical server; clients go straight to PASS.
        if (!worldIn.field_72995_K) {
            PlayerEntity playerIn = context.func_195999_j();
            Hand handIn = context.func_221531_n();
            ItemStack itemstack = playerIn.func_184586_b(handIn);

            BlockPos pos = context.func_195995_a();

            if (itemstack.func_77942_o() && itemstack.func_77978_p().func_74779_i("affiliatedMob") != null) {
                for (EntityType<?> entityType : ForgeRegistries.ENTITIES.getValues()) {
                    // Case-insensitive match, so a tag reading "minecraft:Zombie" still selects
                    // minecraft:zombie.
                    if (entityType.getRegistryName().toString().equalsIgnoreCase(itemstack.func_77978_p().func_74779_i("affiliatedMob"))) {

                        Entity entity = entityType.func_200721_a(worldIn);

                        // Non-living results are skipped and no item is used up.
                        if (entity instanceof LivingEntity) {
                            // Spawn a clay copy of the affiliated mob above the clicked block
                            ExplosiveClayHelper.turnEntityToClay((LivingEntity) entity, playerIn, this.explosiveLevel);

                            // Lands on the block corner above the click: clicking (10, 64, -3)
                            // places it at (10, 65, -3).
                            entity.func_70107_b(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p());
                            if (!playerIn.func_184812_l_()) {
                                itemstack.func_190918_g(1);
                            }

                            // Only a MobEntity gets targets; the priority-0 goal added below also
                            // lets it pick the nearest visible MobEntity by itself.
                            if (entity instanceof MobEntity) {
                                // Prefer the player's last attack target, otherwise whoever last hurt the player
                                if (playerIn.func_110144_aD() != null && playerIn.func_110144_aD().func_70089_S()) {
                                    ((MobEntity) entity).func_70624_b(playerIn.func_110144_aD());
                                    ((MobEntity) entity).func_213395_q(true);
                                } else if (playerIn.func_70643_av() != null && playerIn.func_70643_av().func_70089_S()) {
                                    ((MobEntity) entity).func_70624_b(playerIn.func_70643_av());
                                    ((MobEntity) entity).func_213395_q(true);
                                }

                                ((MobEntity) entity).field_70715_bh.func_75776_a(0, new NearestAttackableTargetGoal<>((MobEntity) entity, MobEntity.class, true));
                            }

                            // Added last so the world receives it already converted, placed and
                            // aimed.
                            worldIn.func_217376_c(entity);

                            // Sent to the player and all clients tracking the player; the cast
                            // holds because this branch runs only on the server.
                            NetworkLoader.CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> (ServerPlayerEntity) playerIn), new BeNMClayEntityPacket(entity.func_145782_y(), playerIn.func_145782_y(), this.explosiveLevel));
                        }

                    }
                }
            }
        }


        // PASS is returned in every case, even after a successful spawn.
        return ActionResultType.PASS;
    }

}
