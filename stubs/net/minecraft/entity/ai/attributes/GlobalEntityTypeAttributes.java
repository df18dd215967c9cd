// Stand-in for the host (Minecraft): the attribute sets registered per living entity type.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;

public class GlobalEntityTypeAttributes {
    private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> COMPUTED_ATTRIBUTES = new HashMap<>();

    public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
        COMPUTED_ATTRIBUTES.put(type, map);
    }

    public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> livingEntity) {
        AttributeModifierMap map = COMPUTED_ATTRIBUTES.get(livingEntity);
        // Unlike Minecraft, which gives null here, an unregistered type gets a cached default: the
        // player set, else the monster set plus attack speed.
        if (map == null) {
            map = livingEntity == EntityType.field_200729_aH ? PlayerEntity.func_234570_el_().func_233813_a_()
                    : MonsterEntity.func_234295_eP_().func_233814_a_(Attributes.field_233825_h_).func_233813_a_();
            COMPUTED_ATTRIBUTES.put(livingEntity, map);
        }
        return map;
    }

}
