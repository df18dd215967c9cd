/*
 * A dropped-item entity of a custom registered type whose player collision goes through the mod's
 * event bus instead of vanilla pickup. When the entity joins a world with no item, it fills itself
 * with a random registered EtherealItem. Its spawn packet is built by Forge's network hooks so the
 * client creates this custom type.
 */
package api.dalronor.benarutomod.entity.item;

import api.dalronor.benarutomod.event.BeNMEventHandler;
import api.dalronor.benarutomod.event.events.impl.EtherealItemEvent;
import api.dalronor.benarutomod.items.EtherealItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class EtherealItemEntity extends ItemEntity {

   /**
    * Assigned from outside during registration. Every constructor calls get() on it, so it must be
    * set before any instance is made.
    */
   public static Supplier<EntityType<EtherealItemEntity>> TYPE;

   public EtherealItemEntity(World worldIn) {
      super(TYPE.get(), worldIn);
   }

   public EtherealItemEntity(World worldIn, double x, double y, double z) {
      super(TYPE.get(), worldIn);
      this.func_70107_b(x, y, z);
      // The random yaw falls in 0 to 360 degrees. Each horizontal velocity component falls in -0.1
      // to 0.1, since nextDouble() * 0.2 - 0.1 maps the range 0 to 1 onto that span. The vertical
      // kick is always 0.2.
      this.field_70177_z = this.field_70146_Z.nextFloat() * 360.0F;
      this.func_213293_j(this.field_70146_Z.nextDouble() * 0.2D - 0.1D, 0.2D, this.field_70146_Z.nextDouble() * 0.2D - 0.1D);
   }

   public EtherealItemEntity(World worldIn, double x, double y, double z, ItemStack stack) {
      super(TYPE.get(), worldIn);
      this.func_70107_b(x, y, z);
      this.field_70177_z = this.field_70146_Z.nextFloat() * 360.0F;
      this.func_213293_j(this.field_70146_Z.nextDouble() * 0.2D - 0.1D, 0.2D, this.field_70146_Z.nextDouble() * 0.2D - 0.1D);
      this.func_92058_a(stack);
      // Falls back to 6000 ticks when the stack has no item. Otherwise the stack decides its own
      // lifespan for this world.
      this.lifespan = stack.func_77973_b() == null ? 6000 : stack.getEntityLifespan(worldIn);
   }

   @Override
   public void func_70100_b_(PlayerEntity entityIn) {
      EtherealItemEvent.PlayerCollideEvent.Pre event = new EtherealItemEvent.PlayerCollideEvent.Pre(this, entityIn);
      // The Pre event starts out cancelled. Post is sent only when post returns false. Super is
      // never called, so vanilla pickup never happens here.
      event.setCanceled(true);
      if(!BeNMEventHandler.post(event)) {
         BeNMEventHandler.post(new EtherealItemEvent.PlayerCollideEvent.Post(this, entityIn));
      }
   }

   @Override
   public void onAddedToWorld() {
      super.onAddedToWorld();
      // A stack may already be set by the five-argument constructor or loaded data. In that case
      // the random pick is skipped.
      if(this.func_92059_d() == null || this.func_92059_d().func_190926_b()) {
         List<EtherealItem> items = new ArrayList<>();
         for(Item item : ForgeRegistries.ITEMS.getValues()) {
            if(item instanceof EtherealItem) {
               items.add((EtherealItem) item);
            }
         }
         // The registry scan must find at least one EtherealItem, because the index is drawn with
         // nextInt over the list size.
         this.func_92058_a(new ItemStack(items.get(this.field_70170_p.func_201674_k().nextInt(items.size()))));
      }
   }

   @Override
   public IPacket<?> func_213297_N() {
      return NetworkHooks.getEntitySpawningPacket(this);
   }
}
