/*
 * Armor tiers for the mod's gear, implementing the vanilla armor material contract. Each constant
 * supplies a namespaced texture name, a durability factor, protection per slot, enchantability, an
 * equip sound, toughness, knockback resistance and a lazily created repair ingredient. Durability
 * per slot is a base table value times the factor. Both per-slot arrays are indexed by the
 * equipment slot's index.
 */
package api.dalronor.benarutomod.enums.tier;

import api.dalronor.benarutomod.Reference;

import java.util.function.Supplier;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.LazyValue;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public enum BeNMArmorMaterial implements IArmorMaterial {

   /**
    * Arguments in order: name, durability factor, protection for slot indexes 0 to 3,
    * enchantability, equip sound, toughness, knockback resistance and the repair ingredient
    * supplier.
    */
   ANBU(Reference.Mod.ID + ":anbu", 35, new int[]{4, 4, 8, 3}, 15, SoundEvents.field_187725_r, 2.5F, 0.15F,() -> Ingredient.func_199804_a(Items.field_151042_j)),
   AKATSUKI(Reference.Mod.ID + ":akatsuki", 6, new int[]{4, 4, 5, 4}, 10, SoundEvents.field_187719_p, 0F, 0F, () -> Ingredient.func_199804_a(Items.field_221618_aT)),
   HEADBAND(Reference.Mod.ID + ":headband", 7, new int[]{4, 4, 5, 3}, 10, SoundEvents.field_187725_r ,1.5F, 0F, () -> Ingredient.func_199804_a(Items.field_151042_j));

   /**
    * Base durability by slot index. With ANBU's factor of 35, the index-2 slot gets 12 * 35 = 420.
    */
   private static final int[] MAX_DAMAGE_ARRAY = new int[]{4, 4, 12, 8};
   private final String name;
   private final int maxDamageFactor;
   /**
    * Holds four entries, one for each armor slot index. Both lookups rely on that length.
    */
   private final int[] damageReductionArray;
   private final int enchantability;
   private final SoundEvent soundEvent;
   private final float toughness;
   private final float knockbackResistance;
   private final LazyValue<Ingredient> repairMaterial;

   BeNMArmorMaterial(String nameIn, int maxDamageFactorIn, int[] damageReductionArrayIn, int enchantabilityIn, SoundEvent soundEventIn, float toughnessIn, float knockbackResistanceIn, Supplier<Ingredient> repairMaterialIn) {
      this.name = nameIn;
      this.maxDamageFactor = maxDamageFactorIn;
      this.damageReductionArray = damageReductionArrayIn;
      this.enchantability = enchantabilityIn;
      this.soundEvent = soundEventIn;
      this.toughness = toughnessIn;
      this.knockbackResistance = knockbackResistanceIn;
      // LazyValue runs the supplier on the first repair query instead of when the enum loads.
      this.repairMaterial = new LazyValue<>(repairMaterialIn);
   }

   @Override
   public int func_200896_a(EquipmentSlotType slotIn) {
      // For example, AKATSUKI with factor 6 gets 4 * 6 = 24 durability at slot index 0.
      return MAX_DAMAGE_ARRAY[slotIn.func_188454_b()] * this.maxDamageFactor;
   }

   @Override
   public int func_200902_b(EquipmentSlotType slotIn) {
      return this.damageReductionArray[slotIn.func_188454_b()];
   }

   @Override
   public int func_200900_a() {
      return this.enchantability;
   }

   @Override
   public SoundEvent func_200899_b() {
      return this.soundEvent;
   }

   @Override
   public Ingredient func_200898_c() {
      return this.repairMaterial.func_179281_c();
   }

   /**
    * Present only on the client, so code on the dedicated server must not call it.
    */
   @OnlyIn(Dist.CLIENT)
   @Override
   public String func_200897_d() {
      return this.name;
   }

   @Override
   public float func_200901_e() {
      return this.toughness;
   }

   @Override
   public float func_230304_f_() {
      return this.knockbackResistance;
   }
}
