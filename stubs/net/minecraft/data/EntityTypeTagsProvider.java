// Stand-in for the host (Minecraft/Forge): writes entity type tags (data/<namespace>/tags/entity_types/).
package net.minecraft.data;

import net.minecraft.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;

public class EntityTypeTagsProvider extends TagsProvider<EntityType<?>> {
    public EntityTypeTagsProvider(DataGenerator generator, String modId, ExistingFileHelper existingFileHelper) {
        super(generator, "entity_types", EntityType::getRegistryName, modId, existingFileHelper);
    }

    /**
     * Empty here, while the game's provider adds the vanilla entity tags.
     */
    @Override
    protected void func_200432_c() {
    }

    @Override
    public String func_200397_b() {
        return "Entity Type Tags";
    }
}
