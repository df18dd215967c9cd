/*
 * Sets up one SimpleChannel, registers every packet type on it under sequential IDs, and pushes
 * player capability data from the server to clients. register must run before any send, since it
 * creates CHANNEL and publishes the instance behind Reference.Mod.NETWORK, whose INetwork
 * overrides only forward to the static sync*Impl methods. Each sync reads a player's
 * IBeNMCapability and builds a packet from its current values. Two-argument variants send one copy
 * to a chosen receiver and another to everyone tracking the target, the target included, while
 * one-argument variants pass the same player as both. NBT packets travel through fireNBTPacket in
 * either direction.
 */
package com.dalronor.benarutomod.network;

import api.dalronor.benarutomod.Reference;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.enums.PlayerInfusion;
import api.dalronor.benarutomod.interfaces.INetwork;

import com.dalronor.benarutomod.client.gui.DojutsuTransplantScreen;
import com.dalronor.benarutomod.client.gui.player.PlayerBodyScreen;
import com.dalronor.benarutomod.client.gui.player.PlayerTaijutsuScreen;
import com.dalronor.benarutomod.client.gui.player.ShinobiStatsScreen;
import com.dalronor.benarutomod.client.gui.player.body.AbstractBodyScreen;
import com.dalronor.benarutomod.client.gui.player.jutsu.JutsuScreen;
import com.dalronor.benarutomod.command.NatureCommand;
import com.dalronor.benarutomod.effect.SixPathSageEffect;
import com.dalronor.benarutomod.entity.goals.CurseMarkMeleeAttackGoal;
import com.dalronor.benarutomod.event.BeNMEventSubscriber;
import com.dalronor.benarutomod.event.ForgeEventSubscriber;
import com.dalronor.benarutomod.init.benm.jutsu.SixPathJutsuInit;
import com.dalronor.benarutomod.network.packets.BeNMAmaterasuPacket;
import com.dalronor.benarutomod.network.packets.BeNMBodyModePacket;
import com.dalronor.benarutomod.network.packets.BeNMChakraPacket;
import com.dalronor.benarutomod.network.packets.BeNMClanPacket;
import com.dalronor.benarutomod.network.packets.BeNMClayEntityPacket;
import com.dalronor.benarutomod.network.packets.BeNMDojutsuPacket;
import com.dalronor.benarutomod.network.packets.BeNMEntityPacket;
import com.dalronor.benarutomod.network.packets.BeNMInfusionPacket;
import com.dalronor.benarutomod.network.packets.BeNMJutsuNaturePacket;
import com.dalronor.benarutomod.network.packets.BeNMJutsuPacket;
import com.dalronor.benarutomod.network.packets.BeNMKeybindsPacket;
import com.dalronor.benarutomod.network.packets.BeNMNaturePacket;
import com.dalronor.benarutomod.network.packets.BeNMSettingsPacket;
import com.dalronor.benarutomod.network.packets.BeNMStatsPacket;
import com.dalronor.benarutomod.network.packets.KeyPressedPacket;
import com.dalronor.benarutomod.network.packets.NBTPacket;
import com.dalronor.benarutomod.util.NatureHelper;

import java.util.Random;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod.EventBusSubscriber
public class NetworkLoader implements INetwork {

    /**
     * Null until register runs; every send path dereferences it, so sending earlier throws a
     * NullPointerException.
     */
    public static SimpleChannel CHANNEL;
    private static Random rand = new Random();
    /**
     * Shared discriminator counter, never reset, so a second register call would keep counting
     * from where the first stopped.
     */
    private static int id = 0;

    /**
     * Post-increment hands out the current value, then advances: the first call returns 0, the
     * next 1, and so on.
     */
    public static int nextID() {
        return id++;
    }

    /**
     * IDs follow call order: KeyPressedPacket gets 0, BeNMJutsuNaturePacket 14,
     * DojutsuTransplantScreen.DojutsuPacket 15 and BeNMEventSubscriber.PaperOverlayPacket 34.
     * Client and server must register the same list in the same order, because inserting or moving
     * a line shifts every later ID.
     */
    public static void register() {

        // Both acceptance predicates return true for any version string, so no peer is turned away
        // by its reported version.
        CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("benarutomod", "main"), () -> "1.0", s -> true, s -> true);

        // Publishes a loader instance so code that holds only the INetwork interface can trigger
        // the syncs.
        Reference.Mod.NETWORK = new NetworkLoader();

        // The constructor arguments only build a template; its class keys the registration, and
        // its encode, decode and invoke methods serve every later message of that type.
        registerMessage(new KeyPressedPacket(0));
        registerMessage(new BeNMKeybindsPacket(null));
        registerMessage(new BeNMChakraPacket(0,0,0));
        registerMessage(new BeNMEntityPacket(0, null, null));
        registerMessage(new BeNMStatsPacket(0,0,0,0, null));
        registerMessage(new BeNMSettingsPacket(0, null));
        registerMessage(new BeNMInfusionPacket(0, false, false, false));
        registerMessage(new BeNMJutsuPacket(0, null, null));
        registerMessage(new BeNMNaturePacket(null));
        registerMessage(new BeNMBodyModePacket(0, null));
        registerMessage(new BeNMClanPacket(null));
        registerMessage(new BeNMDojutsuPacket(0, null, null));
        registerMessage(new BeNMAmaterasuPacket(0,null));
        registerMessage(new BeNMClayEntityPacket(0,0,0));
        registerMessage(new BeNMJutsuNaturePacket(0, null));

        // Packets nested in screens, commands, effects, goals and event classes register the same
        // way. Same simple names, such as the two TruthSeekingOrbPacket or NaturePacket types,
        // belong to different outer classes, so each gets its own ID.
        registerMessage(new DojutsuTransplantScreen.DojutsuPacket(null));
        registerMessage(new DojutsuTransplantScreen.JoninPacket());
        registerMessage(new PlayerBodyScreen.ChakraControlPacket());
        registerMessage(new PlayerBodyScreen.MaxChakraPacket());
        registerMessage(new PlayerBodyScreen.RegenChakraPacket());
        registerMessage(new ShinobiStatsScreen.EtherealInventoryPacket());
        registerMessage(new ShinobiStatsScreen.EyeSlotPacket(null));
        registerMessage(new ShinobiStatsScreen.MessageJutsuPacket());
        registerMessage(new AbstractBodyScreen.BodyModePacket(null));
        registerMessage(new PlayerTaijutsuScreen.TaijutsuPacket());
        registerMessage(new JutsuScreen.JutsuPacket(null));
        registerMessage(new JutsuScreen.SetJutsuTogglePacket(null));
        registerMessage(new NatureCommand.NaturePacket(null));
        registerMessage(new SixPathSageEffect.TruthSeekingOrbPacket(null));
        registerMessage(new CurseMarkMeleeAttackGoal.CurseMarkPacket());

        registerMessage(new ForgeEventSubscriber.ChakraColorPacket(null));
        registerMessage(new ForgeEventSubscriber.JoinSyncPacket(null));
        registerMessage(new SixPathJutsuInit.TruthSeekingOrbPacket(null));

        registerMessage(new NatureHelper.NaturePacket(null));

        registerMessage(new BeNMEventSubscriber.PaperOverlayPacket(null));
    }

    // ==============================
    // CLIENT

    @OnlyIn(Dist.CLIENT)
    public static void fireNBTPacket(NBTPacket packet) {
        // No player is passed because the client side only sends to the server.
        fireNBTPacket(null, packet, LogicalSide.CLIENT);
    }

    // ==============================
    // SERVER

    public static void fireNBTPacket(ServerPlayerEntity serverPlayerEntity, NBTPacket packet) {
        // The server side sends to just this one player.
        fireNBTPacket(serverPlayerEntity, packet, LogicalSide.SERVER);
    }

    // ==============================
    // COMMON

    protected static void fireNBTPacket(ServerPlayerEntity serverPlayerEntity, NBTPacket packet, LogicalSide side) {
        // The side picks the direction: CLIENT goes to the server and ignores the player argument,
        // SERVER goes only to serverPlayerEntity.
        if (side.isClient())
            CHANNEL.sendToServer(packet);
        else
            CHANNEL.send(PacketDistributor.PLAYER.with(() -> serverPlayerEntity), packet);
    }

    /**
     * Uses the runtime class, so a subclass instance registers under its own class rather than a
     * declared supertype.
     */
    private static void registerMessage(IPacket packet) {
        registerPacket(packet.getClass(), packet);
    }

    @SuppressWarnings("unchecked")
    private static void registerPacket(Class c, IPacket packet) {
        // The method references stay bound to the template instance: its decode builds each
        // incoming message, and its invoke queues handling on the main thread as IPacket defines.
        CHANNEL.registerMessage(nextID(), c, packet::encode, packet::decode, packet::invoke);
    }

    /**
     * Stats go only to their owner, with no tracking players. Points, chakra control, genjutsu,
     * taijutsu and shinobi level are read fresh from the capability at send time.
     */
    public static void syncStatsImpl(ServerPlayerEntity serverPlayerEntity) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(serverPlayerEntity);
        CHANNEL.send(PacketDistributor.PLAYER.with(
                () -> serverPlayerEntity), new BeNMStatsPacket(
                capability.getBeNMPoints(),
                capability.getChakraControl(),
                capability.getGenjutsu(),
                capability.getTaijutsu(),
                capability.getShinobiLevel()));
    }

    /**
     * Current, max and regen chakra also go only to the owning player.
     */
    public static void syncChakraImpl(ServerPlayerEntity serverPlayerEntity) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(serverPlayerEntity);
        CHANNEL.send(PacketDistributor.PLAYER.with(
                () -> serverPlayerEntity), new BeNMChakraPacket(
                        capability.getChakra(),
                        capability.getMaxChakra(),
                        capability.getRegenChakra()));
    }

    /**
     * Self-sync: the player is both the receiver and the player whose data is read.
     */
    public static void syncSettingsImpl(ServerPlayerEntity serverPlayerEntity) {
        syncSettingsImpl(serverPlayerEntity, serverPlayerEntity);
    }

    /**
     * Reads the target's settings and sends them twice: first to serverPlayerEntity, which may be
     * a different player, then to every player tracking the target plus the target itself. When
     * both arguments are the same player, that player receives the packet from both sends.
     */
    public static void syncSettingsImpl(ServerPlayerEntity serverPlayerEntity, ServerPlayerEntity target) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(target);

        CHANNEL.send(PacketDistributor.PLAYER.with(
                () -> serverPlayerEntity), new BeNMSettingsPacket(
                target.func_145782_y(),
                capability.getSettings()));

        // Builds a second packet with the same values; only the distributor differs from the send
        // above.
        CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(
                () -> target), new BeNMSettingsPacket(
                target.func_145782_y(),
                capability.getSettings()));
    }

    public static void syncEntitiesImpl(ServerPlayerEntity serverPlayerEntity ) {
        syncEntitiesImpl(serverPlayerEntity, serverPlayerEntity);
    }

    /**
     * Same two-send pattern as settings, carrying the target's affiliated entity type and bijuu
     * after its func_145782_y value.
     */
    public static void syncEntitiesImpl(ServerPlayerEntity serverPlayerEntity, ServerPlayerEntity target) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(target);

        CHANNEL.send(PacketDistributor.PLAYER.with(
                () -> serverPlayerEntity), new BeNMEntityPacket(
                target.func_145782_y(),
                capability.getAffiliatedEntityType(),
                capability.getBijuu()));

        CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(
                () -> target), new BeNMEntityPacket(
                target.func_145782_y(),
                capability.getAffiliatedEntityType(),
                capability.getBijuu()));
    }

    public static void syncInfusionImpl(ServerPlayerEntity serverPlayerEntity) {
        syncInfusionImpl(serverPlayerEntity, serverPlayerEntity);
    }

    /**
     * Infusion is three flags read per limb in HAND, BODY, LEG order; a target with only HAND
     * infused sends true, false, false.
     */
    public static void syncInfusionImpl(ServerPlayerEntity serverPlayerEntity, ServerPlayerEntity  target) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(target);

        CHANNEL.send(PacketDistributor.PLAYER.with(
                () -> serverPlayerEntity), new BeNMInfusionPacket(
                target.func_145782_y(),
                capability.isLimbInfused(PlayerInfusion.HAND),
                capability.isLimbInfused(PlayerInfusion.BODY),
                capability.isLimbInfused(PlayerInfusion.LEG)));

        CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(
                () -> target), new BeNMInfusionPacket(
                target.func_145782_y(),
                capability.isLimbInfused(PlayerInfusion.HAND),
                capability.isLimbInfused(PlayerInfusion.BODY),
                capability.isLimbInfused(PlayerInfusion.LEG)));
    }

    public static void syncJutsuImpl(ServerPlayerEntity serverPlayerEntity) {
        syncJutsuImpl(serverPlayerEntity, serverPlayerEntity);
    }

    /**
     * Sends the target's whole jutsu collection together with its active jutsu, first to the
     * receiver, then to the target's trackers and the target.
     */
    public static void syncJutsuImpl(ServerPlayerEntity serverPlayerEntity, ServerPlayerEntity target) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(target);

        CHANNEL.send(PacketDistributor.PLAYER.with(
                () -> serverPlayerEntity), new BeNMJutsuPacket(
                target.func_145782_y(),
                capability.getJutsu(),
                capability.getActiveJutsu()));

        CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(
                () -> target), new BeNMJutsuPacket(
                target.func_145782_y(),
                capability.getJutsu(),
                capability.getActiveJutsu()));
    }

    /**
     * Natures, like stats, chakra and clans, reach only their owner and have no two-player
     * variant.
     */
    public static void syncNatureImpl(ServerPlayerEntity serverPlayerEntity) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(serverPlayerEntity);
        CHANNEL.send(PacketDistributor.PLAYER.with(
                () -> serverPlayerEntity),
                new BeNMNaturePacket(capability.getNatures()));
    }

    public static void syncBodyModeImpl(ServerPlayerEntity serverPlayerEntity) {
        syncBodyModeImpl(serverPlayerEntity, serverPlayerEntity);
    }

    /**
     * Body mode uses the same receiver-then-trackers pattern, keyed by the target's func_145782_y
     * value.
     */
    public static void syncBodyModeImpl(ServerPlayerEntity serverPlayerEntity, ServerPlayerEntity target) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(target);

        CHANNEL.send(PacketDistributor.PLAYER.with(
                () -> serverPlayerEntity), new BeNMBodyModePacket(
                target.func_145782_y(),
                capability.getBodyMode()));

        CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(
                () -> target), new BeNMBodyModePacket(
                target.func_145782_y(),
                capability.getBodyMode()));
    }

    /**
     * Clans are sent only to the owning player.
     */
    public static void syncClanImpl(ServerPlayerEntity serverPlayerEntity) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(serverPlayerEntity);
        CHANNEL.send(PacketDistributor.PLAYER.with(
                () -> serverPlayerEntity), new BeNMClanPacket(capability.getClans()));
    }

    public static void syncDojutsuImpl(ServerPlayerEntity serverPlayerEntity) {
        syncDojutsuImpl(serverPlayerEntity, serverPlayerEntity);
    }

    /**
     * Left dojutsu is read before right, and both go to the receiver and then to everyone tracking
     * the target.
     */
    public static void syncDojutsuImpl(ServerPlayerEntity serverPlayerEntity, ServerPlayerEntity target) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(target);

        CHANNEL.send(PacketDistributor.PLAYER.with(
                () -> serverPlayerEntity), new BeNMDojutsuPacket(
                target.func_145782_y(),
                capability.getLeftDojutsu(),
                capability.getRightDojutsu()));

        CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(
                () -> target), new BeNMDojutsuPacket(
                target.func_145782_y(),
                capability.getLeftDojutsu(),
                capability.getRightDojutsu()));
    }

    /**
     * Each override forwards to the one-player static method, so a sync through INetwork always
     * reads and sends the given player's own data.
     */
    @Override
    public void syncStats(ServerPlayerEntity serverPlayerEntity) {
        syncStatsImpl(serverPlayerEntity);
    }

    @Override
    public void syncChakra(ServerPlayerEntity serverPlayerEntity) {
        syncChakraImpl(serverPlayerEntity);
    }

    @Override
    public void syncSettings(ServerPlayerEntity serverPlayerEntity) {
        syncSettingsImpl(serverPlayerEntity);
    }

    @Override
    public void syncEntities(ServerPlayerEntity serverPlayerEntity) {
        syncEntitiesImpl(serverPlayerEntity);
    }

    @Override
    public void syncInfusion(ServerPlayerEntity serverPlayerEntity) {
        syncInfusionImpl(serverPlayerEntity);
    }

    @Override
    public void syncJutsu(ServerPlayerEntity serverPlayerEntity) {
        syncJutsuImpl(serverPlayerEntity);
    }

    @Override
    public void syncNature(ServerPlayerEntity serverPlayerEntity) { syncNatureImpl(serverPlayerEntity);
    }

    @Override
    public void syncBodyMode(ServerPlayerEntity serverPlayerEntity) {
        syncBodyModeImpl(serverPlayerEntity);
    }

    @Override
    public void syncClan(ServerPlayerEntity serverPlayerEntity) {
        syncClanImpl(serverPlayerEntity);
    }

    @Override
    public void syncDojutsu(ServerPlayerEntity serverPlayerEntity) {
        syncDojutsuImpl(serverPlayerEntity);
    }

}
