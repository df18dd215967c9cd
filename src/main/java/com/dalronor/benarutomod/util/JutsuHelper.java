/*
 * Keeps a static table of projectile jutsu, each with an item and an entity type registered
 * through ItemInit.ITEMS and EntityInit.ENTITIES, plus a cached list of clan-tagged jutsu, and
 * offers helpers to fire a registered projectile or spawn an owned clone. registerJutsuEntities
 * fills JUTSUS, pairing each id with an impact handler and a gravity value that the entity factory
 * attaches to each instance it builds. shootJutsu later looks the id up in JUTSUS, builds the
 * instance through JutsuRegistryObject, launches it and sends its nature to clients.
 * cacheClanJutsu rebuilds CLAN_JUTSU from BeNMRegistry.JUTSU and must run before getClanJutsu
 * gives a current answer. Every impact handler acts only when the world's field_72995_K flag is
 * false.
 */
package com.dalronor.benarutomod.util;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;
import api.dalronor.benarutomod.entity.jutsu.JutsuEntity;
import api.dalronor.benarutomod.entity.jutsu.NinjutsuEntity;
import api.dalronor.benarutomod.internal.PluginObject;
import api.dalronor.benarutomod.internal.impl.BeNMClan;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;
import api.dalronor.benarutomod.internal.impl.BeNMNature;

import com.dalronor.benarutomod.Config;
import com.dalronor.benarutomod.entity.jutsu.DemonDragonStormProjectileEntity;
import com.dalronor.benarutomod.entity.jutsu.SixPathJutsuEntity;
import com.dalronor.benarutomod.init.minecraft.EntityInit;
import com.dalronor.benarutomod.init.minecraft.ItemInit;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.network.packets.BeNMJutsuNaturePacket;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Holds only static members, so JUTSUS and CLAN_JUTSU are shared by every caller rather than kept
 * per instance.
 */
public class JutsuHelper
{
    /**
     * Maps each jutsu id, such as "fireball", to its item and entity type handles. In this file
     * only registerJutsuEntities fills it, and shootJutsu expects the id it is given to be a key
     * here.
     */
    public static final Map<String, JutsuRegistryObject> JUTSUS = new HashMap<>();
    /**
     * Jutsu whose property tags hold at least one BeNMClan. It is empty until cacheClanJutsu runs.
     */
    private static final List<BeNMJutsu> CLAN_JUTSU = new ArrayList<>();

    /**
     * Returns the cached list itself rather than a copy, so callers see later rebuilds, and any
     * change they make alters the cache.
     */
    public static List<BeNMJutsu> getClanJutsu()
    {
        return CLAN_JUTSU;
    }

    public static void cacheClanJutsu()
    {
        // Clearing first lets the cache be rebuilt any number of times without stacking entries
        // from earlier runs.
        CLAN_JUTSU.clear();
        for (BeNMJutsu jutsu : BeNMRegistry.JUTSU.getValues())
        {
            // Only the tag types matter here; a jutsu with no tags, or with no BeNMClan among
            // them, is left out.
            for (PluginObject object : jutsu.getProperties().getTags())
            {
                if (object instanceof BeNMClan)
                {
                    CLAN_JUTSU.add(jutsu);
                    // Stops at the first BeNMClan tag, so a jutsu tagged with several clans is
                    // still added once.
                    break;
                }
            }
        }
    }



    /**
     * Launches the projectile registered under id from the player's eyes where the player looks,
     * then tells the clients its nature. Only the server spawns it.
     */
    public static JutsuEntity shootJutsu(PlayerEntity player, String id, BeNMNature nature, float velocity)
    {
        // Returns null when field_72995_K is set, so callers must allow for a null result.
        if (player.field_70170_p.field_72995_K)
        {
            return null;
        }
        // The id must already be a key in JUTSUS. The three-argument newInstance sets the thrower
        // and, for NinjutsuEntity instances, the nature, which may be null.
        JutsuEntity jutsu = JUTSUS.get(id).newInstance(player, player.field_70170_p, nature);
        // The order fixLocation, then shoot, then func_217376_c places and aims the entity before
        // it joins the world.
        jutsu.fixLocation();
        // The launch direction comes from the player's field_70125_A and field_70177_z rotation
        // values, passed in that order, and velocity is the speed argument.
        jutsu.shoot(player, player.field_70125_A, player.field_70177_z, 0.0F, velocity, 1.0F);
        player.field_70170_p.func_217376_c(jutsu);
        // When nature is null, no packet is sent.
        if (nature != null)
        {
            // Sent after the entity has been added. It is addressed with
            // PacketDistributor.TRACKING_ENTITY_AND_SELF around the jutsu and carries the entity's
            // numeric id from func_145782_y, so receivers can match it to their own copy.
            NetworkLoader.CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> jutsu), new BeNMJutsuNaturePacket(jutsu.func_145782_y(), nature));
        }
        return jutsu;
    }

    /**
     * Spawns a clone of the player beside it, owned by the player. Only the server spawns it.
     */
    public static <T extends AbstractCloneEntity> T spawnClone(PlayerEntity player, EntityType<T> type)
    {
        if (player.field_70170_p.field_72995_K)
        {
            return null;
        }
        // The caller picks the clone class through the EntityType, and T follows from it.
        T clone = type.func_200721_a(player.field_70170_p);
        // The owner is set before the clone joins the world, which reads it.
        clone.setOwnerID(player.func_110124_au());
        // Copies the player's three coordinates and its field_70177_z and field_70125_A rotation,
        // so the clone starts at the player's exact position, facing the same way.
        clone.func_70012_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), player.field_70177_z, player.field_70125_A);
        player.field_70170_p.func_217376_c(clone);
        return clone;
    }

    /**
     * Registers every projectile jutsu and builds the JUTSUS table, so it must run before any
     * shootJutsu call. Ids registered through the three-argument overload get gravity 0.03F; the
     * others get the value passed as the last argument.
     */
    public static void registerJutsuEntities()
    {
        // tailed_beast_bomb: with playerWorldDamage on, a power-7 BREAK explosion goes off at the
        // projectile. Either way, an entity hit also gets a sound, a push and 5 damage, credited
        // to the projectile and its shooter.
        registerJutsuEntity("tailed_beast_bomb", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (Config.COMMON.playerWorldDamage.get())
                {
                    entity.field_70170_p.func_217385_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 7, Explosion.Mode.BREAK);
                }

                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity rEntity = ((EntityRayTraceResult) result).func_216348_a();

                    rEntity.func_184185_a(SoundEvents.field_187539_bB, 1.5F, 0.4F);
                    // The push reuses the target's own horizontal velocity times 1.3 and its
                    // vertical velocity plus 0.5. For example, a target moving at x=0.2, y=0, z=0
                    // is passed 0.26, 0.5 and 0.
                    rEntity.func_70024_g(rEntity.func_213322_ci().field_72450_a * 1.3, rEntity.func_213322_ci().func_82617_b() + 0.5, rEntity.func_213322_ci().field_72449_c * 1.3);
                    rEntity.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 5.0F);
                }
                else if (result.func_216346_c() == RayTraceResult.Type.BLOCK)
                {
                    BlockPos block = ((BlockRayTraceResult) result).func_216350_a();
                    entity.field_70170_p.func_184133_a(null, block, SoundEvents.field_187539_bB, SoundCategory.NEUTRAL, 1.5F, 0.4F);
                }
                // Byte 3 is sent for the projectile through func_72960_a, and then func_70106_y is
                // called on it. Most handlers below end with this same closing pair.
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        }, 0.0F);


        // mini_rocket passes no gravity, so it gets 0.03F. With playerWorldDamage on, only a
        // power-3 BREAK explosion happens, with no direct damage, sound or push. With it off,
        // there is no explosion, and a hit entity takes 3 damage.
        registerJutsuEntity("mini_rocket", SixPathJutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (Config.COMMON.playerWorldDamage.get())
                {
                    entity.field_70170_p.func_217385_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 3, Explosion.Mode.BREAK);
                }
                else
                {
                    if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                    {
                        Entity impact = ((EntityRayTraceResult) result).func_216348_a();

                        impact.func_184185_a(SoundEvents.field_187539_bB, 0.7F, 0.4F);
                        // Unlike tailed_beast_bomb, the horizontal push comes from the rocket's
                        // own velocity times 1.3, while the vertical part is the target's vertical
                        // velocity plus 0.5. A rocket moving at x=0.5 gives 0.65 on x.
                        impact.func_70024_g(entity.func_213322_ci().field_72450_a * 1.3, impact.func_213322_ci().func_82617_b() + 0.5, entity.func_213322_ci().field_72449_c * 1.3);
                        impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 3.0F);
                    }
                    else if (result.func_216346_c() == RayTraceResult.Type.BLOCK)
                    {
                        BlockPos block = ((BlockRayTraceResult) result).func_216350_a();
                        entity.field_70170_p.func_184133_a(null, block, SoundEvents.field_187539_bB, SoundCategory.NEUTRAL, 0.7F, 0.4F);
                    }
                }

                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        });

        // truth_seeking_orb: with playerWorldDamage on, a power-4 DESTROY explosion goes off, and
        // a hit entity takes 6 damage with no sound or push. With it off, there is no explosion, a
        // hit entity gets the sound, the push and 6 damage, and a block hit plays the sound at the
        // block.
        registerJutsuEntity("truth_seeking_orb", SixPathJutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (Config.COMMON.playerWorldDamage.get())
                {
                    entity.field_70170_p.func_217385_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 4, Explosion.Mode.DESTROY);
                }

                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();

                    // Sound and push are tied to the setting being off, so they never add to the
                    // explosion.
                    if (!Config.COMMON.playerWorldDamage.get())
                    {
                        impact.func_184185_a(SoundEvents.field_187539_bB, 0.7F, 0.4F);
                        impact.func_70024_g(entity.func_213322_ci().field_72450_a * 1.3, impact.func_213322_ci().func_82617_b() + 0.5, entity.func_213322_ci().field_72449_c * 1.3);
                    }
                    // The 6 damage lies outside the setting check, so an entity hit always takes
                    // it.
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 6.0F);
                }
                else if (result.func_216346_c() == RayTraceResult.Type.BLOCK)
                {
                    BlockPos block = ((BlockRayTraceResult) result).func_216350_a();
                    if (!Config.COMMON.playerWorldDamage.get())
                    {
                        entity.field_70170_p.func_184133_a(null, block, SoundEvents.field_187539_bB, SoundCategory.NEUTRAL, 0.7F, 0.4F);
                    }
                }

                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        }, 0.0F);

        // gale_palm: a hit entity gets func_213293_j with the projectile's horizontal velocity
        // times 1.1 and the projectile's field_70144_Y as the vertical value, and takes only 0.1
        // damage.
        registerJutsuEntity("gale_palm", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();

                    impact.func_213293_j(entity.func_213322_ci().field_72450_a * 1.1, entity.field_70144_Y, entity.func_213322_ci().field_72449_c * 1.1);
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 0.1F);
                }

                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        }, 0.0F);

        // wind_explosion: gravity 0.03F, and a power-3 BREAK explosion only with playerWorldDamage
        // on. A hit entity gets the gale_palm motion pattern at a 1.3 scale, plus a sound and 5
        // damage.
        registerJutsuEntity("wind_explosion", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (Config.COMMON.playerWorldDamage.get())
                {
                    entity.field_70170_p.func_217385_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 3, Explosion.Mode.BREAK);
                }

                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();

                    impact.func_184185_a(SoundEvents.field_187539_bB, 0.7F, 0.4F);
                    impact.func_213293_j(entity.func_213322_ci().field_72450_a * 1.3, entity.field_70144_Y, entity.func_213322_ci().field_72449_c * 1.3);
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 5.0F);
                }
                else if (result.func_216346_c() == RayTraceResult.Type.BLOCK)
                {
                    BlockPos block = ((BlockRayTraceResult) result).func_216350_a();
                    entity.field_70170_p.func_184133_a(null, block, SoundEvents.field_187539_bB, SoundCategory.NEUTRAL, 0.7F, 0.4F);
                }
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        });

        // wind_arrow: there is no explosion and no world change. It plays
        // SoundEvents.field_187731_t rather than the sound the blast jutsu use, with 1.1-scaled
        // motion and 3 damage.
        registerJutsuEntity("wind_arrow", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();

                    impact.func_184185_a(SoundEvents.field_187731_t, 0.7F, 0.4F);
                    impact.func_213293_j(entity.func_213322_ci().field_72450_a * 1.1, entity.field_70144_Y, entity.func_213322_ci().field_72449_c * 1.1);
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 3.0F);
                }
                else if (result.func_216346_c() == RayTraceResult.Type.BLOCK)
                {
                    BlockPos block = ((BlockRayTraceResult) result).func_216350_a();
                    entity.field_70170_p.func_184133_a(null, block, SoundEvents.field_187731_t, SoundCategory.NEUTRAL, 0.7F, 0.4F);
                }
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        });

        // water_shuriken: an entity hit takes 1 damage, and any hit, on a block or an entity, ends
        // the projectile. The last argument, 0.02F, is the gravity set on each instance through
        // setGravityVelocity.
        registerJutsuEntity("water_shuriken", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 1.0F);
                }
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        }, 0.02F);

        // raging_waves: 3 damage with gravity 0.05F, the largest gravity value used in this
        // method.
        registerJutsuEntity("raging_waves", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 3.0F);
                }
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        }, 0.05F);

        // water_shark_bullet: 8 damage with zero gravity. A block hit only ends the projectile.
        registerJutsuEntity("water_shark_bullet", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 8.0F);
                }
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        }, 0.0F);

        // lightning_ball: a living target gets an EffectInstance of Effects.field_76421_d for 60
        // ticks at amplifier 1 before taking 4 damage. A non-living target takes only the damage.
        registerJutsuEntity("lightning_ball", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();
                    // The instanceof test guards the cast below; an entity that is not a
                    // LivingEntity cannot take an EffectInstance.
                    if (((EntityRayTraceResult) result).func_216348_a() instanceof LivingEntity)
                    {
                        LivingEntity livingEntity = (LivingEntity) ((EntityRayTraceResult) result).func_216348_a();
                        livingEntity.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 1));
                    }
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 4.0F);
                }
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        }, 0.0F);

        // lightning_arrow: the same effect for 40 ticks at amplifier 1, then 3 damage. A block hit
        // plays field_187731_t.
        registerJutsuEntity("lightning_arrow", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();
                    if (((EntityRayTraceResult) result).func_216348_a() instanceof LivingEntity)
                    {
                        LivingEntity livingEntity = (LivingEntity) ((EntityRayTraceResult) result).func_216348_a();
                        livingEntity.func_195064_c(new EffectInstance(Effects.field_76421_d, 40, 1));
                    }
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 3.0F);
                }
                else if (result.func_216346_c() == RayTraceResult.Type.BLOCK)
                {
                    BlockPos block = ((BlockRayTraceResult) result).func_216350_a();
                    entity.field_70170_p.func_184133_a(null, block, SoundEvents.field_187731_t, SoundCategory.NEUTRAL, 0.7F, 0.4F);
                }
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        });

        // kirin ignores what was hit. On any impact, six LightningBoltEntity instances are spawned
        // at the projectile's position with zero rotation before the projectile is removed.
        registerJutsuEntity("kirin", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                for (int i = 0; i < 6; i++)
                {
                    LightningBoltEntity lightning = new LightningBoltEntity(EntityType.field_200728_aG, entity.field_70170_p);
                    lightning.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 0, 0);
                    entity.field_70170_p.func_217376_c(lightning);
                }
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        });

        // fireball: an entity hit calls func_70015_d(3) and then deals 5 damage. On a block hit
        // with playerWorldDamage on, the hit block itself, not a neighbour, is replaced by the
        // default state of Blocks.field_150480_ab.
        registerJutsuEntity("fireball", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();
                    impact.func_70015_d(3);
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 5.0F);
                }
                else if (result.func_216346_c() == RayTraceResult.Type.BLOCK)
                {
                    BlockPos pos = ((BlockRayTraceResult) result).func_216350_a();
                    if (Config.COMMON.playerWorldDamage.get())
                    {
                        // canEntityDestroy is asked about the shooter, not the projectile, so the
                        // block's own rule for the caster decides whether it is replaced.
                        if (entity.field_70170_p.func_180495_p(pos).canEntityDestroy(entity.field_70170_p, pos, entity.getShooter()))
                        {
                            entity.field_70170_p.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
                        }
                    }
                }
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        }, 0.0F);

        // phoenix_flower: an entity hit calls func_70015_d(2) and deals 3 damage.
        registerJutsuEntity("phoenix_flower", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();
                    impact.func_70015_d(2);
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 3.0F);
                    entity.field_70170_p.func_72960_a(entity, (byte) 3);
                    entity.func_70106_y();
                }
            }
        }, 0.0F);

        // flame_dragon: deals 6.5 damage before func_70015_d(2), with gravity 0.03F.
        registerJutsuEntity("flame_dragon", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 6.5F);
                    impact.func_70015_d(2);
                    entity.field_70170_p.func_72960_a(entity, (byte) 3);
                    entity.func_70106_y();
                }
            }
        });

        // mud_moat: a living target gets field_76421_d for 40 ticks at amplifier 0, one step below
        // the lightning jutsu, and then 4 damage.
        registerJutsuEntity("mud_moat", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();
                    if (impact instanceof LivingEntity)
                    {
                        ((LivingEntity) impact).func_195064_c(new EffectInstance(Effects.field_76421_d, 40, 0));
                    }
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 4.0F);
                }
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        });

        // flying_stones: 6 damage with gravity 0.03F.
        registerJutsuEntity("flying_stones", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 6.0F);
                }
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        });

        // burning_aqua_gun: 2 damage with gravity 0.01F.
        registerJutsuEntity("burning_aqua_gun", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 2.0F);
                }
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        }, 0.01F);

        // corrosive_arrow: 3 damage on an entity hit and field_187731_t on a block hit, with
        // gravity 0.03F.
        registerJutsuEntity("corrosive_arrow", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 3.0F);
                }
                else if (result.func_216346_c() == RayTraceResult.Type.BLOCK)
                {
                    BlockPos block = ((BlockRayTraceResult) result).func_216350_a();
                    entity.field_70170_p.func_184133_a(null, block, SoundEvents.field_187731_t, SoundCategory.NEUTRAL, 0.7F, 0.4F);
                }
            }
        });

        // one_horned_white_whale: 7 damage with gravity 0.03F.
        registerJutsuEntity("one_horned_white_whale", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 7.0F);
                }
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        });

        // ten_thousand_ice_petals: 0.5 damage with zero gravity.
        registerJutsuEntity("ten_thousand_ice_petals", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 0.5F);
                }
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        }, 0.0F);

        // scorching_stream_rock: 5 damage with gravity 0.03F.
        registerJutsuEntity("scorching_stream_rock", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 5.0F);
                }
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        });

        // lava_shuriken: deals 2 damage and then calls func_70015_d(2).
        registerJutsuEntity("lava_shuriken", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 2.0F);
                    impact.func_70015_d(2);
                }
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        });

        // black_iron_fist: 7 damage with gravity 0.03F.
        registerJutsuEntity("black_iron_fist", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 7.0F);
                }
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        });

        // extremely_steaming_murder: 7 damage plus func_70015_d(6), with zero gravity.
        registerJutsuEntity("extremely_steaming_murder", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 7.0F);
                    impact.func_70015_d(6);
                }
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        }, 0.0F);

        // blazing_pellets: only 0.5 damage, but the same func_70015_d(6) as great_fireball.
        registerJutsuEntity("blazing_pellets", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 0.5F);
                    impact.func_70015_d(6);
                }
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        }, 0.0F);

        // great_fireball: 9 damage, the highest direct damage in this method, plus
        // func_70015_d(6).
        registerJutsuEntity("great_fireball", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 9.0F);
                    impact.func_70015_d(6);
                }
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        }, 0.0F);

        // black_hunting: 8 damage with zero gravity.
        registerJutsuEntity("black_hunting", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 8.0F);
                }
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        }, 0.0F);

        // laser_circus: 0.1 damage with zero gravity.
        registerJutsuEntity("laser_circus", NinjutsuEntity.class, (entity, result) -> {
            if (!entity.field_70170_p.field_72995_K)
            {
                if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
                {
                    Entity impact = ((EntityRayTraceResult) result).func_216348_a();
                    impact.func_70097_a(DamageSource.func_76356_a(entity, entity.getShooter()), 0.1F);
                }
                entity.field_70170_p.func_72960_a(entity, (byte) 3);
                entity.func_70106_y();
            }
        }, 0.0F);

        // demon_dragon_storm is registered straight into EntityInit.ENTITIES rather than through
        // registerJutsuEntity. No item is registered for it, no impact handler is attached here,
        // and its own factory builds the instance.
        RegistryObject<EntityType<?>> demonDragonStorm =
                EntityInit.ENTITIES.register("demon_dragon_storm", () -> EntityType.Builder.func_220322_a(new EntityType.IFactory<DemonDragonStormProjectileEntity>()
                {
                    @Override
                    public DemonDragonStormProjectileEntity create(EntityType<DemonDragonStormProjectileEntity> type, World world)
                    {
                        DemonDragonStormProjectileEntity instance = new DemonDragonStormProjectileEntity(type, world);
                        // The instance holds an ItemStack of Items.field_190931_a and gravity
                        // 0.0F, unlike the registerJutsuEntity path, which uses the jutsu's own
                        // item.
                        instance.func_213884_b(new ItemStack(Items.field_190931_a));
                        instance.setGravityVelocity(0.0F);
                        return instance;
                    }
                }, EntityClassification.MISC)
                        .setShouldReceiveVelocityUpdates(true)
                        .setUpdateInterval(1)
                        .setTrackingRange(128)
                        .func_220321_a(1.0F, 1.0F).func_206830_a("benarutomod:demon_dragon_storm"));
        // Stored with a null item, so getItem() returns null for this id; code that reads items
        // from JUTSUS must allow for that.
        JUTSUS.put("demon_dragon_storm", new JutsuRegistryObject(null, demonDragonStorm));
    }

    /**
     * Shorthand for the four-argument overload with the 0.03F gravity default.
     */
    private static void registerJutsuEntity(String id, Class<? extends JutsuEntity> entityClass, IOnImpact onImpact)
    {
        registerJutsuEntity(id, entityClass, onImpact, 0.03F);
    }

    /**
     * Registers an item and an entity type under the same id and records both handles in JUTSUS.
     * The suppliers are handed to the registers and are not invoked by this method.
     */
    private static void registerJutsuEntity(String id, Class<? extends JutsuEntity> entityClass, IOnImpact onImpact, float gravity)
    {
        // A plain Item with default properties. Within this file, its only use is as the ItemStack
        // given to each entity built below.
        RegistryObject<Item> item = ItemInit.ITEMS.register(id, () -> new Item(new Item.Properties()));
        RegistryObject<EntityType<?>> entity = EntityInit.ENTITIES.register(id, () -> EntityType.Builder.func_220322_a(new EntityType.IFactory<Entity>()
        {
            @Override
            public Entity create(EntityType<Entity> type, World world)
            {
                // The factory runs each time the type creates an entity, and each run builds a
                // fresh instance with its own impact consumer.
                JutsuEntity instance;
                try
                {
                    // The jutsu class is expected to expose an (EntityType, World) constructor
                    instance = entityClass.getConstructor(type.getClass(), World.class).newInstance(type, world);
                    // item.get() is read each time an instance is made, so the item must be
                    // registered by the time any entity of this type is created.
                    instance.func_213884_b(new ItemStack(item.get()));
                    // The consumer captures this very instance, so the shared IOnImpact handler
                    // receives the projectile that hit rather than another one.
                    instance.setOnImpact(new Consumer<RayTraceResult>()
                    {
                        @Override
                        public void accept(RayTraceResult rayTraceResult)
                        {
                            onImpact.onImpact(instance, rayTraceResult);
                        }
                    });
                    // The gravity chosen for this id, for example 0.05F for raging_waves, or 0.03F
                    // when the short overload was used.
                    instance.setGravityVelocity(gravity);
                    return instance;
                }
                catch (InstantiationException e)
                {
                    e.printStackTrace();
                }
                catch (IllegalAccessException e)
                {
                    e.printStackTrace();
                }
                catch (InvocationTargetException e)
                {
                    e.printStackTrace();
                }
                catch (NoSuchMethodException e)
                {
                    e.printStackTrace();
                }
                // Reached only when one of the reflection calls above failed. Each catch just
                // prints the stack trace, so the factory yields null.
                return null;
            }
        }, EntityClassification.MISC)
                .setShouldReceiveVelocityUpdates(true)
                .setUpdateInterval(1)
                .setTrackingRange(128)
                .func_220321_a(1.0F, 1.0F).func_206830_a("benarutomod:" + id));
        // The key matches the registry names used above, so shootJutsu(player, "fireball", ...)
        // finds this entry.
        JUTSUS.put(id, new JutsuRegistryObject(item, entity));
    }

    @FunctionalInterface
    private interface IOnImpact
    {
        /**
         * Receives the projectile and what it hit. Each handler in this file checks field_72995_K
         * itself before acting.
         */
        void onImpact(JutsuEntity entity, RayTraceResult result);
    }

    /**
     * Pairs the item and entity type handles for one jutsu and builds thrown instances from the
     * entity type.
     */
    public static class JutsuRegistryObject<T extends JutsuEntity>
    {
        private RegistryObject<Item> item;
        private RegistryObject<EntityType<T>> entity;

        public JutsuRegistryObject(RegistryObject<Item> item, RegistryObject<EntityType<T>> entity)
        {
            this.item = item;
            this.entity = entity;
        }

        public RegistryObject<Item> getItem()
        {
            return item;
        }

        public RegistryObject<EntityType<T>> getEntity()
        {
            return entity;
        }

        /**
         * Creates the instance through func_200721_a on the registered type and sets the thrower
         * with func_212361_a. Nothing is added to the world here; callers such as shootJutsu do
         * that.
         */
        public T newInstance(LivingEntity thrower, World worldIn)
        {
            T instance = entity.get().func_200721_a(worldIn);
            instance.func_212361_a(thrower);
            return instance;
        }

        /**
         * The nature is applied only when the instance is a NinjutsuEntity; other instances are
         * returned unchanged apart from the thrower.
         */
        public T newInstance(LivingEntity thrower, World worldIn, BeNMNature nature)
        {
            T instance = newInstance(thrower, worldIn);
            if (instance instanceof NinjutsuEntity)
            {
                ((NinjutsuEntity) instance).setNature(nature);
            }
            return instance;
        }
    }
}
