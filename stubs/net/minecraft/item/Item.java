// Stand-in for the host (Minecraft): an item kind (a registry entry). Its methods are the game's defaults; the host's
// ItemStack calls them, so the mod's overrides run. Eating is not timed: a right click on food only
// answers CONSUME, and the host (or a test) calls func_77654_b to finish it.
package net.minecraft.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Util;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    protected static final Random field_77697_d = new Random();
    protected final ItemGroup field_77701_a;
    private final int field_77777_bU;
    private final int field_77699_b;
    private final Food field_219974_q;
    private String field_77774_bZ;

    public Item(Item.Properties properties) {
        this.field_77701_a = properties.group;
        this.field_77699_b = properties.maxDamage;
        this.field_77777_bU = properties.maxStackSize;
        this.field_219974_q = properties.food;
    }

    @Override
    public Item func_199767_j() { return this; }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // For food this answers CONSUME at once, whereas the public class first checks that the
        // player can eat, fails when not, and sets the hand as active.
        return this.func_219971_r() ? ActionResult.func_226249_b_(itemstack) : ActionResult.func_226250_c_(itemstack);
    }

    public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.PASS; }

    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {
        return ActionResultType.PASS;
    }

    /**
     * Finishing food here only takes one from the stack unless the entity is a creative player;
     * the public class goes through the entity's eating, which also feeds it, plays a sound and
     * applies the food's effects.
     */
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        if (this.func_219971_r()) {
            boolean creative = entityLiving instanceof PlayerEntity && ((PlayerEntity) entityLiving).field_71075_bZ.field_75098_d;
            if (!creative) stack.func_190918_g(1);
        }
        return stack;
    }

    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }

    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    }

    protected String func_195935_o() {
        if (this.field_77774_bZ == null) this.field_77774_bZ = Util.func_200697_a("item", this.getRegistryName());
        return this.field_77774_bZ;
    }

    public String func_77658_a() { return this.func_195935_o(); }

    public String func_77667_c(ItemStack stack) { return this.func_77658_a(); }

    public ItemStack func_190903_i() { return new ItemStack(this); }

    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        if (this.func_194125_a(group)) items.add(new ItemStack(this));
    }

    protected boolean func_194125_a(ItemGroup group) {
        ItemGroup own = this.func_77640_w();
        return own != null && (group == ItemGroup.field_78027_g || group == own);
    }

    public final ItemGroup func_77640_w() { return this.field_77701_a; }

    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
        return ImmutableMultimap.of();
    }

    public int func_77639_j() { return this.field_77777_bU; }

    public final int func_77612_l() { return this.field_77699_b; }

    public boolean func_77645_m() { return this.field_77699_b > 0; }

    public boolean func_219971_r() { return this.field_219974_q != null; }

    public int getItemStackLimit(ItemStack stack) { return this.func_77639_j(); }

    public int getMaxDamage(ItemStack stack) { return this.func_77612_l(); }

    public int getEntityLifespan(ItemStack itemStack, World world) { return 6000; }

    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT nbt) { return null; }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) { return null; }

    public <A extends BipedModel<?>> A getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, A _default) {
        return null;
    }

    @Override
    public String toString() {
        return this.getRegistryName() == null ? "unregistered item" : this.getRegistryName().func_110623_a();
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;
        private ItemGroup group;
        private Food food;

        public Item.Properties func_221540_a(Food foodIn) {
            this.food = foodIn;
            return this;
        }

        public Item.Properties func_200917_a(int maxStackSizeIn) {
            if (this.maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            this.maxStackSize = maxStackSizeIn;
            return this;
        }

        public Item.Properties func_200915_b(int maxDamageIn) {
            return this.maxDamage == 0 ? this.func_200918_c(maxDamageIn) : this;
        }

        public Item.Properties func_200918_c(int maxDamageIn) {
            this.maxDamage = maxDamageIn;
            this.maxStackSize = 1;
            return this;
        }

        /** No container item is given back here, so it is not kept. */
        public Item.Properties func_200919_a(Item containerItemIn) {
            return this;
        }

        public Item.Properties func_200916_a(ItemGroup groupIn) {
            this.group = groupIn;
            return this;
        }

    }
}
