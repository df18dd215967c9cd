/*
 * Once an entity on the server no longer holds this effect, posts a raid event whose listeners
 * supply Akatsuki types with weights, draws up to the configured number of distinct types, creates
 * them at the entity, moves the group to one random nearby spot, adds them to the world and ties
 * them to the entity through AkatsukiHelper. Creating, teleporting, spawning and attaching must
 * run in that order.
 */
package com.dalronor.benarutomod.effect;

import api.dalronor.benarutomod.entity.creature.AbstractAkatsukiEntity;
import api.dalronor.benarutomod.event.BeNMEventHandler;
import api.dalronor.benarutomod.event.events.impl.WorldEvent;

import com.dalronor.benarutomod.Config;
import com.dalronor.benarutomod.init.minecraft.EffectInit;
import com.dalronor.benarutomod.util.AkatsukiHelper;
import com.dalronor.benarutomod.util.MapHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;

public class SuspiciousOmenEffect extends Effect {
    public SuspiciousOmenEffect() {
        super(EffectType.NEUTRAL, 0x745784);
    }

    @Override
    public void func_111187_a(LivingEntity entityLivingBaseIn, AttributeModifierManager attributeMapIn, int amplifier) {
        super.func_111187_a(entityLivingBaseIn, attributeMapIn, amplifier);
        // Client worlds stop here.
        if (entityLivingBaseIn.field_70170_p.field_72995_K)
            return;

        // While the effect is still present, nothing spawns.
        EffectInstance susEffect = entityLivingBaseIn.func_70660_b(EffectInit.SUSPICIOUS_OMEN.get());
        if (susEffect != null)
            return;

        WorldEvent.AkatsukiEvent.AkatsukiRaidEvent event = new WorldEvent.AkatsukiEvent.AkatsukiRaidEvent(entityLivingBaseIn);
        BeNMEventHandler.post(event);
        // An empty map leaves nothing to draw from.
        if(event.getAkatsuki().keySet().size() <= 0)
            return;

        Map<EntityType<? extends AbstractAkatsukiEntity>, Integer> totalAkatsuki = new HashMap<>(event.getAkatsuki());
        List<EntityType<? extends AbstractAkatsukiEntity>> akatsukiToSpawn = new ArrayList<>();
        // The draw uses a copy, and each pick is removed from it, so a type comes at most once; 3
        // types with an amount of 5 give at most 3 members.
        for(int i = 0; i < Config.COMMON.akatsukiAmount.get(); i++) {
            EntityType<? extends AbstractAkatsukiEntity> akatsukiMember = MapHelper.getWeightedValue(entityLivingBaseIn.func_70681_au(), totalAkatsuki);
            if(akatsukiMember != null) {
                totalAkatsuki.remove(akatsukiMember);
                akatsukiToSpawn.add(akatsukiMember);
            }
        }

        List<AbstractAkatsukiEntity> akatsuki = new ArrayList<>();
        for(EntityType<? extends AbstractAkatsukiEntity> akatsukiMember : akatsukiToSpawn) {
            AbstractAkatsukiEntity member = akatsukiMember.func_200721_a(entityLivingBaseIn.field_70170_p);
            member.func_70107_b(entityLivingBaseIn.func_226277_ct_(), entityLivingBaseIn.func_226278_cu_(), entityLivingBaseIn.func_226281_cx_());
            akatsuki.add(member);
        }

        // Members are moved before being added to the world, so they appear at the chosen spot.
        randomlyTeleportEntities(akatsuki);
        for(AbstractAkatsukiEntity entity : akatsuki)
            entityLivingBaseIn.field_70170_p.func_217376_c(entity); //spawn
        AkatsukiHelper.attachAkatsukiToEntity(entityLivingBaseIn, akatsuki);
    }

    /**
     * Picks a random spot around the first entity, up to 16 times until a teleport succeeds, then
     * sends the rest to the same spot. The list must not be empty; when no spot is found, all stay
     * where they are.
     */
    protected static void randomlyTeleportEntities(List<? extends LivingEntity> entities) {
        double x, y, z;
        double spread = 64;
        int attempts = 0;
        do {
            // Attempts 1 to 16 run; the 17th pass returns without moving anyone.
            if (++attempts > 16) return;
            // x and z shift by (nextDouble - 0.5) * 64, from -32 to under 32; y shifts by
            // nextInt(64) - 32, from -32 to 31.
            x = entities.get(0).func_226277_ct_() + (entities.get(0).func_70681_au().nextDouble() - 0.5D) * spread;
            y = entities.get(0).func_226278_cu_() + (entities.get(0).func_70681_au().nextInt(64) - 32);
            z = entities.get(0).func_226281_cx_() + (entities.get(0).func_70681_au().nextDouble() - 0.5D) * spread;
        } while (!entities.get(0).func_213373_a(x, y, z, false));

        // Index 0 has already moved; the rest try the same spot, and a failed try leaves that one
        // in place.
        for(int i = 1; i < entities.size(); i++)
            entities.get(i).func_213373_a(x, y, z, false);
    }
}
