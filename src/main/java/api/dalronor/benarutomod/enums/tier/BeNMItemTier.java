/*
 * Each constant carries its own tier values, and every IItemTier getter simply returns one of the
 * stored fields. The repair ingredient is the only value built on demand.
 */
package api.dalronor.benarutomod.enums.tier;

import java.util.function.Supplier;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.LazyValue;

/**
 * Tool tiers of the mod's weapons.
 */
public enum BeNMItemTier implements IItemTier {

   /**
    * Arguments are in constructor order: harvest level 2, 500 uses, efficiency 6.0, attack damage
    * 2.0, enchantability 14, then the repair material supplier.
    */
   CHAKRA_IRON(2, 500, 6.0F, 2.0F, 14, () -> Ingredient.func_199804_a(Items.field_151042_j));

   private final int harvestLevel;
   private final int maxUses;
   private final float efficiency;
   private final float attackDamage;
   private final int enchantability;
   private final LazyValue<Ingredient> repairMaterial;

   BeNMItemTier(int harvestLevelIn, int maxUsesIn, float efficiencyIn, float attackDamageIn, int enchantabilityIn, Supplier<Ingredient> repairMaterialIn) {
      this.harvestLevel = harvestLevelIn;
      this.maxUses = maxUsesIn;
      this.efficiency = efficiencyIn;
      this.attackDamage = attackDamageIn;
      this.enchantability = enchantabilityIn;
      // Wrapping the supplier in LazyValue defers building the Ingredient until the repair
      // material is first asked for. That one result is then kept for later calls.
      this.repairMaterial = new LazyValue<>(repairMaterialIn);
   }

   @Override
   public int func_200926_a() {
      return this.maxUses;
   }

   @Override
   public float func_200928_b() {
      return this.efficiency;
   }

   @Override
   public float func_200929_c() {
      return this.attackDamage;
   }

   @Override
   public int func_200925_d() {
      return this.harvestLevel;
   }

   @Override
   public int func_200927_e() {
      return this.enchantability;
   }

   @Override
   public Ingredient func_200924_f() {
      return this.repairMaterial.func_179281_c();
   }
}
