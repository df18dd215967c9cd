package com.dalronor.benarutomod.items;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.fml.RegistryObject;

/**
 * Spawn egg for the mod's entities. Items register before entities, so the type is only read from
 * the registry object when the egg is used.
 */
public class ModdedSpawnEggItem extends SpawnEggItem {

    /**
     * Left unresolved, because entity types do not exist yet when the item is built.
     */
    private final RegistryObject<? extends EntityType<?>> entityType;

    public ModdedSpawnEggItem(RegistryObject<? extends EntityType<?>> entityType, int primaryColor, int secondaryColor, Item.Properties properties) {
        // The superclass gets a null type. Egg lookups go through the override below instead.
        super(null, primaryColor, secondaryColor, properties);
        this.entityType = entityType;
    }

    /**
     * Ignores the nbt, so an egg's tag cannot change the entity it spawns.
     */
    @Override
    public EntityType<?> func_208076_b(CompoundNBT nbt) {
        return this.entityType.get();
    }

}
