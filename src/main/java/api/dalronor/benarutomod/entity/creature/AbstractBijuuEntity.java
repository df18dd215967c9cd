/*
 * Base for bijuu boss creatures. Subclasses supply speed, chakra color, natures and attributes,
 * and this class sets up AI goals, a boss bar, ranged jutsu attacks and death rewards. The boss
 * bar is built from the chakra color at construction, shown to players while they track the
 * entity, and refreshed in func_70619_bc. Ranged attacks depend on the static JUTSU factory. A
 * kill by a server player grants points, records the bijuu on the player's capability, can grant
 * natures, and syncs the client.
 */
package api.dalronor.benarutomod.entity.creature;

import api.dalronor.benarutomod.Reference;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.entity.jutsu.NinjutsuEntity;
import api.dalronor.benarutomod.internal.impl.BeNMNature;
import api.dalronor.benarutomod.internal.impl.BeNMPrimitive;

import java.awt.Color;
import java.util.Arrays;
import java.util.function.Function;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.ITag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

public abstract class AbstractBijuuEntity extends CreatureEntity implements IRangedAttackMob {
    public static final BeNMPrimitive JUTSU_TAG = new BeNMPrimitive("bijuu");
    /**
     * Reference.Mod.ID is read when this class initializes, so the mod id must be assigned before
     * any bijuu class loads.
     */
    public static final ITag.INamedTag<EntityType<?>> BIJUU_TAG = EntityTypeTags.createOptional(new ResourceLocation(Reference.Mod.ID, "bijuu"));

    /**
     * Built by a field initializer, which runs after the superclass constructor but before
     * subclass constructor bodies, so getChakraColor() must not rely on state that a subclass
     * constructor sets; the two chained calls set boss bar flags and return the bar.
     */
    private final ServerBossInfo bossInfo = (ServerBossInfo) new ServerBossInfo(func_145748_c_(), getChakraColor().getBossColor(), BossInfo.Overlay.PROGRESS).func_186743_c(true).func_186741_a(true);
    /**
     * Projectile factory used by every bijuu for its ranged attack; it must be assigned before any
     * bijuu attacks, because func_82196_d calls it without a null check.
     */
    public static Function<AbstractBijuuEntity, NinjutsuEntity> JUTSU;

    /**
     * Used as the movement speed for both the ranged attack goal and the wandering goal.
     */
    public abstract double getSpeed();

    public abstract BijuuColor getChakraColor();

    public abstract BeNMNature[] getBijuuNatures();

    public abstract BijuuAttributes[] getBijuuAttributes();

    protected AbstractBijuuEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();

        // Entities with this creature attribute get neither the swim goal nor the wandering goal.
        if (this.func_70668_bt() != CreatureAttribute.field_203100_e) {
            this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        }

        // The ranged attack has priority 1 and is given getSpeed(), a 50-tick attack interval and
        // a 35.0F maximum attack distance.
        this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, getSpeed(), 50, 35.0F));

        if (this.func_70668_bt() != CreatureAttribute.field_203100_e) {
            this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, getSpeed()));
        }

        this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));

        // Target priorities: clones first, then players, then whatever last hurt this bijuu.
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, AbstractCloneEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        // Rewards are applied before the superclass death handling, and only when a
        // ServerPlayerEntity is responsible for the kill.
        if (cause.func_76346_g() instanceof ServerPlayerEntity) {
            ServerPlayerEntity player = (ServerPlayerEntity) cause.func_76346_g();
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);

            capability.setBeNMPoints(capability.getBeNMPoints() + 20);
            capability.setBijuu(this.func_200600_R());
            // When the config allows it, the bijuu hands out its natures; natures the player
            // already has, or that have dependencies, are skipped, so repeated kills add no
            // duplicates.
            if (Reference.Config.BIJUU_GIVE_NATURES.get()) {
                for (BeNMNature nature : this.getBijuuNatures()) {
                    if (!capability.getNatures().contains(nature)) {
                        if (nature.getDependencies().size() == 0) {
                            capability.addNature(nature);
                        }
                    }
                }
                Reference.Mod.NETWORK.syncNature(player);
            }

            // Entity sync always runs, while nature sync above runs only when natures may have
            // been granted.
            Reference.Mod.NETWORK.syncEntities(player);
            // For example, a player with 100 points before the kill sees "+20 BeNM Points! Total:
            // 120".
            player.func_145747_a(new StringTextComponent("+20 BeNM Points! Total: " + capability.getBeNMPoints()), player.func_110124_au());
        }
        super.func_70645_a(cause);
    }

    @Override
    public void func_82196_d(LivingEntity target, float distanceFactor) {
        // A fresh projectile is made for each attack; its owner is set before fixLocation runs and
        // before the aim is computed.
        NinjutsuEntity bomb = JUTSU.apply(this);
        bomb.func_212361_a(this);
        bomb.fixLocation();

        // The aim's vertical part is targetY (the sum of two target values plus 0.1) minus the
        // bomb's own value, while the horizontal parts are deltaX and deltaZ between the target
        // and this bijuu.
        double targetY = target.func_226278_cu_() + target.func_70047_e() + 0.1D;

        double deltaX = target.func_226277_ct_() - this.func_226277_ct_();
        double deltaZ = target.func_226281_cx_() - this.func_226281_cx_();
        bomb.func_70186_c(deltaX, targetY - bomb.func_226278_cu_(), deltaZ, 1.3F, 2);

        this.field_70170_p.func_217376_c(bomb);
    }

    /**
     * Players join the boss bar when they begin tracking this entity and leave it in func_184203_c
     * when they stop.
     */
    @Override
    public void func_184178_b(ServerPlayerEntity player) {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }

    @Override
    public void func_184203_c(ServerPlayerEntity player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    @Override
    public boolean func_184222_aU() {
        return false;
    }

    @Override
    public boolean func_184652_a(PlayerEntity player) {
        return false;
    }

    /**
     * Checks against the player's held bijuu type by creating an instance of that type in the
     * player's world and reading its attribute array; returns false when the player holds no
     * bijuu.
     */
    public static boolean doesPlayerHaveAttribute(PlayerEntity player, BijuuAttributes attribute) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
        if (capability.getBijuu() == null) {
            return false;
        }
        return Arrays.asList(capability.getBijuu().func_200721_a(player.field_70170_p).getBijuuAttributes()).contains(attribute);
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }

    /**
     * Pairs a java.awt chakra color with a boss bar color; this class uses only the boss bar
     * color, for its own bar.
     */
    public static class BijuuColor {
        private final Color chakraColor;
        private final BossInfo.Color bossColor;

        public BijuuColor(Color chakraColor, BossInfo.Color bossColor) {
            this.chakraColor = chakraColor;
            this.bossColor = bossColor;
        }

        public Color getColor() {
            return this.chakraColor;
        }

        public BossInfo.Color getBossColor() {
            return this.bossColor;
        }
    }

    /**
     * Attributes a bijuu can carry; doesPlayerHaveAttribute tests these against the bijuu a player
     * holds.
     */
    public enum BijuuAttributes {
        FLIGHT,
        WATER_BREATHING,
        BLUE_FIRE;
    }
}
