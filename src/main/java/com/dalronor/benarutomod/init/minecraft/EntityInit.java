/*
 * Registers the mod's entity types, gives each creature-classified one its attribute values, and
 * adds natural spawn entries per biome. Each type is declared lazily through one DeferredRegister
 * in the "benarutomod" namespace, and its builder supplier runs only when Forge fills the entity
 * registry. registerAttributes and registerSpawns both call get() on the resulting
 * RegistryObjects, so they must run only after that registry pass has populated them.
 * registerSpawns takes one BiomeLoadingEvent at a time and adds the shinobi spawners to it, plus
 * at most one biome-specific set chosen by the biome's category.
 */
package com.dalronor.benarutomod.init.minecraft;

import api.dalronor.benarutomod.entity.item.EtherealItemEntity;

import com.dalronor.benarutomod.entity.bijuu.IsobuEntity;
import com.dalronor.benarutomod.entity.bijuu.MatatabiEntity;
import com.dalronor.benarutomod.entity.bijuu.ShukakuEntity;
import com.dalronor.benarutomod.entity.bijuu.SonGokuEntity;
import com.dalronor.benarutomod.entity.clone.BasicCloneEntity;
import com.dalronor.benarutomod.entity.clone.ExplosionCloneEntity;
import com.dalronor.benarutomod.entity.clone.LavaCloneEntity;
import com.dalronor.benarutomod.entity.clone.ScorchCloneEntity;
import com.dalronor.benarutomod.entity.clone.WoodCloneEntity;
import com.dalronor.benarutomod.entity.creatures.FrogEntity;
import com.dalronor.benarutomod.entity.creatures.SnakeEntity;
import com.dalronor.benarutomod.entity.jutsu.AmaterasuProjectileEntity;
import com.dalronor.benarutomod.entity.projectile.KunaiEntity;
import com.dalronor.benarutomod.entity.shinobi.akatsuki.DeidaraEntity;
import com.dalronor.benarutomod.entity.shinobi.akatsuki.ItachiEntity;
import com.dalronor.benarutomod.entity.shinobi.akatsuki.NagatoEntity;
import com.dalronor.benarutomod.entity.shinobi.akatsuki.kakuzu.FireStyleMaskedAnimalEntity;
import com.dalronor.benarutomod.entity.shinobi.akatsuki.kakuzu.KakuzuEntity;
import com.dalronor.benarutomod.entity.shinobi.akatsuki.kakuzu.LightningStyleMaskedAnimalEntity;
import com.dalronor.benarutomod.entity.shinobi.akatsuki.kakuzu.WaterStyleMaskedAnimalEntity;
import com.dalronor.benarutomod.entity.shinobi.akatsuki.kakuzu.WindStyleMaskedAnimalEntity;
import com.dalronor.benarutomod.entity.shinobi.shinobi.AnbuEntity;
import com.dalronor.benarutomod.entity.shinobi.shinobi.ChuninEntity;
import com.dalronor.benarutomod.entity.shinobi.shinobi.GeninEntity;
import com.dalronor.benarutomod.entity.shinobi.shinobi.HyugaEntity;
import com.dalronor.benarutomod.entity.shinobi.shinobi.JoninEntity;
import com.dalronor.benarutomod.entity.shinobi.shinobi.UchihaBrotherEntity;
import com.dalronor.benarutomod.entity.shinobi.shinobi.UchihaEntity;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static members, so it is used through its fields and its two static methods rather
 * than through instances.
 */
public class EntityInit {

    /**
     * Every field below goes through this one register, and its namespace must match the
     * "benarutomod:" prefix passed to each builder's func_206830_a. The register adds nothing to
     * the game until it is attached to a mod event bus, which this class does not do itself.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "benarutomod");
    /**
     * Each field pairs a registry path with a builder supplier. The path given to register and the
     * id given to func_206830_a are kept in step ("frog" and "benarutomod:frog"), so renaming a
     * type means changing both strings. Frog copies its two func_220321_a values from
     * EntityType.field_200736_ab rather than using literals, so it follows whatever that type
     * reports.
     */
    public static final RegistryObject<EntityType<FrogEntity>> FROG = ENTITIES.register("frog",
            () -> EntityType.Builder.func_220322_a(FrogEntity::new, EntityClassification.CREATURE).func_220321_a(EntityType.field_200736_ab.func_220333_h(), EntityType.field_200736_ab.func_220344_i())
                    .func_206830_a("benarutomod:frog"));
    /**
     * Snake is one of the few creature types with literal func_220321_a values, 0.5F and 0.3F,
     * instead of values copied from another EntityType.
     */
    public static final RegistryObject<EntityType<SnakeEntity>> SNAKE = ENTITIES.register("snake",
            () -> EntityType.Builder.func_220322_a(SnakeEntity::new, EntityClassification.CREATURE).func_220321_a(0.5F, 0.3F)
                    .func_206830_a("benarutomod:snake"));
    /**
     * This type and each one registered after it up to WOOD_CLONE copy both func_220321_a values
     * from EntityType.field_200729_aH, so they share one shape, and changing that source changes
     * all of them at once.
     */
    public static final RegistryObject<EntityType<UchihaEntity>> UCHIHA_MEMBER = ENTITIES.register("uchiha",
            () -> EntityType.Builder.func_220322_a(UchihaEntity::new, EntityClassification.CREATURE).func_220321_a(EntityType.field_200729_aH.func_220333_h(), EntityType.field_200729_aH.func_220344_i())
                    .func_206830_a("benarutomod:uchiha"));
    public static final RegistryObject<EntityType<HyugaEntity>> HYUGA_MEMBER = ENTITIES.register("hyuga",
            () -> EntityType.Builder.func_220322_a(HyugaEntity::new, EntityClassification.CREATURE).func_220321_a(EntityType.field_200729_aH.func_220333_h(), EntityType.field_200729_aH.func_220344_i())
                    .func_206830_a("benarutomod:hyuga"));
    public static final RegistryObject<EntityType<GeninEntity>> GENIN = ENTITIES.register("genin",
            () -> EntityType.Builder.func_220322_a(GeninEntity::new, EntityClassification.CREATURE).func_220321_a(EntityType.field_200729_aH.func_220333_h(), EntityType.field_200729_aH.func_220344_i())
                    .func_206830_a("benarutomod:genin"));
    public static final RegistryObject<EntityType<ChuninEntity>> CHUNIN = ENTITIES.register("chunin",
            () -> EntityType.Builder.func_220322_a(ChuninEntity::new, EntityClassification.CREATURE).func_220321_a(EntityType.field_200729_aH.func_220333_h(), EntityType.field_200729_aH.func_220344_i())
                    .func_206830_a("benarutomod:chunin"));
    public static final RegistryObject<EntityType<JoninEntity>> JONIN = ENTITIES.register("jonin",
            () -> EntityType.Builder.func_220322_a(JoninEntity::new, EntityClassification.CREATURE).func_220321_a(EntityType.field_200729_aH.func_220333_h(), EntityType.field_200729_aH.func_220344_i())
                    .func_206830_a("benarutomod:jonin"));
    public static final RegistryObject<EntityType<AnbuEntity>> ANBU = ENTITIES.register("anbu",
            () -> EntityType.Builder.func_220322_a(AnbuEntity::new, EntityClassification.CREATURE).func_220321_a(EntityType.field_200729_aH.func_220333_h(), EntityType.field_200729_aH.func_220344_i())
                    .func_206830_a("benarutomod:anbu"));
    /**
     * UCHIHA_BROTHER ("uchiha_brother") is a separate type from UCHIHA_MEMBER ("uchiha"), with its
     * own attribute entry and its own spawn weight further down.
     */
    public static final RegistryObject<EntityType<UchihaBrotherEntity>> UCHIHA_BROTHER = ENTITIES.register("uchiha_brother",
            () -> EntityType.Builder.func_220322_a(UchihaBrotherEntity::new, EntityClassification.CREATURE).func_220321_a(EntityType.field_200729_aH.func_220333_h(), EntityType.field_200729_aH.func_220344_i())
                    .func_206830_a("benarutomod:uchiha_brother"));
    public static final RegistryObject<EntityType<ItachiEntity>> ITACHI = ENTITIES.register("itachi",
            () -> EntityType.Builder.func_220322_a(ItachiEntity::new, EntityClassification.CREATURE).func_220321_a(EntityType.field_200729_aH.func_220333_h(), EntityType.field_200729_aH.func_220344_i())
                    .func_206830_a("benarutomod:itachi"));
    public static final RegistryObject<EntityType<DeidaraEntity>> DEIDARA = ENTITIES.register("deidara",
            () -> EntityType.Builder.func_220322_a(DeidaraEntity::new, EntityClassification.CREATURE).func_220321_a(EntityType.field_200729_aH.func_220333_h(), EntityType.field_200729_aH.func_220344_i())
                    .func_206830_a("benarutomod:deidara"));
    public static final RegistryObject<EntityType<KakuzuEntity>> KAKUZU = ENTITIES.register("kakuzu",
            () -> EntityType.Builder.func_220322_a(KakuzuEntity::new, EntityClassification.CREATURE).func_220321_a(EntityType.field_200729_aH.func_220333_h(), EntityType.field_200729_aH.func_220344_i())
                    .func_206830_a("benarutomod:kakuzu"));
    public static final RegistryObject<EntityType<NagatoEntity>> NAGATO = ENTITIES.register("nagato",
            () -> EntityType.Builder.func_220322_a(NagatoEntity::new, EntityClassification.CREATURE).func_220321_a(EntityType.field_200729_aH.func_220333_h(), EntityType.field_200729_aH.func_220344_i())
                    .func_206830_a("benarutomod:nagato"));
    /**
     * The five clone types are CREATURE-classified like the shinobi, so each needs an attribute
     * entry in registerAttributes. BASIC_CLONE gets field_233818_a_ 1, the explosion, lava and
     * scorch clones get 2, and WOOD_CLONE gets 15. None of them is given a spawn entry in
     * registerSpawns.
     */
    public static final RegistryObject<EntityType<BasicCloneEntity>> BASIC_CLONE = ENTITIES.register("basic_clone",
            () -> EntityType.Builder.func_220322_a(BasicCloneEntity::new, EntityClassification.CREATURE).func_220321_a(EntityType.field_200729_aH.func_220333_h(), EntityType.field_200729_aH.func_220344_i())
                    .func_206830_a("benarutomod:basic_clone"));
    public static final RegistryObject<EntityType<ExplosionCloneEntity>> EXPLOSION_CLONE = ENTITIES.register("explosion_clone",
            () -> EntityType.Builder.func_220322_a(ExplosionCloneEntity::new, EntityClassification.CREATURE).func_220321_a(EntityType.field_200729_aH.func_220333_h(), EntityType.field_200729_aH.func_220344_i())
                    .func_206830_a("benarutomod:explosion_clone"));
    public static final RegistryObject<EntityType<LavaCloneEntity>> LAVA_CLONE = ENTITIES.register("lava_clone",
            () -> EntityType.Builder.func_220322_a(LavaCloneEntity::new, EntityClassification.CREATURE).func_220321_a(EntityType.field_200729_aH.func_220333_h(), EntityType.field_200729_aH.func_220344_i())
                    .func_206830_a("benarutomod:lava_clone"));
    public static final RegistryObject<EntityType<ScorchCloneEntity>> SCORCH_CLONE = ENTITIES.register("scorch_clone",
            () -> EntityType.Builder.func_220322_a(ScorchCloneEntity::new, EntityClassification.CREATURE).func_220321_a(EntityType.field_200729_aH.func_220333_h(), EntityType.field_200729_aH.func_220344_i())
                    .func_206830_a("benarutomod:scorch_clone"));
    public static final RegistryObject<EntityType<WoodCloneEntity>> WOOD_CLONE = ENTITIES.register("wood_clone",
            () -> EntityType.Builder.func_220322_a(WoodCloneEntity::new, EntityClassification.CREATURE).func_220321_a(EntityType.field_200729_aH.func_220333_h(), EntityType.field_200729_aH.func_220344_i())
                    .func_206830_a("benarutomod:wood_clone"));
    /**
     * The projectile types are MISC rather than CREATURE, so registerAttributes gives them no
     * entry. The three Forge builder options set how far away clients track the entity (128) and
     * how often its position is sent (every tick, interval 1), and they enable velocity updates,
     * so clients receive each tick's motion and not only its position.
     */
    public static final RegistryObject<EntityType<KunaiEntity>> KUNAI = ENTITIES.register("kunai",
            () -> EntityType.Builder.func_220322_a(KunaiEntity::new, EntityClassification.MISC)
                    .func_220321_a(0.3F, 0.3F)
                    .setTrackingRange(128)
                    .setUpdateInterval(1)
                    .setShouldReceiveVelocityUpdates(true)
                    .func_206830_a("benarutomod:kunai"));
    /**
     * The explosive and teleportation variants are nested classes of KunaiEntity, but each is its
     * own EntityType with its own path. Both reuse the plain kunai's 0.3F pair and its three
     * tracking settings.
     */
    public static final RegistryObject<EntityType<KunaiEntity.ExplosiveKunaiEntity>> EXPLOSIVE_KUNAI = ENTITIES.register("explosive_kunai",
            () -> EntityType.Builder.func_220322_a(KunaiEntity.ExplosiveKunaiEntity::new, EntityClassification.MISC)
                    .func_220321_a(0.3F, 0.3F)
                    .setTrackingRange(128)
                    .setUpdateInterval(1)
                    .setShouldReceiveVelocityUpdates(true)
                    .func_206830_a("benarutomod:explosive_kunai"));
    public static final RegistryObject<EntityType<KunaiEntity.TeleportationKunaiEntity>> TELEPORTATION_KUNAI = ENTITIES.register("teleportation_kunai",
            () -> EntityType.Builder.func_220322_a(KunaiEntity.TeleportationKunaiEntity::new, EntityClassification.MISC)
                    .func_220321_a(0.3F, 0.3F)
                    .setTrackingRange(128)
                    .setUpdateInterval(1)
                    .setShouldReceiveVelocityUpdates(true)
                    .func_206830_a("benarutomod:teleportation_kunai"));
    /**
     * The field name and the registry path differ: the field is AMATERASU_PROJECTILE, but the
     * registered id is "benarutomod:amaterasu", so anything that looks the type up by id must use
     * "amaterasu".
     */
    public static final RegistryObject<EntityType<AmaterasuProjectileEntity>> AMATERASU_PROJECTILE = ENTITIES.register("amaterasu",
            () -> EntityType.Builder.func_220322_a(AmaterasuProjectileEntity::new, EntityClassification.MISC)
                    .func_220321_a(0.3F, 0.3F)
                    .setTrackingRange(128)
                    .setUpdateInterval(1)
                    .setShouldReceiveVelocityUpdates(true)
                    .func_206830_a("benarutomod:amaterasu"));
    /**
     * The four bijuu build their id with new ResourceLocation("benarutomod", name).toString(),
     * which yields the same "benarutomod:shukaku" form that the other types write as a literal.
     * Their func_220321_a arguments are integer literals (8 and 16 here) widened to float, far
     * larger than any other type's.
     */
    public static final RegistryObject<EntityType<ShukakuEntity>> SHUKAKU = ENTITIES.register("shukaku",
            () -> EntityType.Builder.func_220322_a(ShukakuEntity::new, EntityClassification.CREATURE).func_220321_a(8, 16).func_206830_a(new ResourceLocation("benarutomod", "shukaku").toString()));
    public static final RegistryObject<EntityType<MatatabiEntity>> MATATABI = ENTITIES.register("matatabi",
            () -> EntityType.Builder.func_220322_a(MatatabiEntity::new, EntityClassification.CREATURE).func_220321_a(13, 13).func_206830_a(new ResourceLocation("benarutomod", "matatabi").toString()));
    public static final RegistryObject<EntityType<IsobuEntity>> ISOBU = ENTITIES.register("isobu",
            () -> EntityType.Builder.func_220322_a(IsobuEntity::new, EntityClassification.CREATURE).func_220321_a(10, 10).func_206830_a(new ResourceLocation("benarutomod", "isobu").toString()));
    public static final RegistryObject<EntityType<SonGokuEntity>> SON_GOKU = ENTITIES.register("son_goku",
            () -> EntityType.Builder.func_220322_a(SonGokuEntity::new, EntityClassification.CREATURE).func_220321_a(8, 16).func_206830_a(new ResourceLocation("benarutomod", "son_goku").toString()));
    /**
     * The masked-animal types use literal func_220321_a pairs: lightning 1.5F and 2.5F, fire and
     * wind 1.5F and 2F, and water a mix of a literal and a computed value.
     */
    public static final RegistryObject<EntityType<LightningStyleMaskedAnimalEntity>> LIGHTNING_STYLE_MASKED_ANIMAL = ENTITIES.register("lightning_style_masked_animal",
            () -> EntityType.Builder.func_220322_a(LightningStyleMaskedAnimalEntity::new, EntityClassification.CREATURE).func_220321_a(1.5F, 2.5F).func_206830_a("benarutomod:lightning_style_masked_animal"));
    public static final RegistryObject<EntityType<FireStyleMaskedAnimalEntity>> FIRE_STYLE_MASKED_ANIMAL = ENTITIES.register("fire_style_masked_animal",
            () -> EntityType.Builder.func_220322_a(FireStyleMaskedAnimalEntity::new, EntityClassification.CREATURE).func_220321_a(1.5F, 2F).func_206830_a("benarutomod:fire_style_masked_animal"));
    public static final RegistryObject<EntityType<WindStyleMaskedAnimalEntity>> WIND_STYLE_MASKED_ANIMAL = ENTITIES.register("wind_style_masked_animal",
            () -> EntityType.Builder.func_220322_a(WindStyleMaskedAnimalEntity::new, EntityClassification.CREATURE).func_220321_a(1.5F, 2F).func_206830_a("benarutomod:wind_style_masked_animal"));
    /**
     * Only the second value is computed: whatever EntityType.field_200737_ac.func_220344_i()
     * returns, plus 0.3F. If that call returned 1.0F, this type would get 1.3F, while the first
     * value stays the literal 1.7F.
     */
    public static final RegistryObject<EntityType<WaterStyleMaskedAnimalEntity>> WATER_STYLE_MASKED_ANIMAL = ENTITIES.register("water_style_masked_animal",
            () -> EntityType.Builder.func_220322_a(WaterStyleMaskedAnimalEntity::new, EntityClassification.CREATURE).func_220321_a(1.7F, EntityType.field_200737_ac.func_220344_i() + 0.3F).
                    func_206830_a("benarutomod:water_style_masked_animal"));
    /**
     * The factory lambda ignores the type argument the builder passes in and calls the
     * one-argument EtherealItemEntity constructor with only the world. This is the one type that
     * also calls func_233606_a_(6) and func_233608_b_(20). Its func_220321_a pair is copied from
     * EntityType.field_200765_E.
     */
    public static final RegistryObject<EntityType<EtherealItemEntity>> ETHEREAL_ITEM = ENTITIES.register("ethereal_item",
            () -> EntityType.Builder.func_220322_a((type, world) -> new EtherealItemEntity(world), EntityClassification.MISC).func_220321_a(EntityType.field_200765_E.func_220333_h(), EntityType.field_200765_E.func_220344_i()).
                    func_233606_a_(6).func_233608_b_(20).func_206830_a("benarutomod:ethereal_item"));

    /**
     * Builds one attribute map per creature type and stores it in GlobalEntityTypeAttributes,
     * keyed by the EntityType that get() returns. Each chain starts from
     * CreatureEntity.func_233666_p_(), overrides values with func_233815_a_ in order, and finishes
     * with func_233813_a_. Each CREATURE-classified type declared above has one entry here and the
     * MISC types have none, so a newly added creature type needs its own line. Because every line
     * calls get(), the method must run after the entity registry is filled.
     */
    public static void registerAttributes() {

        // Clones
        GlobalEntityTypeAttributes.put(BASIC_CLONE.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 1)
                .func_233815_a_(Attributes.field_233821_d_, 0.5f).func_233813_a_());
        // The explosion, lava and scorch clones get identical values: field_233818_a_ 2,
        // field_233821_d_ 1 and field_233823_f_ 1.5. Unlike BASIC_CLONE, they also set
        // field_233823_f_.
        GlobalEntityTypeAttributes.put(EXPLOSION_CLONE.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 2)
                .func_233815_a_(Attributes.field_233821_d_, 1f).func_233815_a_(Attributes.field_233823_f_, 1.5f).func_233813_a_());
        GlobalEntityTypeAttributes.put(LAVA_CLONE.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 2)
                .func_233815_a_(Attributes.field_233821_d_, 1f).func_233815_a_(Attributes.field_233823_f_, 1.5f).func_233813_a_());
        GlobalEntityTypeAttributes.put(SCORCH_CLONE.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 2)
                .func_233815_a_(Attributes.field_233821_d_, 1f).func_233815_a_(Attributes.field_233823_f_, 1.5f).func_233813_a_());
        // WOOD_CLONE differs from the three clones before it only in field_233818_a_, 15 instead
        // of 2.
        GlobalEntityTypeAttributes.put(WOOD_CLONE.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 15)
                .func_233815_a_(Attributes.field_233821_d_, 1f).func_233815_a_(Attributes.field_233823_f_, 1.5f).func_233813_a_());

        // Entity for creatures
        GlobalEntityTypeAttributes.put(FROG.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 3)
                .func_233815_a_(Attributes.field_233821_d_, 0.3).func_233813_a_());
        // Frog and snake set only field_233818_a_ (3 each) and field_233821_d_ (0.3 versus 1),
        // leaving every other attribute at the func_233666_p_ default.
        GlobalEntityTypeAttributes.put(SNAKE.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 3)
                .func_233815_a_(Attributes.field_233821_d_, 1).func_233813_a_());

        // Entity for member of Uchiha and Hyuga
        GlobalEntityTypeAttributes.put(UCHIHA_MEMBER.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 17.5)
                .func_233815_a_(Attributes.field_233821_d_, 1.2).func_233815_a_(Attributes.field_233823_f_, 1.5).func_233813_a_());
        // Hyuga gets exactly the same three values as Uchiha: 17.5, 1.2 and 1.5.
        GlobalEntityTypeAttributes.put(HYUGA_MEMBER.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 17.5)
                .func_233815_a_(Attributes.field_233821_d_, 1.2).func_233815_a_(Attributes.field_233823_f_, 1.5).func_233813_a_());

        // Entity For Konoha Citizen
        GlobalEntityTypeAttributes.put(GENIN.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 15)
                .func_233815_a_(Attributes.field_233821_d_, 1).func_233815_a_(Attributes.field_233823_f_, 1).func_233813_a_());
        // The four rank types share field_233818_a_ 15 and field_233823_f_ 1 and differ only in
        // field_233821_d_, which rises by 0.1 per rank: genin 1, chunin 1.1, jonin 1.2, anbu 1.3.
        GlobalEntityTypeAttributes.put(CHUNIN.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 15)
                .func_233815_a_(Attributes.field_233821_d_, 1.1).func_233815_a_(Attributes.field_233823_f_, 1).func_233813_a_());
        GlobalEntityTypeAttributes.put(JONIN.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 15)
                .func_233815_a_(Attributes.field_233821_d_, 1.2).func_233815_a_(Attributes.field_233823_f_, 1).func_233813_a_());
        GlobalEntityTypeAttributes.put(ANBU.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 15)
                .func_233815_a_(Attributes.field_233821_d_, 1.3).func_233815_a_(Attributes.field_233823_f_, 1).func_233813_a_());

        // Akatsuki and Uchiha Brother
        GlobalEntityTypeAttributes.put(ITACHI.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 20)
                .func_233815_a_(Attributes.field_233821_d_, 1.4).func_233815_a_(Attributes.field_233823_f_, 1.5).func_233813_a_());
        // Deidara keeps the 1.5 field_233823_f_ shared by this group but has field_233818_a_ 11
        // and field_233821_d_ 1.3.
        GlobalEntityTypeAttributes.put(DEIDARA.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 11)
                .func_233815_a_(Attributes.field_233821_d_, 1.3).func_233815_a_(Attributes.field_233823_f_, 1.5).func_233813_a_());
        // Kakuzu's field_233818_a_ of 3 is the lowest among the Akatsuki types here and equals the
        // value given to frog and snake.
        GlobalEntityTypeAttributes.put(KAKUZU.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 3)
                .func_233815_a_(Attributes.field_233821_d_, 1.3).func_233815_a_(Attributes.field_233823_f_, 1.5).func_233813_a_());
        // Nagato pairs the group's highest field_233818_a_, 20, with its lowest field_233821_d_,
        // 0.5.
        GlobalEntityTypeAttributes.put(NAGATO.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 20)
                .func_233815_a_(Attributes.field_233821_d_, 0.5).func_233815_a_(Attributes.field_233823_f_, 1.5).func_233813_a_());
        // UCHIHA_BROTHER receives exactly the same three values as ITACHI: 20, 1.4 and 1.5.
        GlobalEntityTypeAttributes.put(UCHIHA_BROTHER.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 20)
                .func_233815_a_(Attributes.field_233821_d_, 1.4).func_233815_a_(Attributes.field_233823_f_, 1.5).func_233813_a_());

        // Tailed beasts
        GlobalEntityTypeAttributes.put(SHUKAKU.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 150)
                .func_233815_a_(Attributes.field_233821_d_, 1.5).func_233815_a_(Attributes.field_233823_f_, 1.5).func_233815_a_(Attributes.field_233819_b_, 50).func_233813_a_());
        // Like Shukaku, each bijuu also sets field_233819_b_ to 50, which elsewhere only the
        // masked animals set. Matatabi has the lowest bijuu field_233818_a_, 100, and the highest
        // field_233821_d_, 2.
        GlobalEntityTypeAttributes.put(MATATABI.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 100)
                .func_233815_a_(Attributes.field_233821_d_, 2).func_233815_a_(Attributes.field_233823_f_, 1.5).func_233815_a_(Attributes.field_233819_b_, 50).func_233813_a_());
        // Isobu's field_233818_a_ of 200 is the largest value set anywhere in this method.
        GlobalEntityTypeAttributes.put(ISOBU.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 200)
                .func_233815_a_(Attributes.field_233821_d_, 1.5).func_233815_a_(Attributes.field_233823_f_, 1.5).func_233815_a_(Attributes.field_233819_b_, 50).func_233813_a_());
        // Son Goku matches Shukaku except for field_233823_f_, which is 2 instead of 1.5.
        GlobalEntityTypeAttributes.put(SON_GOKU.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 150)
                .func_233815_a_(Attributes.field_233821_d_, 1.5).func_233815_a_(Attributes.field_233823_f_, 2).func_233815_a_(Attributes.field_233819_b_, 50).func_233813_a_());

        // Masked Animals
        GlobalEntityTypeAttributes.put(LIGHTNING_STYLE_MASKED_ANIMAL.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10)
                .func_233815_a_(Attributes.field_233821_d_, 0.8).func_233815_a_(Attributes.field_233823_f_, 1).func_233815_a_(Attributes.field_233819_b_, 50).func_233813_a_());
        // All four masked animals get the same four values (10, 0.8, 1 and 50), so the element in
        // their names makes no difference to their attributes.
        GlobalEntityTypeAttributes.put(FIRE_STYLE_MASKED_ANIMAL.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10)
                .func_233815_a_(Attributes.field_233821_d_, 0.8).func_233815_a_(Attributes.field_233823_f_, 1).func_233815_a_(Attributes.field_233819_b_, 50).func_233813_a_());
        GlobalEntityTypeAttributes.put(WIND_STYLE_MASKED_ANIMAL.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10)
                .func_233815_a_(Attributes.field_233821_d_, 0.8).func_233815_a_(Attributes.field_233823_f_, 1).func_233815_a_(Attributes.field_233819_b_, 50).func_233813_a_());
        // The water variant's computed second func_220321_a value has no effect here; it gets the
        // same four attribute values as the other three.
        GlobalEntityTypeAttributes.put(WATER_STYLE_MASKED_ANIMAL.get(), CreatureEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10)
                .func_233815_a_(Attributes.field_233821_d_, 0.8).func_233815_a_(Attributes.field_233823_f_, 1).func_233815_a_(Attributes.field_233819_b_, 50).func_233813_a_());
    }

    // Spawn Method
    public static void registerSpawns(BiomeLoadingEvent event) {
        // Shinobi Spawns
        event.getSpawns().func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(GENIN.get(), 12, 1, 3))
                .func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(CHUNIN.get(), 10, 1, 3))
                .func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(JONIN.get(), 8, 1, 3))
                .func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(ANBU.get(), 5, 1, 3))
                .func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(UCHIHA_BROTHER.get(), 1, 1, 1))
                .func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(UCHIHA_MEMBER.get(), 7, 1, 1))
                .func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(HYUGA_MEMBER.get(), 7, 1, 1))
                .func_242575_a(EntityClassification.MISC, new MobSpawnInfo.Spawners(ETHEREAL_ITEM.get(), 1, 1, 1));

        // Biome-specific Spawns
        if (event.getCategory() == Biome.Category.DESERT) {
            // The chained shinobi spawners run for every biome, since they sit before any category
            // check; func_242575_a returns the spawn builder, which is what lets those calls
            // chain. Each Spawners takes the type, a weight, and a minimum and maximum group size.
            // Weights are relative: genin at 12 is twelve times as likely as uchiha_brother at 1
            // when both compete in the same pick, and genin come in groups of 1 to 3 while clan
            // members always come alone. Within this else-if chain, a desert biome adds only
            // Shukaku, as a single rare spawn of weight 1.
            event.getSpawns().func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SHUKAKU.get(), 1, 1, 1));
        } else if (event.getCategory() == Biome.Category.PLAINS) {
            // Because a biome has one category, at most one branch runs, so a plains biome gets
            // Matatabi but never Shukaku, Isobu or Son Goku.
            event.getSpawns().func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(MATATABI.get(), 1, 1, 1));
        } else if (event.getCategory() == Biome.Category.OCEAN) {
            // Isobu is added only to ocean-category biomes, with the same weight of 1 and a group
            // size of exactly one.
            event.getSpawns().func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(ISOBU.get(), 1, 1, 1));
        } else if (event.getCategory() == Biome.Category.JUNGLE) {
            // Son Goku is limited to jungle-category biomes; biomes in any category not named in
            // this chain get no bijuu, frog or snake entries.
            event.getSpawns().func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SON_GOKU.get(), 1, 1, 1));
        } else if (event.getCategory() == Biome.Category.SWAMP) {
            // Swamp is the only category that adds two types, frog and snake, each with weight 3
            // and groups of 1 to 3.
            event.getSpawns().func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(FROG.get(), 3, 1, 3));
            // Each call to registerSpawns appends fresh entries, so handling the same event twice
            // would add the frog and snake spawners a second time.
            event.getSpawns().func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(SNAKE.get(), 3, 1, 3));
        }

    }
}
