/*
 * Registers the mod's built-in content with the BeNM registries: jutsu, dojutsu, clans, natures
 * and body modes, plus one event subscriber. Each register method gets a typed registry, builds
 * entries with this plugin as owner, and saves the object that `register` returns into static
 * fields of the matching Init holder class. Order inside a method matters because later entries
 * read fields set earlier: dojutsu tag earlier dojutsu, and combined natures take two basic
 * natures. Dojutsu sprites look up their owning field only when `getLocation` is called, not when
 * they are built.
 */
package com.dalronor.benarutomod.plugins.benm;

import api.dalronor.benarutomod.BeNMPlugin;
import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.enums.DojutsuSize;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.impl.BeNMBodyMode;
import api.dalronor.benarutomod.internal.impl.BeNMClan;
import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;
import api.dalronor.benarutomod.internal.impl.BeNMNature;

import com.dalronor.benarutomod.event.BeNMEventSubscriber;
import com.dalronor.benarutomod.init.benm.BodyModeInit;
import com.dalronor.benarutomod.init.benm.ClanInit;
import com.dalronor.benarutomod.init.benm.DojutsuInit;
import com.dalronor.benarutomod.init.benm.NatureInit;
import com.dalronor.benarutomod.init.benm.jutsu.BijuuJutsuInit;
import com.dalronor.benarutomod.init.benm.jutsu.ERankJutsuInit;
import com.dalronor.benarutomod.init.benm.jutsu.SharinganJutsuInit;
import com.dalronor.benarutomod.init.benm.jutsu.SixPathJutsuInit;
import com.dalronor.benarutomod.init.benm.jutsu.nature.EarthNatureJutsuInit;
import com.dalronor.benarutomod.init.benm.jutsu.nature.FireNatureJutsuInit;
import com.dalronor.benarutomod.init.benm.jutsu.nature.LightningNatureJutsuInit;
import com.dalronor.benarutomod.init.benm.jutsu.nature.WaterNatureJutsuInit;
import com.dalronor.benarutomod.init.benm.jutsu.nature.WindNatureJutsuInit;
import com.dalronor.benarutomod.init.benm.jutsu.nature.kekkai.BoilNatureJutsuInit;
import com.dalronor.benarutomod.init.benm.jutsu.nature.kekkai.ExplosionNatureJutsuInit;
import com.dalronor.benarutomod.init.benm.jutsu.nature.kekkai.IceNatureJutsuInit;
import com.dalronor.benarutomod.init.benm.jutsu.nature.kekkai.LavaNatureJutsuInit;
import com.dalronor.benarutomod.init.benm.jutsu.nature.kekkai.MagnetNatureJutsuInit;
import com.dalronor.benarutomod.init.benm.jutsu.nature.kekkai.ScorchNatureJutsuInit;
import com.dalronor.benarutomod.init.benm.jutsu.nature.kekkai.StormNatureJutsuInit;
import com.dalronor.benarutomod.init.benm.jutsu.nature.kekkai.WoodNatureJutsuInit;
import com.dalronor.benarutomod.init.minecraft.EffectInit;

import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * Plugin for the mod's own content, annotated with the id "benarutomod"; every entry it builds
 * gets this instance as its owner.
 */
@BeNMPlugin("benarutomod")
public class InternalPlugin implements IBeNMPlugin
{
    /**
     * Jutsu registration is split over seventeen Init classes, one call each. Every call gets the
     * same registry and this plugin as owner, so each class fills its own static fields the same
     * way the methods below do.
     */
    @Override
    public void registerJutsu(BeNMRegistry<BeNMJutsu> jutsu)
    {
        ERankJutsuInit.registerERankJutsu(jutsu, this);
        BijuuJutsuInit.registerBijuuJutsu(jutsu, this);
        SharinganJutsuInit.registerSharinganJutsu(jutsu, this);
        SixPathJutsuInit.registerSixPathJutsu(jutsu, this);
        FireNatureJutsuInit.registerFireJutsu(jutsu, this);
        WaterNatureJutsuInit.registerWaterJutsu(jutsu, this);
        WindNatureJutsuInit.registerWindJutsu(jutsu, this);
        EarthNatureJutsuInit.registerEarthJutsu(jutsu, this);
        LightningNatureJutsuInit.registerLightningJutsu(jutsu, this);
        BoilNatureJutsuInit.registerBoilJutsu(jutsu, this);
        ExplosionNatureJutsuInit.registerExplosionJutsu(jutsu, this);
        IceNatureJutsuInit.registerIceJutsu(jutsu, this);
        LavaNatureJutsuInit.registerLavaJutsu(jutsu, this);
        MagnetNatureJutsuInit.registerMagnetJutsu(jutsu, this);
        ScorchNatureJutsuInit.registerScorchJutsu(jutsu, this);
        StormNatureJutsuInit.registerStormJutsu(jutsu, this);
        WoodNatureJutsuInit.registerWoodJutsu(jutsu, this);
    }

    /**
     * Each dojutsu gets an anonymous Sprite with a null location whose `getLocation` reads back
     * from the static field being assigned. The registered object does not exist when the Sprite
     * is built, so the lookup waits until the Sprite is used. By then `register` has returned and
     * the field is set.
     */
    @Override
    public void registerDojutsu(BeNMRegistry<BeNMDojutsu> dojutsu)
    {
        // `setCanSeeChakra` is chained onto the new entry before `register`, so the entry is
        // already configured when it is registered. Only the byakugan gets this call here.
        DojutsuInit.BYAKUGAN = dojutsu.register(new BeNMDojutsu("byakugan", this,
                15, DojutsuSize.TWOxONE, new Sprite(null, 32, 32)
        {
            @Override
            public ResourceLocation getLocation()
            {
                // Reads the static field at call time. This works only after the assignment on the
                // enclosing statement has finished.
                return DojutsuInit.BYAKUGAN.getModelResourceLocation();
            }
        }).setCanSeeChakra());
        // `setAdvancement` runs on the stored field, which is the object returned by `register`.
        // It needs that assignment to have finished, so it cannot be chained inside the statement
        // above.
        DojutsuInit.BYAKUGAN.setAdvancement("benarutomod:dojutsu/byakugan");
        DojutsuInit.SHARINGAN = dojutsu.register(new BeNMDojutsu("sharingan", this,
                20, DojutsuSize.ONExONE, new Sprite(null, 32, 32)
        {
            @Override
            public ResourceLocation getLocation()
            {
                return DojutsuInit.SHARINGAN.getModelResourceLocation();
            }
        }));
        DojutsuInit.SHARINGAN.setAdvancement("benarutomod:dojutsu/sharingan");
        // Tagged with SHARINGAN, so the sharingan must be registered first. If this statement
        // moved above that one, `tag` would receive a null field.
        DojutsuInit.MANGEKYOU_SHARINGAN = dojutsu.register(
                new BeNMDojutsu("mangekyou_sharingan", this, 30,
                        DojutsuSize.ONExONE, new Sprite(null, 32, 32)
                {
                    @Override
                    public ResourceLocation getLocation()
                    {
                        return DojutsuInit.MANGEKYOU_SHARINGAN.getModelResourceLocation();
                    }
                }).tag(DojutsuInit.SHARINGAN));
        DojutsuInit.MANGEKYOU_SHARINGAN.setAdvancement("benarutomod:dojutsu/mangekyou_sharingan");
        // Tags are listed one by one rather than inherited. The eternal form names both the
        // mangekyou and the base sharingan, and both must already be assigned.
        DojutsuInit.ETERNAL_MANGEKYOU_SHARINGAN = dojutsu.register(
                new BeNMDojutsu("eternal_mangekyou_sharingan", this, 40,
                        DojutsuSize.ONExONE, new Sprite(null, 32, 32)
                {
                    @Override
                    public ResourceLocation getLocation()
                    {
                        return DojutsuInit.ETERNAL_MANGEKYOU_SHARINGAN.getModelResourceLocation();
                    }
                }).tag(DojutsuInit.MANGEKYOU_SHARINGAN).tag(DojutsuInit.SHARINGAN));
        DojutsuInit.ETERNAL_MANGEKYOU_SHARINGAN.setAdvancement(
                "benarutomod:dojutsu/eternal_mangekyou_sharingan");
        // The rinnegan tags all three sharingan entries registered above. Like the byakugan it
        // uses DojutsuSize.TWOxONE, while the sharingan line uses ONExONE.
        DojutsuInit.RINNEGAN = dojutsu.register(
                new BeNMDojutsu("rinnegan", this, 50, DojutsuSize.TWOxONE,
                        new Sprite(null, 32, 32)
                {
                    @Override
                    public ResourceLocation getLocation()
                    {
                        return DojutsuInit.RINNEGAN.getModelResourceLocation();
                    }
                }).tag(DojutsuInit.ETERNAL_MANGEKYOU_SHARINGAN).tag(DojutsuInit.MANGEKYOU_SHARINGAN).tag(
                        DojutsuInit.SHARINGAN));
        DojutsuInit.RINNEGAN.setAdvancement("benarutomod:dojutsu/rinnegan");
    }

    /**
     * Clans share the BeNMClan.SYMBOL_SPRITES sheet. The first sprite number stays at 236 and the
     * second steps by 20 (0, 20, 40). The description is a TranslationTextComponent, so its text
     * comes from the language file key "clan.benarutomod.<name>.description".
     */
    @Override
    public void registerClan(BeNMRegistry<BeNMClan> clan)
    {
        ClanInit.UCHIHA = clan.register(new BeNMClan("uchiha", this, 10,
                new Sprite(BeNMClan.SYMBOL_SPRITES, 236, 0), new TranslationTextComponent(
                        "clan.benarutomod.uchiha.description")));
        ClanInit.HYUGA = clan.register(new BeNMClan("hyuga", this, 15,
                new Sprite(BeNMClan.SYMBOL_SPRITES, 236, 20),
                new TranslationTextComponent("clan.benarutomod.hyuga.description")));
        ClanInit.UZUMAKI = clan.register(new BeNMClan("uzumaki", this, 20,
                new Sprite(BeNMClan.SYMBOL_SPRITES, 236, 40), new TranslationTextComponent(
                        "clan.benarutomod.uzumaki.description")));
    }

    /**
     * Basic natures come first, each with a symbol sprite and a paper Sprite from its own texture.
     * Combined natures come after, because their constructor takes two already registered natures
     * in place of the paper sprite.
     */
    @Override
    public void registerNature(BeNMRegistry<BeNMNature> nature)
    {
        // The second sprite numbers on the symbol sheet do not follow registration order. For
        // example, fire uses 10, water 30 and earth 0, so a new nature must be matched to the
        // sheet, not to its place in this list.
        NatureInit.FIRE = nature.register(new BeNMNature("fire", this,
                new Sprite(BeNMNature.SYMBOL_SPRITES, 0, 10),
                new Sprite(new ResourceLocation("benarutomod", "textures/gui/paper/fire_paper.png"), 0, 0)));
        NatureInit.WATER = nature.register(new BeNMNature("water", this,
                new Sprite(BeNMNature.SYMBOL_SPRITES, 0, 30),
                new Sprite(new ResourceLocation("benarutomod", "textures/gui/paper/water_paper.png"), 0, 0)));
        NatureInit.WIND = nature.register(new BeNMNature("wind", this,
                new Sprite(BeNMNature.SYMBOL_SPRITES, 0, 40),
                new Sprite(new ResourceLocation("benarutomod", "textures/gui/paper/wind_paper.png"), 0, 0)));
        NatureInit.LIGHTNING = nature.register(new BeNMNature("lightning", this,
                new Sprite(BeNMNature.SYMBOL_SPRITES, 0, 20),
                new Sprite(new ResourceLocation("benarutomod", "textures/gui/paper/lightning_paper.png"), 0, 0)));
        NatureInit.EARTH = nature.register(new BeNMNature("earth", this,
                new Sprite(BeNMNature.SYMBOL_SPRITES, 0, 0),
                new Sprite(new ResourceLocation("benarutomod", "textures/gui/paper/earth_paper.png"), 0, 0)));

        // Combined natures read NatureInit fields set in the block above. For example, ice passes
        // WATER and WIND; if the basic block came later, both arguments would be null.
        NatureInit.ICE = nature.register(new BeNMNature("ice", this,
                new Sprite(BeNMNature.SYMBOL_SPRITES, 0, 90), NatureInit.WATER, NatureInit.WIND));
        NatureInit.LAVA = nature.register(new BeNMNature("lava", this,
                new Sprite(BeNMNature.SYMBOL_SPRITES, 0, 70), NatureInit.FIRE, NatureInit.EARTH));
        NatureInit.SCORCH = nature.register(new BeNMNature("scorch", this,
                new Sprite(BeNMNature.SYMBOL_SPRITES, 0, 110), NatureInit.FIRE, NatureInit.WIND));
        NatureInit.STORM = nature.register(new BeNMNature("storm", this,
                new Sprite(BeNMNature.SYMBOL_SPRITES, 0, 100), NatureInit.WATER, NatureInit.LIGHTNING));
        NatureInit.WOOD = nature.register(new BeNMNature("wood", this,
                new Sprite(BeNMNature.SYMBOL_SPRITES, 0, 60), NatureInit.WATER, NatureInit.EARTH));

        // Each combined nature takes two parents from the five basic ones. Magnet uses wind and
        // earth, boil uses fire and water, and explosion uses earth and lightning.
        NatureInit.MAGNET = nature.register(new BeNMNature("magnet", this,
                new Sprite(BeNMNature.SYMBOL_SPRITES, 0, 50), NatureInit.WIND, NatureInit.EARTH));
        NatureInit.BOIL = nature.register(new BeNMNature("boil", this,
                new Sprite(BeNMNature.SYMBOL_SPRITES, 0, 80), NatureInit.FIRE, NatureInit.WATER));
        NatureInit.EXPLOSION = nature.register(new BeNMNature("explosion", this,
                new Sprite(BeNMNature.SYMBOL_SPRITES, 0, 120), NatureInit.EARTH, NatureInit.LIGHTNING));
    }

    /**
     * Each body mode gets a predicate and an action, both given the player. The predicate reads
     * the player's BeNM capability. The action adds potion effects, except for the curse mark,
     * whose action does nothing.
     */
    @Override
    public void registerBodyMode(BeNMRegistry<BeNMBodyMode> bodymode)
    {
        BodyModeInit.CURSE_MARK = bodymode.register(
                new BeNMBodyMode("curse_mark", this, new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 480, 0), player -> {
                    IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
                    // The curse mark is available exactly when the capability reports the player
                    // as cursed.
                    return capability.isCursed();
                }, (player)->{

                }));
        BodyModeInit.SAGE = bodymode.register(
                new BeNMBodyMode("sage", this, new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 480, 16), player -> {
                    IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
                    return capability.isSage();
                }, (player)->{
                   // Unlike the bijuu and six path actions, the sage action adds its effect only
                   // when the flag read through field_70170_p is false.
                   if (!player.field_70170_p.field_72995_K)
                   {
                       // EffectInstance takes the effect, a duration in ticks and an amplifier.
                       // Here that is 35 ticks, about 1.75 seconds at 20 ticks per second, at
                       // amplifier 0, the lowest level.
                       player.func_195064_c(new EffectInstance(EffectInit.SAGE_CHAKRA_REGENERATION.get(), 35, 0));
                   }
                }));
        BodyModeInit.BIJUU = bodymode.register(new BeNMBodyMode("bijuu", this,
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 480, 32),
                player -> {
                    IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
                    // The bijuu mode is available whenever the capability holds any non-null
                    // bijuu. The action then adds the BIJUU effect for 35 ticks.
                    return capability.getBijuu() != null;
                }, (player) -> player.func_195064_c(new EffectInstance(EffectInit.BIJUU.get(), 35, 0))
        ));
        BodyModeInit.SIX_PATH_SAGE = bodymode.register(new BeNMBodyMode("six_path_sage", this,
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 480, 48),
                player -> {
                    IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
                    // Six path sage requires both sage status and a non-null result from
                    // `getStrongestDojutsu` for the two eye slots with RINNEGAN. A sage without
                    // that result cannot use this mode.
                    return capability.isSage() && BeNMDojutsu.getStrongestDojutsu(capability.getLeftDojutsu(), capability.getRightDojutsu(), DojutsuInit.RINNEGAN) != null;
                }, (player) -> {
            player.func_195064_c(new EffectInstance(EffectInit.SIX_PATH_SAGE.get(), 35, 0));
            // Adds the same regeneration effect as the sage action, but for 37 ticks instead of
            // 35, next to the six path effect.
            player.func_195064_c(new EffectInstance(EffectInit.SAGE_CHAKRA_REGENERATION.get(), 37, 0));
        }
        ));
    }

    /**
     * Returns a new array holding a fresh BeNMEventSubscriber, so each call creates new instances.
     */
    @Override
    public Object[] getEventSubscribers()
    {
        return new Object[]{
                new BeNMEventSubscriber()
        };
    }
}
