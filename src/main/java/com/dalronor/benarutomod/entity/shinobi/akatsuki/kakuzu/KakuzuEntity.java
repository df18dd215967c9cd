/*
 * A boss mob that, when first spawned, places four masked animals at its own position and records
 * their entity ids in synced data parameters. Damage events against it are cancelled while any of
 * those animals is alive. Entity ids hold only within one session, so saving writes each animal's
 * UUID, loading queues the UUIDs, and the server tick turns them back into ids as the animals turn
 * up. It attacks at range by launching a mud-moat jutsu, but only at targets under the chakra
 * restriction effect.
 */
package com.dalronor.benarutomod.entity.shinobi.akatsuki.kakuzu;

import api.dalronor.benarutomod.entity.creature.AbstractAkatsukiEntity;
import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;
import api.dalronor.benarutomod.entity.jutsu.JutsuEntity;
import api.dalronor.benarutomod.internal.impl.BeNMClan;

import com.dalronor.benarutomod.init.benm.NatureInit;
import com.dalronor.benarutomod.init.minecraft.EffectInit;
import com.dalronor.benarutomod.init.minecraft.EntityInit;
import com.dalronor.benarutomod.init.minecraft.ItemInit;
import com.dalronor.benarutomod.util.JutsuHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Effect;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

public class KakuzuEntity extends AbstractAkatsukiEntity {
    /**
     * Each parameter holds the entity id of one masked animal for this session, or -1 when none is
     * known. The four also serve as the keys that the save, load and tick code pass around.
     */
    public static final DataParameter<Integer> LIGHTNING = EntityDataManager.func_187226_a(KakuzuEntity.class,
            DataSerializers.field_187192_b);
    public static final DataParameter<Integer> FIRE = EntityDataManager.func_187226_a(KakuzuEntity.class, DataSerializers.field_187192_b);
    public static final DataParameter<Integer> WIND = EntityDataManager.func_187226_a(KakuzuEntity.class,
            DataSerializers.field_187192_b);
    public static final DataParameter<Integer> WATER = EntityDataManager.func_187226_a(KakuzuEntity.class,
            DataSerializers.field_187192_b);

    /**
     * Loaded masked animals, by UUID, whose entity id in this session is not known yet.
     */
    private final Map<DataParameter<Integer>, UUID> loadedAnimals = new HashMap<>();

    /**
     * The fixed text Kakuzu is passed to func_200203_b on every construction, whatever path
     * created the entity.
     */
    public KakuzuEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
        func_200203_b(new StringTextComponent("Kakuzu"));
    }

    /**
     * Registers the four ids with -1 as the starting value, meaning no animal is known. The super
     * call comes first, so the inherited parameters are registered as well.
     */
    protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_187214_a(LIGHTNING, -1);
        field_70180_af.func_187214_a(FIRE, -1);
        field_70180_af.func_187214_a(WIND, -1);
        field_70180_af.func_187214_a(WATER, -1);
    }

    /**
     * For each of the four animals, it builds the animal, moves it onto Kakuzu's coordinates, adds
     * it to the world, and only then stores its id. The animals are added before super runs, and
     * the result of super is returned unchanged.
     */
    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason,
                                           @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        Entity lightningMasked = new LightningStyleMaskedAnimalEntity(EntityInit.LIGHTNING_STYLE_MASKED_ANIMAL.get(), field_70170_p);
        lightningMasked.func_70634_a(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
        field_70170_p.func_217376_c(lightningMasked);
        field_70180_af.func_187227_b(LIGHTNING, lightningMasked.func_145782_y());
        Entity fireMasked = new FireStyleMaskedAnimalEntity(EntityInit.FIRE_STYLE_MASKED_ANIMAL.get(), field_70170_p);
        fireMasked.func_70634_a(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
        field_70170_p.func_217376_c(fireMasked);
        field_70180_af.func_187227_b(FIRE, fireMasked.func_145782_y());
        Entity windMasked = new WindStyleMaskedAnimalEntity(EntityInit.WIND_STYLE_MASKED_ANIMAL.get(), field_70170_p);
        windMasked.func_70634_a(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
        field_70170_p.func_217376_c(windMasked);
        field_70180_af.func_187227_b(WIND, windMasked.func_145782_y());
        Entity waterMasked = new WaterStyleMaskedAnimalEntity(EntityInit.WATER_STYLE_MASKED_ANIMAL.get(), field_70170_p);
        waterMasked.func_70634_a(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
        field_70170_p.func_217376_c(waterMasked);
        field_70180_af.func_187227_b(WATER, waterMasked.func_145782_y());
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    /**
     * Runs each time the entity enters a world, so a new headband and cloak stack is put in the
     * head and chest slots again after every load.
     */
    public void onAddedToWorld() {
        super.onAddedToWorld();
        func_184201_a(EquipmentSlotType.HEAD, new ItemStack(ItemInit.HEADBAND.get()));
        func_184201_a(EquipmentSlotType.CHEST, new ItemStack(ItemInit.AKATSUKI_CLOAK.get()));
    }

    /**
     * Swimming comes first, then watching players within 15 blocks, then the ranged attack, which
     * moves at 0.2, fires every 20 ticks and works within 20 blocks. Targets are picked in the
     * order clones, players, then the last attacker.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new LookAtGoal(this, PlayerEntity.class, 15.0F));
        this.field_70714_bg.func_75776_a(2, new RangedAttackGoal(this, 0.2D, 20, 20.0F));
        this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 0.2D));
        this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, AbstractCloneEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
    }

    /**
     * Kakuzu belongs to no clan, so callers always get null.
     */
    public BeNMClan getClan() {
        return null;
    }

    public int getBeNMPoints() {
        return 7;
    }

    /**
     * Fires only when the target has the chakra restriction effect; otherwise the call does
     * nothing. The vertical aim starts 1.1 below the target's height plus its func_70047_e,
     * measured from the jutsu's own height, and then adds a lift for distance.
     */
    public void func_82196_d(
            LivingEntity target, float distanceFactor) {
        if (target.func_70660_b(EffectInit.CHAKRA_RESTRICTION.get()) != null) {
            JutsuEntity jutsu = JutsuHelper.JUTSUS.get("mud_moat").newInstance(this, field_70170_p,
                    NatureInit.EARTH);
            // fixLocation must run before aiming, because the vertical term reads the jutsu's
            // height afterwards.
            jutsu.fixLocation();
            double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1D;
            double dx = target.func_226277_ct_() - func_226277_ct_();
            double dz = target.func_226281_cx_() - func_226281_cx_();
            // The lift is 0.2 times the horizontal distance. With dx 3 and dz 4 the distance is 5,
            // so the lift is 1.0 and the shot is aimed one unit above a straight line.
            double lift = MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2F;
            jutsu.func_70186_c(dx, aimY - jutsu.func_226278_cu_() + lift, dz, 1.5F, 4.0F);
            field_70170_p.func_217376_c(jutsu);
        }
    }

    /**
     * Entity ids are per-session, so each animal is saved by its UUID. An animal that is gone is
     * not saved.
     */
    public void func_213281_b(CompoundNBT compound) {
        // Super writes first, then each animal is written under a fixed key, which loadAnimal
        // reads back under the same name.
        super.func_213281_b(compound);
        saveAnimal(compound, "lightningEntity", LIGHTNING);
        saveAnimal(compound, "fireEntity", FIRE);
        saveAnimal(compound, "windEntity", WIND);
        saveAnimal(compound, "waterEntity", WATER);
    }

    /**
     * Prefers the UUID of the entity found by the current id. When none is found, it falls back to
     * a UUID still waiting in loadedAnimals, so an animal that was loaded but not yet resolved
     * survives a save made before the tick finds it. With neither, the key is left out.
     */
    private void saveAnimal(CompoundNBT compound, String key, DataParameter<Integer> animal) {
        Entity entity = field_70170_p.func_73045_a(field_70180_af.func_187225_a(animal));
        UUID id = entity != null ? entity.func_110124_au() : loadedAnimals.get(animal);
        if (id != null) compound.func_186854_a(key, id);
    }

    /**
     * The ids stay -1 until the loaded animals are found in the world by their UUIDs.
     */
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        loadAnimal(compound, "lightningEntity", LIGHTNING);
        loadAnimal(compound, "fireEntity", FIRE);
        loadAnimal(compound, "windEntity", WIND);
        loadAnimal(compound, "waterEntity", WATER);
    }

    private void loadAnimal(CompoundNBT compound, String key, DataParameter<Integer> animal) {
        // A missing key means that animal was not saved, so nothing is queued and its id stays -1.
        // The map is keyed by parameter, so a second load replaces an entry rather than adding
        // one.
        if (compound.func_186855_b(key)) loadedAnimals.put(animal, compound.func_186857_a(key));
    }

    /**
     * On the server, each loaded animal found in the world again gets its id in this session.
     */
    public void func_70636_d() {
        super.func_70636_d();
        // Lookup by UUID needs the server world, so the client skips it and keeps whatever ids the
        // parameters hold.
        if (field_70170_p instanceof ServerWorld) {
            // Entries whose animal is found get its id written and are removed. The rest stay and
            // are looked up again on the next call, so an animal that never turns up stays pending
            // and is still saved by its UUID.
            loadedAnimals.entrySet().removeIf(animal -> {
                Entity entity = ((ServerWorld) field_70170_p).func_217461_a(animal.getValue());
                if (entity != null) field_70180_af.func_187227_b(animal.getKey(), entity.func_145782_y());
                return entity != null;
            });
        }
    }

    /**
     * Static handler that checks only Kakuzu victims, looking up each stored id in the victim's
     * own world. One animal that exists and passes func_70089_S is enough to cancel. While the ids
     * are -1, as after a load before the tick resolves them, no animal is found by them and the
     * damage goes through.
     */
    public static void cancelDamage(LivingDamageEvent event) {
        if (event.getEntityLiving() instanceof KakuzuEntity) {
            Entity lightningMasked = event.getEntityLiving().func_130014_f_().func_73045_a(
                    ((KakuzuEntity) event.getEntityLiving()).field_70180_af.func_187225_a(LIGHTNING));
            Entity fireMasked = event.getEntityLiving().func_130014_f_().func_73045_a(
                    ((KakuzuEntity) event.getEntityLiving()).field_70180_af.func_187225_a(FIRE));
            Entity windMasked = event.getEntityLiving().func_130014_f_().func_73045_a(
                    ((KakuzuEntity) event.getEntityLiving()).field_70180_af.func_187225_a(WIND));
            Entity waterMasked = event.getEntityLiving().func_130014_f_().func_73045_a(
                    ((KakuzuEntity) event.getEntityLiving()).field_70180_af.func_187225_a(WATER));
            // Kakuzu cannot be hurt while any of his masked animals is still alive
            if ((lightningMasked != null) && (lightningMasked.func_70089_S()) || ((fireMasked != null) && (fireMasked.func_70089_S())) || ((windMasked != null) && (windMasked.func_70089_S())) ||
                    ((waterMasked != null) && (waterMasked.func_70089_S()))) {
                // Cancelling the event drops this damage entirely instead of reducing it.
                event.setCanceled(true);
            }
        }
    }
}
