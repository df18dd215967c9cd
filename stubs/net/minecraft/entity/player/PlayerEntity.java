// Stand-in for the host (Minecraft): a player (game profile, inventory, abilities, item cooldowns ticked with the player, messages).
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.OptionalInt;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.stats.Stat;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    /**
     * Null in this stub; Minecraft starts it as the player's own inventory container.
     */
    public Container field_71070_bA;
    private final GameProfile field_146106_i;
    private final CooldownTracker field_184832_bU = new CooldownTracker();

    public PlayerEntity(World worldIn, BlockPos pos, float yawIn, GameProfile gameProfileIn) {
        super(EntityType.field_200729_aH, worldIn);
        this.func_184221_a(func_146094_a(gameProfileIn));
        this.field_146106_i = gameProfileIn;
        this.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.0D, pos.func_177952_p() + 0.5D, yawIn, 0.0F);
    }

    public static AttributeModifierMap.MutableAttribute func_234570_el_() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233823_f_, 1.0D).func_233815_a_(Attributes.field_233821_d_, 0.1D)
                .func_233814_a_(Attributes.field_233825_h_).func_233814_a_(Attributes.field_233828_k_);
    }

    public static UUID func_146094_a(GameProfile profile) {
        UUID uuid = profile.getId();
        return uuid != null ? uuid : UUID.nameUUIDFromBytes(("OfflinePlayer:" + profile.getName()).getBytes(StandardCharsets.UTF_8));
    }

    public GameProfile func_146103_bH() {
        return this.field_146106_i;
    }

    @Override
    public ITextComponent func_200200_C_() {
        return new StringTextComponent(this.field_146106_i.getName());
    }

    @Override
    public float func_70047_e() {
        // Fixed at standing height; Minecraft lowers it while the player crouches, swims or
        // sleeps.
        return 1.62F;
    }

    public OptionalInt func_213829_a(INamedContainerProvider provider) {
        return OptionalInt.empty();
    }

    public boolean func_184812_l_() {
        return this.field_71075_bZ.field_75098_d;
    }

    @Override
    public boolean func_175149_v() {
        // Always false here; Minecraft reports true for a player in spectator mode.
        return false;
    }

    public void func_71016_p() {
    }

    public void func_146105_b(ITextComponent chatComponent, boolean actionBar) {
    }

    public void func_71029_a(Stat<?> stat) {
    }

    /** The game's player tick also ticks the item cooldowns, so they expire. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.field_184832_bU.func_185144_a();
    }

    public CooldownTracker func_184811_cZ() {
        return this.field_184832_bU;
    }

    public boolean func_191521_c(ItemStack stack) {
        return this.field_71071_by.func_70441_a(stack);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Only the invulnerable check; Minecraft also scales difficulty-scaled damage (none on
        // peaceful, less on easy, 1.5 times on hard) and ignores zero damage.
        if (this.field_71075_bZ.field_75102_a && !source.func_76357_e()) {
            return false;
        }
        return super.func_70097_a(source, amount);
    }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slotIn) {
        if (slotIn == EquipmentSlotType.MAINHAND) {
            return this.field_71071_by.func_70448_g();
        } else if (slotIn == EquipmentSlotType.OFFHAND) {
            return this.field_71071_by.field_184439_c.get(0);
        }
        return this.field_71071_by.field_70460_b.get(slotIn.func_188454_b());
    }

    @Override
    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
        if (slotIn == EquipmentSlotType.MAINHAND) {
            this.field_71071_by.field_70462_a.set(this.field_71071_by.field_70461_c, stack);
        } else if (slotIn == EquipmentSlotType.OFFHAND) {
            this.field_71071_by.field_184439_c.set(0, stack);
        } else {
            this.field_71071_by.field_70460_b.set(slotIn.func_188454_b(), stack);
        }
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Only the inventory and selected slot are saved; Minecraft also saves abilities,
        // experience, food and more.
        compound.func_218657_a("Inventory", this.field_71071_by.func_70442_a(new ListNBT()));
        compound.func_74768_a("SelectedItemSlot", this.field_71071_by.field_70461_c);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.func_184221_a(func_146094_a(this.field_146106_i));
        this.field_71071_by.func_70443_b(compound.func_150295_c("Inventory", 10));
        this.field_71071_by.field_70461_c = compound.func_74762_e("SelectedItemSlot");
    }
}
