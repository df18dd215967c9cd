package com.dalronor.benarutomod.event;

import api.dalronor.benarutomod.Reference;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.entity.creature.AbstractAkatsukiEntity;
import api.dalronor.benarutomod.event.events.impl.WorldEvent;
import api.dalronor.benarutomod.event.BeNMEventHandler;
import api.dalronor.benarutomod.event.events.impl.ClanEvent;
import api.dalronor.benarutomod.internal.impl.BeNMClan;
import api.dalronor.benarutomod.enums.PlayerInfusion;
import api.dalronor.benarutomod.event.events.impl.DojutsuEvent;
import api.dalronor.benarutomod.internal.impl.BeNMBodyMode;
import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;
import api.dalronor.benarutomod.player.ChakraColor;

import com.dalronor.benarutomod.command.BijuuCommand;
import com.dalronor.benarutomod.command.BodyModeCommand;
import com.dalronor.benarutomod.command.ChakraCommand;
import com.dalronor.benarutomod.command.ClanCommand;
import com.dalronor.benarutomod.command.DojutsuCommand;
import com.dalronor.benarutomod.command.JutsuCommand;
import com.dalronor.benarutomod.command.NatureCommand;
import com.dalronor.benarutomod.command.ShinobiCommand;
import com.dalronor.benarutomod.command.StatsCommand;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.network.packets.NBTPacket;
import com.dalronor.benarutomod.util.MovementHelper;
import com.dalronor.benarutomod.entity.shinobi.akatsuki.kakuzu.KakuzuEntity;
import com.dalronor.benarutomod.init.minecraft.EntityInit;
import com.dalronor.benarutomod.util.AkatsukiHelper;
import com.dalronor.benarutomod.util.AmaterasuHelper;
import com.dalronor.benarutomod.util.ExplosiveClayHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.Explosion;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Registered on the Forge event bus by BeNM.
 */
public class ForgeEventSubscriber {

    @SubscribeEvent
    public void registerCommands(RegisterCommandsEvent event) {
        // RegisterCommandsEvent fires whenever the server builds its command tree, so all of these
        // are registered again each time.
        ChakraCommand.register(event.getDispatcher());
        StatsCommand.register(event.getDispatcher());
        ShinobiCommand.register(event.getDispatcher());
        ClanCommand.register(event.getDispatcher());
        DojutsuCommand.register(event.getDispatcher());
        NatureCommand.register(event.getDispatcher());
        JutsuCommand.register(event.getDispatcher());
        BodyModeCommand.register(event.getDispatcher());
        BijuuCommand.register(event.getDispatcher());
    }

    /**
     * Each server tick an infused limb costs chakra; a limb whose cost can no longer be paid is
     * let go. Infused legs give the double jump and standing on water.
     */
    @SubscribeEvent
    public void infusionTick(TickEvent.PlayerTickEvent event) {
        PlayerEntity player = event.player;
        // Player ticks fire in both phases on both sides. Without this check the cost would be
        // taken twice per tick and also on the client.
        if (event.phase != TickEvent.Phase.END || player.field_70170_p.field_72995_K) return;
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
        for (PlayerInfusion limb : PlayerInfusion.values()) {
            if (capability.isLimbInfused(limb)) {
                // The cost is charged per limb: two infused limbs pay it twice in the same tick.
                float cost = Reference.Config.getChakraInfusionCost(player);
                // Exactly enough chakra still pays, leaving zero.
                if (capability.getChakra() >= cost) {
                    capability.setChakra(capability.getChakra() - cost);
                    NetworkLoader.syncChakraImpl((ServerPlayerEntity) player);
                } else {
                    // The event's result is ignored, so a subscriber cannot keep the limb infused.
                    BeNMEventHandler.post(new api.dalronor.benarutomod.event.events.impl.PlayerEvent.InfusionEvent(player, limb));
                    capability.setLimbInfused(limb, false);
                    NetworkLoader.syncInfusionImpl((ServerPlayerEntity) player);
                }
            }
        }
        // Checked after the loop, so legs released this tick get no double jump.
        if (capability.isLimbInfused(PlayerInfusion.LEG)) {
            MovementHelper.doDoubleJump(player);
            MovementHelper.fixAboveWater(player);
        }
    }

    /**
     * Every CHAKRA_REGEN_TICK_RATE ticks a player regains its regeneration amount, up to its max
     * chakra, and its client is told.
     */
    @SubscribeEvent
    public void regenerateChakra(TickEvent.PlayerTickEvent event) {
        PlayerEntity player = event.player;
        // Server side, end phase only, so the regen is counted once per tick.
        if (event.phase != TickEvent.Phase.END || player.field_70170_p.field_72995_K) return;
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
        // ticksExisted against the rate: a rate of 20 adds the regen once every 20 ticks.
        if (player.field_70173_aa % Reference.Config.CHAKRA_REGEN_TICK_RATE.get() == 0 && capability.getChakra() < capability.getMaxChakra()) {
            capability.setChakra(capability.getChakra() + capability.getRegenChakra());
            NetworkLoader.syncChakraImpl((ServerPlayerEntity) player);
        }
    }

    /**
     * Each server tick the player's body mode acts while its condition holds.
     */
    @SubscribeEvent
    public void bodyModeTick(TickEvent.PlayerTickEvent event) {
        PlayerEntity player = event.player;
        if (event.phase != TickEvent.Phase.END || player.field_70170_p.field_72995_K) return;
        BeNMBodyMode bodyMode = BeNMProvider.getBeNMCapability(player).getBodyMode();
        // A null body mode means the player has none.
        if (bodyMode != null && bodyMode.isSatisfied(player)) {
            bodyMode.act(player);
        }
    }

    /**
     * Each server tick every active toggled jutsu acts, at its chakra cost; one whose adjusted cost
     * the player can't pay is let go, as a limb's infusion is.
     */
    @SubscribeEvent
    public void activeJutsuTick(TickEvent.PlayerTickEvent event) {
        PlayerEntity player = event.player;
        if (event.phase != TickEvent.Phase.END || player.field_70170_p.field_72995_K) return;
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
        // Iterates a copy, because setJutsuState below can change the active list during the loop.
        for (BeNMJutsu jutsu : new ArrayList<>(capability.getActiveJutsu())) {
            // The cost is only compared here; nothing is taken from chakra in this method.
            if (capability.getChakra() >= jutsu.getProperties().getAdjustedChakraCost()) {
                jutsu.act(player);
            } else {
                capability.setJutsuState(jutsu, false);
                // A jutsu may have no cancel action.
                if (jutsu.getCancelEvent() != null) jutsu.getCancelEvent().accept(player);
                NetworkLoader.syncJutsuImpl((ServerPlayerEntity) player);
            }
        }
    }

    /**
     * A player with a dojutsu dodges an attack of up to DODGE_DAMAGE, by a chance in a hundred of
     * its strongest eye's weighted strength, unless a subscriber cancels the DodgeEvent.
     */
    @SubscribeEvent
    public void dodge(LivingAttackEvent event) {
        if (!(event.getEntityLiving() instanceof PlayerEntity) || event.getEntityLiving().field_70170_p.field_72995_K) return;
        PlayerEntity player = (PlayerEntity) event.getEntityLiving();
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
        // Null when neither eye holds a dojutsu.
        BeNMDojutsu dojutsu = BeNMDojutsu.getStrongestDojutsu(capability.getLeftDojutsu(), capability.getRightDojutsu());
        // The DodgeEvent is posted only after the cheaper checks and the roll pass, so subscribers
        // see only real dodges. A weighted strength of 30 dodges 30 times in a hundred, and 100 or
        // more always dodges.
        if (dojutsu != null && event.getAmount() <= Reference.Config.DODGE_DAMAGE.get()
                && player.func_70681_au().nextInt(100) < dojutsu.getWeightedVisualProwessStrength(player)
                && !BeNMEventHandler.post(new DojutsuEvent.DodgeEvent(player, dojutsu))) {
            // Cancelling the attack event stops the hit entirely, so no damage is dealt.
            event.setCanceled(true);
        }
    }

    /**
     * Adds the mod's natural spawns to each biome as it loads.
     */
    @SubscribeEvent
    public void registerSpawns(BiomeLoadingEvent event) {
        EntityInit.registerSpawns(event);
    }

    @SubscribeEvent
    public void cancelKakuzuDamage(LivingDamageEvent event) {
        KakuzuEntity.cancelDamage(event);
    }

    /**
     * Every living tick: Amaterasu burns and goes out; once every Akatsuki member sent after a
     * target is gone, AkatsukiClearedEvent is posted and, unless cancelled, the target is
     * rewarded and the members are detached.
     */
    @SubscribeEvent
    public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        LivingEntity entity = event.getEntityLiving();
        // Amaterasu is updated on both sides, before the server check.
        AmaterasuHelper.update(entity);
        if (!entity.field_70170_p.field_72995_K) {
            List<AbstractAkatsukiEntity> akatsuki = AkatsukiHelper.getAkatsukiFromEntity(entity);
            // Null means no Akatsuki was sent after this entity.
            if (akatsuki != null && AkatsukiHelper.isAkatsukiClear(akatsuki)
                    && !BeNMEventHandler.post(new WorldEvent.AkatsukiEvent.AkatsukiClearedEvent(entity, akatsuki))) {
                // The target is rewarded before the members are detached.
                AkatsukiHelper.rewardTarget(entity);
                AkatsukiHelper.removeAttachedAkatsuki(entity);
            }
        }
    }

    /**
     * A clay mob that strikes explodes with the power it was molded with, credited to its
     * creator.
     */
    @SubscribeEvent
    public void explodeClay(LivingAttackEvent event) {
        // The immediate source is the entity that struck directly, the clay mob itself, not the
        // one behind it.
        Entity clay = event.getSource().func_76364_f();
        if (clay instanceof LivingEntity && clay.func_70089_S() && !clay.field_70170_p.field_72995_K
                && clay.getPersistentData().func_74764_b("explosiveClay")) {
            int explosivePower = clay.getPersistentData().func_74775_l("explosiveClay").func_74762_e("explosivePower");
            // Removed first; the alive check above then keeps the same clay from exploding twice.
            clay.func_70106_y();
            // The creator is credited for the blast, and Mode.BREAK lets it break blocks.
            clay.field_70170_p.func_217385_a(ExplosiveClayHelper.getCreator((LivingEntity) clay), clay.func_226277_ct_(), clay.func_226278_cu_(), clay.func_226281_cx_(), explosivePower, Explosion.Mode.BREAK);
        }
    }

    /**
     * The new player entity (respawn, return from the End) takes over the old one's capability,
     * as its storage writes it.
     */
    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        IBeNMCapability original = BeNMProvider.getBeNMCapability(event.getOriginal());
        // The old capability is written out and read into the new one, so every stored field
        // carries over.
        BeNMProvider.CAPABILITY.getStorage().readNBT(BeNMProvider.CAPABILITY, BeNMProvider.getBeNMCapability(event.getPlayer()), null,
                BeNMProvider.CAPABILITY.getStorage().writeNBT(BeNMProvider.CAPABILITY, original, null));
    }

    /**
     * A player who joins without a clan is born into a weighted random one, and one without a
     * chakra colour gets a registered one; then the client gets the whole state.
     */
    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        ServerPlayerEntity player = (ServerPlayerEntity) event.getPlayer();
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
        if (capability.getClans().isEmpty()) {
            BeNMClan clan = BeNMClan.getRandomWeightedClan();
            // With no clan to pick, the player stays clanless and is tried again at the next
            // login.
            if (clan != null) {
                capability.addClan(clan);
                BeNMEventHandler.post(new ClanEvent.BirthAdditionEvent(player, clan));
            }
        }
        if (capability.getChakraColor() == null) {
            List<ChakraColor> colors = new ArrayList<>(ChakraColor.getValues());
            // ChakraColor.getValues() must hold at least one colour, or nextInt(0) throws.
            capability.setChakraColor(colors.get(player.func_70681_au().nextInt(colors.size())));
        }
        // The sync comes after the clan and colour are assigned, so the client receives them.
        syncAll(player);
    }

    /**
     * The client has a new player entity after a respawn or a dimension change.
     */
    @SubscribeEvent
    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        syncAll((ServerPlayerEntity) event.getPlayer());
    }

    @SubscribeEvent
    public void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        syncAll((ServerPlayerEntity) event.getPlayer());
    }

    /**
     * A player who starts tracking another is told what it draws of that one.
     */
    @SubscribeEvent
    public void onStartTracking(PlayerEvent.StartTracking event) {
        // Only tracked players have this state to send.
        if (event.getTarget() instanceof ServerPlayerEntity) {
            ServerPlayerEntity player = (ServerPlayerEntity) event.getPlayer();
            ServerPlayerEntity target = (ServerPlayerEntity) event.getTarget();
            // The tracker receives the target's state: what is drawn of it, not its private stats.
            NetworkLoader.syncSettingsImpl(player, target);
            NetworkLoader.syncEntitiesImpl(player, target);
            NetworkLoader.syncInfusionImpl(player, target);
            NetworkLoader.syncJutsuImpl(player, target);
            NetworkLoader.syncBodyModeImpl(player, target);
            NetworkLoader.syncDojutsuImpl(player, target);
            // Sent to the tracker alone, unlike the login broadcast in syncAll.
            NetworkLoader.fireNBTPacket(player, chakraColorPacket(target));
        }
    }

    /**
     * The player's whole capability to its client, then what it and its trackers draw.
     */
    private static void syncAll(ServerPlayerEntity player) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
        // The whole capability goes first; the narrower syncs that follow send their parts again.
        NetworkLoader.fireNBTPacket(player, new JoinSyncPacket((CompoundNBT) BeNMProvider.CAPABILITY.getStorage().writeNBT(BeNMProvider.CAPABILITY, capability, null)));
        NetworkLoader.syncStatsImpl(player);
        NetworkLoader.syncChakraImpl(player);
        NetworkLoader.syncSettingsImpl(player);
        NetworkLoader.syncEntitiesImpl(player);
        NetworkLoader.syncInfusionImpl(player);
        NetworkLoader.syncJutsuImpl(player);
        NetworkLoader.syncNatureImpl(player);
        NetworkLoader.syncBodyModeImpl(player);
        NetworkLoader.syncClanImpl(player);
        NetworkLoader.syncDojutsuImpl(player);
        // The colour goes to trackers as well as to the player, so others draw it too.
        NetworkLoader.CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player), chakraColorPacket(player));
    }

    /**
     * A ChakraColorPacket about this player: its entity id and its colour's id (empty for none).
     */
    private static ChakraColorPacket chakraColorPacket(PlayerEntity player) {
        ChakraColor color = BeNMProvider.getBeNMCapability(player).getChakraColor();
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74768_a("entity", player.func_145782_y());
        // The id is always present, even when there is no colour.
        nbt.func_74778_a("color", color == null ? "" : color.getId());
        return new ChakraColorPacket(nbt);
    }

    /**
     * The player a client-bound packet is about: the one whose entity id is under "entity", or
     * the client's own player when there is no such key. Null if that entity is not a player here.
     */
    @OnlyIn(Dist.CLIENT)
    private static PlayerEntity getTargetPlayer(CompoundNBT nbt) {
        Minecraft minecraft = Minecraft.func_71410_x();
        if (!nbt.func_74764_b("entity")) {
            return minecraft.field_71439_g;
        }
        // The id may name no entity loaded on this client, which gives null.
        Entity entity = minecraft.field_71441_e.func_73045_a(nbt.func_74762_e("entity"));
        return entity instanceof PlayerEntity ? (PlayerEntity) entity : null;
    }

    /**
     * Server to client: sets a player's chakra colour to the one whose id is under "color".
     */
    public static class ChakraColorPacket extends NBTPacket {

        public ChakraColorPacket(CompoundNBT nbt) {
            super(nbt);
        }

        @Override
        @OnlyIn(Dist.CLIENT)
        public void handle(NBTPacket msg, Supplier<NetworkEvent.Context> ctx) {
            PlayerEntity player = getTargetPlayer(msg.getNBT());
            // Packets about unloaded or non-player entities are dropped.
            if (player != null) {
                BeNMProvider.getBeNMCapability(player).setChakraColor(ChakraColor.rawInstance().fromString(msg.getNBT().func_74779_i("color")));
            }
        }
    }

    /**
     * Server to client at login: the player's whole capability, as its storage writes it, is read
     * into the client's own player.
     */
    public static class JoinSyncPacket extends NBTPacket {

        public JoinSyncPacket(CompoundNBT nbt) {
            super(nbt);
        }

        @Override
        @OnlyIn(Dist.CLIENT)
        public void handle(NBTPacket msg, Supplier<NetworkEvent.Context> ctx) {
            // Null until the client has its own player.
            PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
            if (player != null) {
                IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
                BeNMProvider.CAPABILITY.getStorage().readNBT(BeNMProvider.CAPABILITY, capability, null, msg.getNBT());
            }
        }
    }
}
