// Stand-in for the host (Minecraft): the server's world. It ticks its entities, blocks and tile entities, and keeps
// the client's world in step as packets would: entities it adds get a copy there (same type, id, UUID, position,
// synced data) and are tracked by its players (Forge's PlayerEvent.StartTracking); synced data changes, positions,
// entity states, removals and block changes (with tile entity update packets) are passed on each tick.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.LogicalSide;

public class ServerWorld extends World implements ISeedReader {
    private final TemplateManager templateManager = new TemplateManager();
    private final ServerChunkProvider chunkProvider = new ServerChunkProvider();
    private final Set<BlockPos> changedBlocks = new LinkedHashSet<>();
    private final Map<Integer, Vector3d> sentPlayerPositions = new HashMap<>();

    public ServerWorld(MinecraftServer server) {
        super(false);
    }

    @Override
    public ServerWorld func_201672_e() { return this; }

    public TemplateManager func_184163_y() { return templateManager; }

    public ServerChunkProvider func_72863_F() { return chunkProvider; }

    public Entity func_217461_a(UUID uniqueId) {
        for (Entity e : entitiesById.values()) if (!e.field_70128_L && e.func_110124_au().equals(uniqueId)) return e;
        return null;
    }

    @Override
    public List<ServerPlayerEntity> func_217369_A() {
        List<ServerPlayerEntity> players = new ArrayList<>();
        for (PlayerEntity p : super.func_217369_A()) if (p instanceof ServerPlayerEntity) players.add((ServerPlayerEntity) p);
        return players;
    }

    private static ClientWorld client() {
        return Minecraft.func_71410_x().field_71441_e;
    }

    @Override
    public boolean func_217376_c(Entity entity) {
        if (!super.func_217376_c(entity)) return false;
        ClientWorld client = client();
        if (client != null && !(entity instanceof PlayerEntity)) {
            Entity copy = entity.func_200600_R().func_200721_a(client);
            if (copy != null) {
                copy.func_145769_d(entity.func_145782_y());
                copy.func_184221_a(entity.func_110124_au());
                copy.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), entity.field_70177_z, entity.field_70125_A);
                copy.func_213317_d(entity.func_213322_ci());
                copy.func_184212_Q().func_187218_a(entity.func_184212_Q().func_187231_c());
                client.func_217376_c(copy);
            }
        }
        // Every player of the world tracks every entity in it: the others start tracking the new entity, and a new
        // player starts tracking the others.
        for (ServerPlayerEntity player : func_217369_A()) {
            if (player != entity) {
                entity.func_184178_b(player);
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player, entity));
            }
        }
        if (entity instanceof ServerPlayerEntity) {
            for (Entity other : func_217416_b()) {
                if (other != entity) {
                    other.func_184178_b((ServerPlayerEntity) entity);
                    MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking((ServerPlayerEntity) entity, other));
                }
            }
        }
        return true;
    }

    @Override
    public void removeEntityNow(Entity entity) {
        boolean present = func_73045_a(entity.func_145782_y()) == entity;
        super.removeEntityNow(entity);
        if (present) {
            for (ServerPlayerEntity player : func_217369_A()) if (player != entity) entity.func_184203_c(player);
        }
        ClientWorld client = client();
        if (present && client != null && !(entity instanceof PlayerEntity)) {
            Entity copy = client.func_73045_a(entity.func_145782_y());
            if (copy != null) {
                copy.func_70106_y();
                client.removeEntityNow(copy);
            }
        }
    }

    @Override
    public void func_72960_a(Entity entityIn, byte state) {
        ClientWorld client = client();
        Entity copy = client == null ? null : client.func_73045_a(entityIn.func_145782_y());
        if (copy != null) copy.func_70103_a(state);
    }

    /** One game tick: time, scheduled block ticks, entities, tile entities, then block changes go to the client. */
    public void func_72835_b(BooleanSupplier hasTimeLeft) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this));
        advanceTime();
        tickBlocks();
        tickEntities();
        tickTileEntities();
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this));
        sendBlockChanges();
        sendEntityUpdates();
    }

    /**
     * Sends changed synced data of every entity to its client copy (or the client player), the position of
     * non-players, and a player's position when the server moved it (as a teleport packet would).
     */
    public void sendEntityUpdates() {
        ClientWorld client = client();
        if (client == null) return;
        for (Entity entity : func_217416_b()) {
            Entity copy = client.func_73045_a(entity.func_145782_y());
            if (copy == null || copy == entity) continue;
            List<EntityDataManager.DataEntry<?>> dirty = entity.func_184212_Q().func_187221_b();
            if (dirty != null) copy.func_184212_Q().func_187218_a(dirty);
            Vector3d pos = new Vector3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
            if (!(entity instanceof PlayerEntity)) {
                copy.func_70080_a(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, entity.field_70177_z, entity.field_70125_A);
                copy.func_213317_d(entity.func_213322_ci());
            } else if (!pos.equals(sentPlayerPositions.put(entity.func_145782_y(), pos))) {
                copy.func_70107_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
            }
        }
    }

    @Override
    protected void runBlockTick(BlockState state, BlockPos pos) {
        state.func_177230_c().func_225534_a_(state, this, pos, field_73012_v);
    }

    @Override
    protected void onBlockChanged(BlockPos pos, BlockState oldState, BlockState newState) {
        changedBlocks.add(pos);
    }

    /** Sends the blocks changed since the last call (and their tile entities' update packets) to the client world. */
    public void sendBlockChanges() {
        ClientWorld client = client();
        if (client == null) {
            changedBlocks.clear();
            return;
        }
        List<BlockPos> changed = new ArrayList<>(changedBlocks);
        changedBlocks.clear();
        for (BlockPos pos : changed) {
            client.func_180501_a(pos, func_180495_p(pos), 18);
            TileEntity te = func_175625_s(pos);
            TileEntity clientTe = client.func_175625_s(pos);
            SUpdateTileEntityPacket packet = te == null ? null : te.func_189518_D_();
            if (packet != null && clientTe != null) {
                clientTe.onDataPacket(null, packet);
            }
        }
    }
}
