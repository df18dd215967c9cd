/*
 * The base class for thrown jutsu projectiles, built on the vanilla projectile-item entity. It
 * adds a configurable gravity, an optional impact callback and a lifetime cap. The gravity field
 * feeds the overridden gravity hook on every tick and is saved to NBT under "gravity" and read
 * back. locateToEntity places the projectile at an entity's eyes, and shoot launches it.
 */
package api.dalronor.benarutomod.entity.jutsu;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class JutsuEntity extends ProjectileItemEntity {

   /**
    * This generator is separate from the entity's built-in random and is exposed through getRNG.
    */
   private Random random = new Random();
   private Consumer<RayTraceResult> onImpact;
   private float gravity;

   public JutsuEntity(EntityType<? extends ProjectileItemEntity> type, World worldIn) {
      super(type, worldIn);
      // Only this constructor sets 0.03. The other two leave gravity at 0 until setGravityVelocity
      // or an NBT read changes it.
      this.gravity = 0.03F;
   }

   public JutsuEntity(EntityType<? extends ProjectileItemEntity> type, double x, double y, double z, World worldIn) {
      super(type, x, y, z, worldIn);
   }

   public JutsuEntity(EntityType<? extends ProjectileItemEntity> type, LivingEntity livingEntityIn, World worldIn) {
      super(type, livingEntityIn, worldIn);
   }

   @Override
   protected Item func_213885_i() {
      return Items.field_151126_ay;
   }

   @Override
   public void func_70071_h_() {
      super.func_70071_h_();
      // 600 ticks is 30 seconds at 20 ticks per second. After that the entity removes itself
      // whether or not it has hit anything.
      if(this.field_70173_aa >= 600)
         this.func_70106_y();
   }

   public Random getRNG() {
      return random;
   }

   public Entity getShooter() {
      return this.func_234616_v_();
   }

   public void fixLocation() {
      // Needs a non-null shooter, because locateToEntity reads the shooter's position and
      // rotation.
      this.locateToEntity(this.getShooter());
   }

   public void locateToEntity(Entity entity) {
      // The y value is the entity's feet position plus its eye height, so the projectile starts at
      // eye level. It also copies the entity's yaw and pitch.
      this.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_() + (double)entity.func_70047_e(), entity.func_226281_cx_(), entity.field_70177_z, entity.field_70125_A);
   }

   public void shoot(Entity entity, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
      this.func_234612_a_(entity, pitch, yaw, pitchOffset, velocity, inaccuracy);
   }

   public void setOnImpact(Consumer<RayTraceResult> onImpact) {
      this.onImpact = onImpact;
   }

   @Override
   protected void func_70227_a(RayTraceResult result) {
      super.func_70227_a(result);
      // The callback is optional and runs after the superclass has handled the impact.
      if(onImpact != null)
         onImpact.accept(result);
   }

   public void setGravityVelocity(float gravity) {
      this.gravity = gravity;
   }

   @Override
   protected float func_70185_h() {
      return this.gravity;
   }

   @Override
   public IPacket<?> func_213297_N() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }

   @Override
   public void func_213281_b(CompoundNBT compound) {
      super.func_213281_b(compound);
      compound.func_74776_a("gravity", this.gravity);
   }

   @Override
   public void func_70037_a(CompoundNBT compound) {
      super.func_70037_a(compound);
      // A compound without this key reads as 0, so older saves load with no gravity.
      this.gravity = compound.func_74760_g("gravity");
   }

}
