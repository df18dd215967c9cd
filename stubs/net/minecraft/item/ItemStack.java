// Stand-in for the host (Minecraft): an item with a count, a tag (damage and display
// name live in it) and attached capabilities (AttachCapabilitiesEvent<ItemStack> is posted when a stack
// of a real item is made). EMPTY has no item.
package net.minecraft.item;

import java.util.function.Consumer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack extends CapabilityProvider<ItemStack> {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private int field_77994_a;
    private CompoundNBT field_77990_d;
    private boolean field_190928_g;
    private CompoundNBT capNBT;

    public ItemStack(IItemProvider itemIn) { this(itemIn, 1); }

    public ItemStack(IItemProvider itemIn, int count) { this(itemIn, count, null); }

    public ItemStack(IItemProvider itemIn, int count, CompoundNBT capNBT) {
        super(ItemStack.class);
        this.capNBT = capNBT;
        this.item = itemIn == null ? null : itemIn.func_199767_j();
        this.field_77994_a = count;
        if (this.item != null && this.item.func_77645_m()) this.func_196085_b(this.func_77952_i());
        this.func_190923_F();
        this.forgeInit();
    }

    private ItemStack(CompoundNBT compound) {
        super(ItemStack.class);
        this.capNBT = compound.func_150297_b("ForgeCaps", 10) ? compound.func_74775_l("ForgeCaps") : null;
        this.item = byName(compound.func_74779_i("id"));
        this.field_77994_a = compound.func_74771_c("Count");
        if (compound.func_150297_b("tag", 10)) {
            this.field_77990_d = compound.func_74775_l("tag").func_74737_b();
        }
        this.func_190923_F();
        this.forgeInit();
    }

    private static Item byName(String id) {
        ResourceLocation name = ResourceLocation.func_208304_a(id);
        if (name == null) return Items.field_190931_a;
        Item item = ForgeRegistries.ITEMS.getValue(name);
        if (item == null) item = Items.byName(name);
        return item == null ? Items.field_190931_a : item;
    }

    private void forgeInit() {
        if (this.item != null) {
            this.gatherCapabilities(this.item.initCapabilities(this, this.capNBT));
            if (this.capNBT != null) this.deserializeCaps(this.capNBT);
        }
    }

    private void func_190923_F() {
        this.field_190928_g = false;
        this.field_190928_g = this.func_190926_b();
    }

    public static ItemStack func_199557_a(CompoundNBT compound) {
        try {
            return new ItemStack(compound);
        } catch (RuntimeException e) {
            return field_190927_a;
        }
    }

    public boolean func_190926_b() {
        if (this == field_190927_a) return true;
        if (this.item != null && this.item != Items.field_190931_a) return this.field_77994_a <= 0;
        return true;
    }

    public Item func_77973_b() { return this.field_190928_g ? Items.field_190931_a : this.item; }

    /**
     * Calls the item directly, whereas the public stack first answers PASS for a player who may
     * not edit and cannot place on that block, and counts a successful use in the player's stats.
     */
    public ActionResultType func_196084_a(ItemUseContext context) { return this.func_77973_b().func_195939_a(context); }

    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        ResourceLocation name = this.func_77973_b().getRegistryName();
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74774_a("Count", (byte) this.field_77994_a);
        if (this.field_77990_d != null) nbt.func_218657_a("tag", this.field_77990_d.func_74737_b());
        CompoundNBT caps = this.serializeCaps();
        if (caps != null && !caps.func_82582_d()) nbt.func_218657_a("ForgeCaps", caps);
        return nbt;
    }

    public int func_77976_d() { return this.func_77973_b().getItemStackLimit(this); }

    public boolean func_77984_f() {
        if (!this.field_190928_g && this.func_77973_b().getMaxDamage(this) > 0) {
            CompoundNBT tag = this.func_77978_p();
            return tag == null || !tag.func_74767_n("Unbreakable");
        }
        return false;
    }

    public int func_77952_i() { return this.field_77990_d == null ? 0 : this.field_77990_d.func_74762_e("Damage"); }

    public void func_196085_b(int damage) { this.func_196082_o().func_74768_a("Damage", Math.max(0, damage)); }

    public int func_77958_k() { return this.func_77973_b().getMaxDamage(this); }

    public <T extends LivingEntity> void func_222118_a(int amount, T entityIn, Consumer<T> onBroken) {
        if (entityIn.field_70170_p.field_72995_K || !this.func_77984_f()) return;
        if (entityIn instanceof PlayerEntity && ((PlayerEntity) entityIn).field_71075_bZ.field_75098_d) return;
        // Adds the full amount, whereas the public method lets the Unbreaking enchantment cancel
        // points first and records a break in the player's stats.
        int damage = this.func_77952_i() + amount;
        this.func_196085_b(damage);
        if (damage >= this.func_77958_k()) {
            onBroken.accept(entityIn);
            this.func_190918_g(1);
            this.func_196085_b(0);
        }
    }

    public ItemStack func_77946_l() {
        if (this.func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(this.func_77973_b(), this.field_77994_a, this.serializeCaps());
        if (this.field_77990_d != null) copy.field_77990_d = this.field_77990_d.func_74737_b();
        return copy;
    }

    public ItemStack func_77979_a(int amount) {
        int i = Math.min(amount, this.func_190916_E());
        ItemStack split = this.func_77946_l();
        split.func_190920_e(i);
        this.func_190918_g(i);
        return split;
    }

    public static boolean func_77989_b(ItemStack stackA, ItemStack stackB) {
        if (stackA.func_190926_b() || stackB.func_190926_b()) return stackA.func_190926_b() == stackB.func_190926_b();
        return stackA.func_77973_b() == stackB.func_77973_b() && stackA.func_190916_E() == stackB.func_190916_E() && func_77970_a(stackA, stackB);
    }

    /**
     * Compares tags only; the Forge stack also requires the two stacks' capabilities to be
     * compatible, so stacks that differ only there count as equal here.
     */
    public static boolean func_77970_a(ItemStack stackA, ItemStack stackB) {
        if (stackA.func_190926_b() && stackB.func_190926_b()) return true;
        if (stackA.func_190926_b() || stackB.func_190926_b()) return false;
        if (stackA.field_77990_d == null && stackB.field_77990_d != null) return false;
        return stackA.field_77990_d == null || stackA.field_77990_d.equals(stackB.field_77990_d);
    }

    @Override
    public String toString() { return this.field_77994_a + " " + this.func_77973_b(); }

    public boolean func_77942_o() { return !this.field_190928_g && this.field_77990_d != null && !this.field_77990_d.func_82582_d(); }

    public CompoundNBT func_77978_p() { return this.field_77990_d; }

    public CompoundNBT func_196082_o() {
        if (this.field_77990_d == null) this.func_77982_d(new CompoundNBT());
        return this.field_77990_d;
    }

    public CompoundNBT func_190925_c(String key) {
        if (this.field_77990_d != null && this.field_77990_d.func_150297_b(key, 10)) return this.field_77990_d.func_74775_l(key);
        CompoundNBT child = new CompoundNBT();
        this.func_196082_o().func_218657_a(key, child);
        return child;
    }

    public void func_77982_d(CompoundNBT nbt) {
        this.field_77990_d = nbt;
        if (this.func_77973_b().func_77645_m()) this.func_196085_b(this.func_77952_i());
    }

    public ItemStack func_200302_a(ITextComponent name) {
        CompoundNBT display = this.func_190925_c("display");
        if (name != null) {
            // Stores the name's plain string, whereas the public method stores the component
            // serialized as JSON text.
            display.func_74778_a("Name", name.getString());
        } else {
            display.func_82580_o("Name");
        }
        return this;
    }

    public int func_190916_E() { return this.field_190928_g ? 0 : this.field_77994_a; }

    public void func_190920_e(int count) {
        this.field_77994_a = count;
        this.func_190923_F();
    }

    public void func_190917_f(int incrementAmount) { this.func_190920_e(this.field_77994_a + incrementAmount); }

    public void func_190918_g(int decrementAmount) { this.func_190917_f(-decrementAmount); }

    public int getEntityLifespan(World world) { return this.func_77973_b().getEntityLifespan(this, world); }
}
