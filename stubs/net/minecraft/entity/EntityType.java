// Stand-in for the host (Minecraft): an entity type (factory, category, size, tracking settings) and its builder.
package net.minecraft.entity;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.SpiderEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Holds the vanilla entity types this program uses, each built by the nested builder and added to
 * the Forge entity registry. Of the builder's settings it keeps only the factory, size and saving
 * flag.
 */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<CreeperEntity> field_200797_k = register("creeper", EntityType.Builder.func_220322_a(CreeperEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.7F));
    public static final EntityType<ItemEntity> field_200765_E = register("item", EntityType.Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
    public static final EntityType<RabbitEntity> field_200736_ab = register("rabbit", EntityType.Builder.func_220322_a(RabbitEntity::new, EntityClassification.CREATURE).func_220321_a(0.4F, 0.5F));
    /**
     * Sheep is registered with no factory here, so creating one returns null, while the game
     * builds a sheep.
     */
    public static final EntityType<Entity> field_200737_ac = register("sheep", EntityType.Builder.<Entity>func_220322_a(null, EntityClassification.CREATURE).func_220321_a(0.9F, 1.3F));
    public static final EntityType<SpiderEntity> field_200748_an = register("spider", EntityType.Builder.func_220322_a(SpiderEntity::new, EntityClassification.MONSTER).func_220321_a(1.4F, 0.9F));
    public static final EntityType<ZombieEntity> field_200725_aD = register("zombie", EntityType.Builder.func_220322_a(ZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<LightningBoltEntity> field_200728_aG = register("lightning_bolt", EntityType.Builder.func_220322_a(LightningBoltEntity::new, EntityClassification.MISC).func_220321_a(0.0F, 0.0F));
    public static final EntityType<PlayerEntity> field_200729_aH = register("player", EntityType.Builder.<PlayerEntity>func_220322_a(null, EntityClassification.MISC).func_200706_c().func_220321_a(0.6F, 1.8F));

    private final IFactory<T> factory;
    private final boolean serializable;
    private final float width;
    private final float height;
    private final String id;

    public EntityType(IFactory<T> factory, boolean serializable, float width, float height, String id) {
        this.factory = factory;
        this.serializable = serializable;
        this.width = width;
        this.height = height;
        this.id = id;
    }

    private static <T extends Entity> EntityType<T> register(String key, EntityType.Builder<T> builder) {
        EntityType<T> type = builder.func_206830_a("minecraft:" + key);
        type.setRegistryName("minecraft", key);
        ForgeRegistries.ENTITIES.register(type);
        return type;
    }

    public static ResourceLocation func_200718_a(EntityType<?> entityTypeIn) {
        ResourceLocation name = entityTypeIn.getRegistryName();
        return name != null ? name : entityTypeIn.id != null ? new ResourceLocation(entityTypeIn.id) : null;
    }

    public T func_200721_a(World worldIn) {
        return this.factory == null ? null : this.factory.create(this, worldIn);
    }

    /**
     * Unlike the game, this ignores the player, alignToSurface and offsetY, so the entity stays at
     * the block position's Y. It also uses a default difficulty instead of the one at that
     * position.
     */
    public T func_220331_a(ServerWorld worldIn, ItemStack stack, PlayerEntity playerIn, BlockPos pos, SpawnReason reason, boolean alignToSurface, boolean offsetY) {
        T entity = this.func_200721_a(worldIn);
        if (entity != null) {
            entity.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, worldIn.field_73012_v.nextFloat() * 360.0F, 0.0F);
            if (entity instanceof MobEntity) {
                ((MobEntity) entity).func_213386_a(worldIn, new DifficultyInstance(), reason, null, stack == null ? null : stack.func_77978_p());
            }
            worldIn.func_217376_c(entity);
        }
        return entity;
    }

    public boolean func_220341_a(ITag<EntityType<?>> tagIn) {
        return tagIn.func_230235_a_(this);
    }

    public boolean func_200720_b() {
        return this.serializable;
    }

    public String func_210760_d() {
        ResourceLocation key = func_200718_a(this);
        return key == null ? "entity.unknown" : "entity." + key.func_110624_b() + "." + key.func_110623_a().replace('/', '.');
    }

    public float func_220333_h() {
        return this.width;
    }

    public float func_220344_i() {
        return this.height;
    }

    @Override
    public String toString() {
        return "EntityType[" + func_200718_a(this) + "]";
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private boolean serializable = true;
        private float width = 0.6F;
        private float height = 1.8F;

        /**
         * The category is dropped here, while the game keeps it on the type.
         */
        private Builder(IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory, classification);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> func_200706_c() {
            this.serializable = false;
            return this;
        }

        /**
         * These tracking setters ignore their arguments, while the game stores them on the type.
         */
        public Builder<T> func_233606_a_(int range) {
            return this;
        }

        public Builder<T> func_233608_b_(int interval) {
            return this;
        }

        public Builder<T> setTrackingRange(int range) {
            return this;
        }

        public Builder<T> setUpdateInterval(int interval) {
            return this;
        }

        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
            return this;
        }

        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(this.factory, this.serializable, this.width, this.height, id);
        }
    }
}
