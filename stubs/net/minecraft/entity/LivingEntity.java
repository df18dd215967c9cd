// Stand-in for the host (Minecraft): a living entity with health, damage and death (Forge events), potion effects, attributes and equipment.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Keeps health in the synced data, potion effects in a map keyed by effect and equipment in a map
 * keyed by slot. Damage and death run through Forge events, and it models far less of the game's
 * living entity.
 */
public abstract class LivingEntity extends Entity {
    private static final DataParameter<Float> field_184632_c = EntityDataManager.func_187226_a(LivingEntity.class, DataSerializers.field_187193_c);

    private final AttributeModifierManager field_233642_br_;
    private final Map<Effect, EffectInstance> field_70713_bf = new HashMap<>();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    protected boolean field_70729_aU;
    public int field_70725_aQ;
    private LivingEntity field_70755_b;
    private LivingEntity field_110150_bn;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_233642_br_ = new AttributeModifierManager(GlobalEntityTypeAttributes.func_233835_a_(type));
        this.func_70606_j(this.func_110138_aP());
    }

    public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
        return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
                .func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_);
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(field_184632_c, 1.0F);
    }

    @Override
    public IPacket<?> func_213297_N() {
        return null;
    }

    public Random func_70681_au() {
        return this.field_70146_Z;
    }

    public AttributeModifierManager func_233645_dx_() {
        return this.field_233642_br_;
    }

    public double func_233637_b_(Attribute attribute) {
        return this.field_233642_br_.func_233795_c_(attribute);
    }

    public final float func_110143_aJ() {
        return this.field_70180_af.func_187225_a(field_184632_c);
    }

    public void func_70606_j(float health) {
        this.field_70180_af.func_187227_b(field_184632_c, Math.max(0.0F, Math.min(health, this.func_110138_aP())));
    }

    public final float func_110138_aP() {
        return (float) this.func_233637_b_(Attributes.field_233818_a_);
    }

    @Override
    public boolean func_70089_S() {
        return !this.field_70128_L && this.func_110143_aJ() > 0.0F;
    }

    public LivingEntity func_70643_av() {
        return this.field_70755_b;
    }

    public void func_70604_c(LivingEntity livingBase) {
        this.field_70755_b = livingBase;
    }

    public LivingEntity func_110144_aD() {
        return this.field_110150_bn;
    }

    public void func_130011_c(Entity entityIn) {
        this.field_110150_bn = entityIn instanceof LivingEntity ? (LivingEntity) entityIn : null;
    }

    public float func_70689_ay() {
        return (float) this.func_233637_b_(Attributes.field_233821_d_);
    }

    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223222_a_;
    }

    public boolean func_70648_aU() {
        return false;
    }

    protected boolean func_146066_aG() {
        return true;
    }

    /**
     * Fixed at 0 here, while the game returns the ticks left on the item being used.
     */
    public int func_184599_cB() {
        return 0;
    }

    public boolean func_213314_bj() {
        return false;
    }

    public boolean func_200601_bK() {
        return false;
    }

    /**
     * Fixed at 0 here, while the game interpolates the swim animation over the partial tick.
     */
    public float func_205015_b(float partialTicks) {
        return 0.0F;
    }

    /**
     * Empty here, while the game starts the arm-swing animation.
     */
    public void func_184609_a(Hand hand) {
    }

    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) {
            return;
        }
        super.func_70071_h_();
        this.func_70636_d();
    }

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (this.func_110143_aJ() <= 0.0F) {
            this.func_70609_aI();
        }
        this.func_70679_bo();
    }

    public void func_70636_d() {
        if (!this.field_70170_p.field_72995_K) {
            this.func_70626_be();
        }
    }

    protected void func_70626_be() {
    }

    /**
     * Removes the body after 20 ticks without the experience orbs and smoke particles the game
     * spawns.
     */
    protected void func_70609_aI() {
        ++this.field_70725_aQ;
        if (this.field_70725_aQ >= 20 && !this.field_70170_p.field_72995_K && !(this instanceof PlayerEntity)) {
            this.func_70106_y();
        }
    }

    /**
     * Unlike the game, this has no hurt cooldown between hits, no knockback and no armor,
     * absorption or potion reduction. Each accepted call removes the full event-adjusted amount.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) {
            return false;
        }
        if (this.func_180431_b(source) || this.field_70170_p.field_72995_K || this.func_110143_aJ() <= 0.0F) {
            return false;
        }
        this.func_70665_d(source, amount);
        Entity attacker = source.func_76346_g();
        if (attacker instanceof LivingEntity) {
            this.func_70604_c((LivingEntity) attacker);
            ((LivingEntity) attacker).func_130011_c(this);
        }
        if (this.func_110143_aJ() <= 0.0F) {
            this.func_70645_a(source);
        }
        return true;
    }

    protected void func_70665_d(DamageSource damageSrc, float damageAmount) {
        LivingHurtEvent hurt = new LivingHurtEvent(this, damageAmount);
        if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0.0F) {
            return;
        }
        LivingDamageEvent damage = new LivingDamageEvent(this, hurt.getAmount());
        if (MinecraftForge.EVENT_BUS.post(damage) || damage.getAmount() == 0.0F) {
            return;
        }
        this.func_70606_j(this.func_110143_aJ() - damage.getAmount());
    }

    /**
     * Only sets the dead flag here, while the game also drops loot and experience.
     */
    public void func_70645_a(DamageSource cause) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this))) {
            return;
        }
        if (!this.field_70128_L && !this.field_70729_aU) {
            this.field_70729_aU = true;
        }
    }

    public boolean func_70652_k(Entity entityIn) {
        this.func_130011_c(entityIn);
        return false;
    }

    // Potion effects

    public boolean func_70644_a(Effect potionIn) {
        return this.field_70713_bf.containsKey(potionIn);
    }

    public EffectInstance func_70660_b(Effect potionIn) {
        return this.field_70713_bf.get(potionIn);
    }

    /**
     * Always accepts here, while the game refuses regeneration and poison on undead mobs and lets
     * a Forge event decide.
     */
    public boolean func_70687_e(EffectInstance potioneffectIn) {
        return true;
    }

    public boolean func_195064_c(EffectInstance effectInstanceIn) {
        if (!this.func_70687_e(effectInstanceIn)) {
            return false;
        }
        EffectInstance current = this.field_70713_bf.get(effectInstanceIn.func_188419_a());
        if (current == null) {
            this.field_70713_bf.put(effectInstanceIn.func_188419_a(), effectInstanceIn);
            this.func_70670_a(effectInstanceIn);
            return true;
        }
        if (current.func_199308_a(effectInstanceIn)) {
            this.func_70695_b(current, true);
            return true;
        }
        return false;
    }

    public EffectInstance func_184596_c(Effect potioneffectin) {
        return this.field_70713_bf.remove(potioneffectin);
    }

    public boolean func_195063_d(Effect effectIn) {
        EffectInstance removed = this.func_184596_c(effectIn);
        if (removed != null) {
            this.func_70688_c(removed);
            return true;
        }
        return false;
    }

    protected void func_70679_bo() {
        java.util.List<EffectInstance> finished = new java.util.ArrayList<>();
        for (EffectInstance effect : new java.util.ArrayList<>(this.field_70713_bf.values())) {
            if (!effect.func_76455_a(this, () -> this.func_70695_b(effect, true)) && !this.field_70170_p.field_72995_K) {
                finished.add(effect);
            }
        }
        for (EffectInstance effect : finished) {
            if (this.field_70713_bf.get(effect.func_188419_a()) == effect) {
                this.field_70713_bf.remove(effect.func_188419_a());
                this.func_70688_c(effect);
            }
        }
    }

    protected void func_70670_a(EffectInstance id) {
        if (!this.field_70170_p.field_72995_K) {
            id.func_188419_a().func_111185_a(this, this.func_233645_dx_(), id.func_76458_c());
        }
    }

    protected void func_70695_b(EffectInstance id, boolean reapply) {
        if (reapply && !this.field_70170_p.field_72995_K) {
            Effect effect = id.func_188419_a();
            effect.func_111187_a(this, this.func_233645_dx_(), id.func_76458_c());
            effect.func_111185_a(this, this.func_233645_dx_(), id.func_76458_c());
        }
    }

    protected void func_70688_c(EffectInstance effect) {
        if (!this.field_70170_p.field_72995_K) {
            effect.func_188419_a().func_111187_a(this, this.func_233645_dx_(), effect.func_76458_c());
        }
    }

    // Equipment

    public ItemStack func_184582_a(EquipmentSlotType slotIn) {
        ItemStack stack = this.equipment.get(slotIn);
        return stack == null ? ItemStack.field_190927_a : stack;
    }

    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
        this.equipment.put(slotIn, stack);
    }

    public ItemStack func_184614_ca() {
        return this.func_184582_a(EquipmentSlotType.MAINHAND);
    }

    public ItemStack func_184586_b(Hand hand) {
        return this.func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        this.func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
    }

    // NBT

    @Override
    public void func_213281_b(CompoundNBT compound) {
        // Writes only health, death time and effects, while the game also saves hurt time,
        // absorption, attributes, brain and more.
        compound.func_74776_a("Health", this.func_110143_aJ());
        compound.func_74768_a("DeathTime", this.field_70725_aQ);
        if (!this.field_70713_bf.isEmpty()) {
            ListNBT effects = new ListNBT();
            for (EffectInstance effect : this.field_70713_bf.values()) {
                effects.add(effect.func_82719_a(new CompoundNBT()));
            }
            compound.func_218657_a("ActiveEffects", effects);
        }
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        // Reads back only these values, leaving out the absorption, attributes and other state the
        // game restores.
        if (compound.func_150297_b("ActiveEffects", 9)) {
            ListNBT effects = compound.func_150295_c("ActiveEffects", 10);
            for (int i = 0; i < effects.size(); ++i) {
                EffectInstance effect = EffectInstance.func_82722_b(effects.func_150305_b(i));
                if (effect != null) {
                    this.field_70713_bf.put(effect.func_188419_a(), effect);
                }
            }
        }
        if (compound.func_150297_b("Health", 99)) {
            this.func_70606_j(compound.func_74760_g("Health"));
        }
        this.field_70725_aQ = compound.func_74762_e("DeathTime");
    }
}
