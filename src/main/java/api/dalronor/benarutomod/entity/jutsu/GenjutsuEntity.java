/*
 * Three constructors that pass straight to JutsuEntity: one from type and world alone, one placed
 * at x, y, z, and one thrown by a living entity. Nothing else is added.
 */
package api.dalronor.benarutomod.entity.jutsu;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.world.World;

/**
 * Jutsu projectile of an illusion, with no chakra nature.
 */
public class GenjutsuEntity extends JutsuEntity {

   public GenjutsuEntity(EntityType<? extends ProjectileItemEntity> type, World worldIn) {
      super(type, worldIn);
   }

   public GenjutsuEntity(EntityType<? extends ProjectileItemEntity> type, double x, double y, double z, World worldIn) {
      super(type, x, y, z, worldIn);
   }

   public GenjutsuEntity(EntityType<? extends ProjectileItemEntity> type, LivingEntity livingEntityIn, World worldIn) {
      super(type, livingEntityIn, worldIn);
   }
}
