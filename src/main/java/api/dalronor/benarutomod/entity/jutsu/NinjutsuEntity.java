/*
 * A jutsu projectile tagged with an elemental nature that is kept across save and load. The
 * nature's id is written under "nature" only when a nature is set. On read, the stored string is
 * looked up through the nature registry.
 */
package api.dalronor.benarutomod.entity.jutsu;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.internal.impl.BeNMNature;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public class NinjutsuEntity extends JutsuEntity {

   private BeNMNature nature;

   public NinjutsuEntity(EntityType<? extends ProjectileItemEntity> type, World worldIn) {
      super(type, worldIn);
   }

   public NinjutsuEntity(EntityType<? extends ProjectileItemEntity> type, double x, double y, double z, World worldIn) {
      super(type, x, y, z, worldIn);
   }

   public NinjutsuEntity(EntityType<? extends ProjectileItemEntity> type, LivingEntity livingEntityIn, World worldIn) {
      super(type, livingEntityIn, worldIn);
   }

   public void setNature(BeNMNature nature) {
      this.nature = nature;
   }

   public BeNMNature getNature() {
      return this.nature;
   }

   @Override
   public void func_213281_b(CompoundNBT compound) {
      super.func_213281_b(compound);
      if(this.nature != null)
         compound.func_74778_a("nature", this.nature.getId());
   }

   @Override
   public void func_70037_a(CompoundNBT compound) {
      super.func_70037_a(compound);
      // Runs even when nothing was saved. The lookup then gets the tag getter's default for a
      // missing key, and the registry decides the result.
      this.nature = BeNMRegistry.NATURE.fromString(compound.func_74779_i("nature"));
   }
}
