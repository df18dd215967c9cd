// Stand-in for the host (Minecraft): the one (integrated) server: the overworld, the players' permission levels,
// commands, advancements and recipes. Making it also makes the client's world, and the one biome of both worlds (plains, with
// the spawns that BiomeLoadingEvent listeners add); login and respawn make both sides of a player.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;

public class MinecraftServer {
    /** The running server, or null. */
    public static MinecraftServer INSTANCE;
    /** When true, messages sent to players are printed to System.out. */
    public boolean echoMessages;
    private final Commands commands = new Commands(Commands.EnvironmentType.INTEGRATED);
    private final AdvancementManager advancementManager = new AdvancementManager();
    private final RecipeManager recipeManager = new RecipeManager();
    private final Map<UUID, Integer> permissionLevels = new HashMap<>();
    private final ServerWorld overworld;

    public MinecraftServer() {
        INSTANCE = this;
        this.overworld = new ServerWorld(this);
        ClientWorld clientWorld = new ClientWorld();
        Minecraft.func_71410_x().func_213257_a(clientWorld);
        MobSpawnInfoBuilder spawns = new MobSpawnInfoBuilder();
        MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation("minecraft", "plains"), Biome.Category.PLAINS, spawns));
        overworld.biome = clientWorld.biome = new Biome(spawns.func_242577_b());
    }

    public ServerWorld func_241755_D_() { return overworld; }

    public Commands func_195571_aL() { return commands; }

    public AdvancementManager func_191949_aK() { return advancementManager; }

    public RecipeManager func_199529_aN() { return recipeManager; }

    /** The permission (op) level of that player, 0 when none was given. */
    public int func_211833_a(GameProfile profile) {
        Integer level = permissionLevels.get(profile.getId());
        return level == null ? 0 : level;
    }

    /** Sets a player's permission (op) level. */
    public void setPermissionLevel(UUID player, int level) { permissionLevels.put(player, level); }

    /**
     * Logs a player in: the server player, then its client player (same id and UUID) in the client world as
     * Minecraft's player, then the server player joins the server world; then PlayerLoggedInEvent is posted.
     */
    public ServerPlayerEntity login(GameProfile profile, int permissionLevel) {
        setPermissionLevel(profile.getId(), permissionLevel);
        ServerPlayerEntity player = new ServerPlayerEntity(this, overworld, profile, new PlayerInteractionManager(overworld));
        makeClientPlayer(player);
        overworld.func_217376_c(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /**
     * Respawns a player as the player list does (after death, or leaving the End when conqueredEnd): a new server
     * player with the same profile and id takes the old one's place (Forge's PlayerEvent.Clone), the client gets a
     * new player as the respawn packet makes it, the new player joins the server world; then PlayerRespawnEvent is posted.
     */
    public ServerPlayerEntity respawn(ServerPlayerEntity old, boolean conqueredEnd) {
        overworld.removeEntityNow(old);
        old.field_70128_L = true;
        ServerPlayerEntity player = new ServerPlayerEntity(this, overworld, old.func_146103_bH(), new PlayerInteractionManager(overworld));
        player.func_145769_d(old.func_145782_y());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
        makeClientPlayer(player);
        overworld.func_217376_c(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }

    /** The client's copy of a server player (same id and UUID) in the client world, as the client's own player. */
    private void makeClientPlayer(ServerPlayerEntity player) {
        Minecraft mc = Minecraft.func_71410_x();
        ClientWorld clientWorld = mc.field_71441_e;
        if (clientWorld != null) {
            ClientPlayerEntity clientPlayer = new ClientPlayerEntity(mc, clientWorld, player.func_146103_bH());
            clientPlayer.func_145769_d(player.func_145782_y());
            clientPlayer.func_184221_a(player.func_110124_au());
            clientPlayer.func_70012_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), player.field_70177_z, player.field_70125_A);
            mc.field_71439_g = clientPlayer;
            clientWorld.func_217376_c(clientPlayer);
        }
    }

    /** One game tick: the server world (entities, player ticks, effects, blocks), then the client (world entities, client tick). */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        // The time-left check is fixed to true; Minecraft's loop passes a check of the tick time
        // left.
        overworld.func_72835_b(() -> true);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e != null) mc.field_71441_e.tickEntities();
        mc.func_71407_l();
    }
}
