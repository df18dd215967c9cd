// Stand-in for the host (Minecraft): a mob with goal selectors, attack target and AI helpers (the host runs no AI itself).
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    protected int field_70728_aV;
    protected LookController field_70749_g;
    protected PathNavigator field_70699_by;
    public final GoalSelector field_70714_bg = new GoalSelector();
    public final GoalSelector field_70715_bh = new GoalSelector();
    private LivingEntity field_70696_bz;
    private final EntitySenses field_70723_bA;
    private final Map<PathNodeType, Float> field_184664_bC = new EnumMap<>(PathNodeType.class);

    protected MobEntity(EntityType<? extends MobEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70749_g = new LookController(this);
        this.field_70699_by = new PathNavigator(this, worldIn);
        this.field_70723_bA = new EntitySenses(this);
        if (worldIn != null && !worldIn.field_72995_K) {
            this.func_184651_r();
        }
    }

    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16.0D).func_233814_a_(Attributes.field_233824_g_);
    }

    protected void func_184651_r() {
    }

    @Override
    protected void func_70626_be() {
        // Only the custom AI hook runs here; in Minecraft this step also ticks the senses, both
        // goal selectors, navigation and the move, look and jump controllers.
        this.func_70619_bc();
    }

    protected void func_70619_bc() {
    }

    public LivingEntity func_70638_az() {
        return this.field_70696_bz;
    }

    public void func_70624_b(LivingEntity entitylivingbaseIn) {
        this.field_70696_bz = entitylivingbaseIn;
    }

    public void func_213395_q(boolean hasAggro) {
    }

    public EntitySenses func_70635_at() {
        return this.field_70723_bA;
    }

    public LookController func_70671_ap() {
        return this.field_70749_g;
    }

    public PathNavigator func_70661_as() {
        return this.field_70699_by;
    }

    public int func_70646_bf() {
        return 40;
    }

    public int func_70627_aG() {
        return 80;
    }

    public void func_184644_a(PathNodeType nodeType, float priority) {
        this.field_184664_bC.put(nodeType, priority);
    }

    public boolean func_205019_a(IWorldReader worldIn) {
        // Always true in this stub; Minecraft fails it when the mob's box touches liquid or
        // collides.
        return true;
    }

    public boolean func_184652_a(PlayerEntity player) {
        return true;
    }

    public boolean func_213397_c(double distanceToClosestPlayer) {
        return true;
    }

    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, ILivingEntityData spawnDataIn, CompoundNBT dataTag) {
        return spawnDataIn;
    }

    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        return ActionResultType.PASS;
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // Deals only the damage attribute; Minecraft also applies enchantment damage, knockback
        // and fire aspect.
        float damage = (float) this.func_233637_b_(Attributes.field_233823_f_);
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (flag) {
            this.func_130011_c(entityIn);
        }
        return flag;
    }
}
