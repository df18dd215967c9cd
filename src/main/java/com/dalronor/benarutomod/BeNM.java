/*
 * Acts as the mod's entry point. Its constructor fills shared constants, adds lifecycle handlers
 * to the mod bus, registers config, network, chakra colours, game-bus subscribers and deferred
 * registries, and records whether Curios is present. The handlers then run at their loader stages.
 * Common setup registers the capability and binds config-backed suppliers and factories into the
 * API's static hooks. Client setup adds the overlays and renderer, the inter-mod stages ask Curios
 * for a back slot and log the replies, and data generation is handed to the data generator.
 */
package com.dalronor.benarutomod;

import api.dalronor.benarutomod.Reference;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.entity.creature.AbstractBijuuEntity;
import api.dalronor.benarutomod.entity.item.EtherealItemEntity;
import api.dalronor.benarutomod.entity.jutsu.NinjutsuEntity;
import api.dalronor.benarutomod.init.ChakraColorInit;
import api.dalronor.benarutomod.player.ChakraColor;

import com.dalronor.benarutomod.capabilities.BeNMCapability;
import com.dalronor.benarutomod.client.ClientLoader;
import com.dalronor.benarutomod.client.gui.overlay.ChakraBar;
import com.dalronor.benarutomod.client.gui.overlay.DojutsuEntityFinder;
import com.dalronor.benarutomod.client.gui.overlay.Notifications;
import com.dalronor.benarutomod.client.key.Keys;
import com.dalronor.benarutomod.client.render.AmaterasuRenderer;
import com.dalronor.benarutomod.command.args.BeNMArgumentTypes;
import com.dalronor.benarutomod.event.ForgeEventSubscriber;
import com.dalronor.benarutomod.init.minecraft.BlockInit;
import com.dalronor.benarutomod.init.minecraft.ContainerInit;
import com.dalronor.benarutomod.init.minecraft.EffectInit;
import com.dalronor.benarutomod.init.minecraft.EntityInit;
import com.dalronor.benarutomod.init.minecraft.FeatureInit;
import com.dalronor.benarutomod.init.minecraft.ItemInit;
import com.dalronor.benarutomod.init.minecraft.RecipeInit;
import com.dalronor.benarutomod.init.minecraft.SoundInit;
import com.dalronor.benarutomod.init.minecraft.TileEntityInit;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.plugins.PluginLoader;
import com.dalronor.benarutomod.util.JutsuHelper;
import com.dalronor.benarutomod.util.NatureHelper;

import java.util.stream.Collectors;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import top.theillusivec4.curios.api.SlotTypePreset;

@Mod("benarutomod")
public class BeNM {

    public static final String ID = "benarutomod";
    public static final Logger LOGGER = LogManager.getLogger();

    /**
     * Creative tab for the mod's items. The icon method builds a kunai stack only when the tab
     * asks for it, so the registry object is read after item registration rather than when this
     * class loads.
     */
    public static final ItemGroup TAB = new ItemGroup("benarutomod_tab") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ItemInit.KUNAI.get());
        }
    };

    /**
     * Stays false until the constructor checks the mod list for "curios", so any code that reads
     * it earlier sees false even when Curios is installed.
     */
    public static boolean CURIOS_LOADED = false;

    public BeNM() {
        // These Reference values are set first, so code that runs later in this constructor and in
        // the handlers sees the mod id and the 20 ticks-per-second rate the game runs at.
        Reference.Mod.ID = ID;
        Reference.TICKS_PER_SECOND = 20.0F;

        // Each handler is added to the mod-specific bus and matched by its event type. The loader
        // fires these events at its own stages, so the order written here does not decide when
        // each handler runs.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::enqueueIMC);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::processIMC);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::gatherData);

        // The config values are not loaded yet at construction, which is why setup later reads
        // them only through suppliers.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.COMMON_SPEC, "benarutomod-common.toml");

        NetworkLoader.register();

        ChakraColor.register(ChakraColorInit.BLACK);
        ChakraColor.register(ChakraColorInit.RED);
        ChakraColor.register(ChakraColorInit.BLUE);
        ChakraColor.register(ChakraColorInit.GREEN);
        ChakraColor.register(ChakraColorInit.PURPLE);
        ChakraColor.register(ChakraColorInit.YELLOW);

        // The instance and three helper objects join the game-wide bus, which is separate from the
        // mod bus used for the lifecycle handlers.
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(new ForgeEventSubscriber());
        MinecraftForge.EVENT_BUS.register(new BeNMCapability());
        MinecraftForge.EVENT_BUS.register(new ClientLoader());

        JutsuHelper.registerJutsuEntities();

        TileEntityInit.TILE_ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
        BlockInit.BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ItemInit.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        EffectInit.EFFECTS.register(FMLJavaModLoadingContext.get().getModEventBus());
        SoundInit.SOUNDS.register(FMLJavaModLoadingContext.get().getModEventBus());
        EntityInit.ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
        ContainerInit.CONTAINERS.register(FMLJavaModLoadingContext.get().getModEventBus());
        RecipeInit.RECIPES.register(FMLJavaModLoadingContext.get().getModEventBus());
        FeatureInit.FEATURES.register(FMLJavaModLoadingContext.get().getModEventBus());

        BeNMArgumentTypes.registerArgumentTypes();

        Keys.register(LogicalSide.SERVER);

        CURIOS_LOADED = ModList.get().isLoaded("curios");
    }

    /**
     * Runs during common setup. Plugins load first, then the capability is registered together
     * with its storage and a factory that builds a new BeNMCapability for each holder.
     */
    private void setup(final FMLCommonSetupEvent event) {
        PluginLoader.load();

        CapabilityManager.INSTANCE.register(IBeNMCapability.class, new BeNMCapability.Storage(), BeNMCapability::new);

        // Each Reference.Config entry is a lambda that reads the config when it is called, so API
        // code gets the value held at that moment. Numeric values are converted to float.
        Reference.Config.CHAKRA_REGEN_TICK_RATE = () -> Config.COMMON.chakraTickRate.get().floatValue();
        Reference.Config.CHAKRA_INFUSION_COST = () -> Config.COMMON.chakraInfusionCost.get().floatValue();
        Reference.Config.STARTING_CHAKRA = () -> Config.COMMON.startingChakra.get().floatValue();
        Reference.Config.STARTING_REGEN_CHAKRA = () -> Config.COMMON.startingRegenChakra.get().floatValue();
        Reference.Config.ENTITY_WORLD_DAMAGE = () -> Config.COMMON.entityWorldDamage.get();
        Reference.Config.PLAYER_WORLD_DAMAGE = () -> Config.COMMON.playerWorldDamage.get();
        Reference.Config.DOJUTSU_SEE_PLAYERS = () -> Config.COMMON.dojutsuCanSeePlayers.get();
        Reference.Config.BIJUU_GIVE_NATURES = () -> Config.COMMON.bijuuGiveNatures.get();
        Reference.Config.CHAKRA_COST_MULTIPLIER = () -> Config.COMMON.chakraCostMultiplier.get().floatValue();
        Reference.Config.DODGE_DAMAGE = () -> Config.COMMON.dodgedDamage.get();

        // Gives bijuu entities a factory that looks up the "tailed_beast_bomb" entry in the jutsu
        // table, creates a new instance of it for the given bijuu, and casts the result to
        // NinjutsuEntity.
        AbstractBijuuEntity.JUTSU = bijuu ->((NinjutsuEntity) JutsuHelper.JUTSUS.get("tailed_beast_bomb").newInstance(bijuu, bijuu.field_70170_p));
        // The supplier defers reading the ethereal item entity type until it is first needed,
        // after entity registration has run.
        EtherealItemEntity.TYPE = () -> EntityInit.ETHEREAL_ITEM.get();

        NatureHelper.load();

        JutsuHelper.cacheClanJutsu();

        EntityInit.registerAttributes();
    }

    /**
     * Runs only on the client, during client setup. It logs the game settings, sets up the client
     * loader, registers the chakra colours on this side too, and then subscribes the overlays and
     * the Amaterasu renderer to the game bus.
     */
    private void doClientStuff(final FMLClientSetupEvent event) {
        LOGGER.info("Got game settings {}", event.getMinecraftSupplier().get().field_71474_y);

        ClientLoader.setup();

        ChakraColor.register(ChakraColorInit.BLACK);
        ChakraColor.register(ChakraColorInit.RED);
        ChakraColor.register(ChakraColorInit.BLUE);
        ChakraColor.register(ChakraColorInit.GREEN);
        ChakraColor.register(ChakraColorInit.PURPLE);
        ChakraColor.register(ChakraColorInit.YELLOW);

        MinecraftForge.EVENT_BUS.register(new Notifications());
        MinecraftForge.EVENT_BUS.register(new ChakraBar());
        MinecraftForge.EVENT_BUS.register(new DojutsuEntityFinder());
        MinecraftForge.EVENT_BUS.register(new AmaterasuRenderer());
    }

    private void enqueueIMC(final InterModEnqueueEvent event) {
        // Asks Curios to register its preset back slot. The message is passed as a supplier, so it
        // is built when Curios reads it.
        InterModComms.sendTo("curios", "register_type", () -> SlotTypePreset.BACK.getMessageBuilder().build());
    }

    private void processIMC(final InterModProcessEvent event) {
        // Calls each received message's supplier and logs all their contents together as one list.
        LOGGER.info("Got IMC {}", event.getIMCStream().map(m -> m.getMessageSupplier().get()).collect(Collectors.toList()));
    }

    private void gatherData(final GatherDataEvent event) {
        BeNMDataGenerator.gatherData(event);
    }

}
