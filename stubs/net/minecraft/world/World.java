// Stand-in for the host (Minecraft): a world: its entities, block states, tile entities, scheduled block ticks and rules.
// Nothing is generated: every block is air, except that below y 0 reads as bedrock (so every column has a floor);
// blocks can be set from y 0 to 255.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class World implements IWorld {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    /** Every explosion made in this world, oldest first. */
    public final List<Explosion> explosions = new ArrayList<>();
    /** The one biome of the whole world (the server sets it). */
    public Biome biome = new Biome(new MobSpawnInfo.Builder().func_242577_b());
    protected final Map<Integer, Entity> entitiesById = new LinkedHashMap<>();
    protected final Map<BlockPos, BlockState> blockStates = new HashMap<>();
    protected final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    private final BlockTickList blockTicks = new BlockTickList();
    private final GameRules gameRules = new GameRules();
    private long gameTime;

    protected World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    // ---- entities

    @Override
    public boolean func_217376_c(Entity entity) {
        if (entity.field_70128_L || MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity))) return false;
        // Same id replaces the old entity here; Minecraft's server world refuses a UUID already
        // present.
        Entity old = entitiesById.put(entity.func_145782_y(), entity);
        if (old != null && old != entity) old.onRemovedFromWorld();
        entity.onAddedToWorld();
        return true;
    }

    /** Takes the entity out of the world at once (what the world does with removed entities when it ticks). */
    public void removeEntityNow(Entity entity) {
        if (entitiesById.get(entity.func_145782_y()) == entity) {
            entitiesById.remove(entity.func_145782_y());
            entity.onRemovedFromWorld();
        }
    }

    public Entity func_73045_a(int id) { return entitiesById.get(id); }

    public Iterable<Entity> func_217416_b() { return Collections.unmodifiableCollection(new ArrayList<>(entitiesById.values())); }

    public List<? extends PlayerEntity> func_217369_A() {
        List<PlayerEntity> players = new ArrayList<>();
        for (Entity e : entitiesById.values()) if (e instanceof PlayerEntity && !e.field_70128_L) players.add((PlayerEntity) e);
        return players;
    }

    public PlayerEntity func_217371_b(UUID uniqueId) {
        for (PlayerEntity p : func_217369_A()) if (p.func_110124_au().equals(uniqueId)) return p;
        return null;
    }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB aabb) {
        // No filter is passed, so spectators are included; Minecraft's two-argument form leaves
        // out spectating players.
        return func_175647_a(clazz, aabb, null);
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB aabb, Predicate<? super T> filter) {
        List<T> list = new ArrayList<>();
        for (Entity e : entitiesById.values()) {
            if (e.field_70128_L || !clazz.isInstance(e) || !e.func_174813_aQ().func_72326_a(aabb)) continue;
            T t = clazz.cast(e);
            if (filter == null || filter.test(t)) list.add(t);
        }
        return list;
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB aabb) {
        List<Entity> list = func_217357_a(Entity.class, aabb);
        list.remove(except);
        return list;
    }

    @Override
    public boolean func_226668_i_(Entity entity) {
        if (entity == null) return true;
        // Any other live entity in the box counts here; Minecraft counts only entities that block
        // spawning.
        for (Entity e : func_72839_b(entity, entity.func_174813_aQ())) if (!e.field_70128_L) return false;
        return true;
    }

    /**
     * Does nothing here; Minecraft's server sends the status byte to clients tracking the entity.
     */
    public void func_72960_a(Entity entityIn, byte state) {
    }

    /** One tick of the entities: each entity that is not removed ticks; removed ones leave the world. */
    public void tickEntities() {
        for (Entity entity : new ArrayList<>(entitiesById.values())) {
            if (entitiesById.get(entity.func_145782_y()) != entity) continue;
            if (!entity.field_70128_L) tickEntity(entity);
            if (entity.field_70128_L) removeEntityNow(entity);
        }
    }

    /** Ticks one entity; a player's tick is wrapped in Forge's PlayerTickEvent START and END. */
    protected void tickEntity(Entity entity) {
        if (entity instanceof PlayerEntity) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, (PlayerEntity) entity));
        entity.func_70071_h_();
        if (entity instanceof PlayerEntity) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, (PlayerEntity) entity));
    }

    // ---- blocks

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        // Minecraft returns void air outside heights 0 to 255 instead.
        if (pos.func_177956_o() < 0) return Blocks.field_150357_h.func_176223_P();
        BlockState state = blockStates.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) { return func_180501_a(pos, state, 3); }

    @Override
    public boolean func_180501_a(BlockPos pos, BlockState newState, int flags) { return setBlockState(pos, newState, flags, 512); }

    public boolean setBlockState(BlockPos pos, BlockState newState, int flags, int recursionLeft) {
        if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256) return false;
        BlockState old = func_180495_p(pos);
        if (old == newState) return false;
        if (newState.func_196958_f()) blockStates.remove(pos);
        else blockStates.put(pos, newState);
        // isMoving is always false here, even under flag 64; Minecraft passes flag 64 as isMoving.
        if (!field_72995_K) old.func_177230_c().func_196243_a(old, this, pos, newState, false);
        else if (old.func_177230_c() != newState.func_177230_c() && old.hasTileEntity()) func_175713_t(pos);
        if (!field_72995_K) newState.func_177230_c().func_220082_b(newState, this, pos, old, false);
        if (newState.hasTileEntity() && func_175625_s(pos) == null) {
            TileEntity te = newState.createTileEntity(this);
            if (te != null) func_175690_a(pos, te);
        }
        if (func_180495_p(pos) == newState) {
            onBlockChanged(pos, old, newState);
            // Flag 1 sends no neighborChanged calls here and no diagonal updates are made, unlike
            // Minecraft.
            if ((flags & 16) == 0 && recursionLeft > 0) updateNeighbours(pos, newState, flags & -34, recursionLeft - 1);
        }
        return true;
    }

    protected void onBlockChanged(BlockPos pos, BlockState oldState, BlockState newState) {
    }

    private void updateNeighbours(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        for (Direction d : Direction.values()) {
            BlockPos neighbourPos = pos.func_177972_a(d);
            BlockState neighbour = func_180495_p(neighbourPos);
            BlockState updated = neighbour.func_196956_a(d.func_176734_d(), state, this, neighbourPos, pos);
            if (updated != neighbour) {
                // Breaking restarts at depth 512 via func_180501_a, where Minecraft passes
                // recursionLeft on.
                if (updated.func_196958_f()) func_175655_b(neighbourPos, (flags & 32) == 0);
                else setBlockState(neighbourPos, updated, flags & -33, recursionLeft);
            }
        }
    }

    public boolean func_217377_a(BlockPos pos, boolean isMoving) {
        // Always air here; Minecraft puts the block's fluid in its place, so a waterlogged block
        // leaves water.
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3 | (isMoving ? 64 : 0));
    }

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        // dropBlock is ignored: nothing drops and no break effect plays, unlike Minecraft.
        return !func_180495_p(pos).func_196958_f() && func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        TileEntity te = tileEntities.get(pos);
        return te == null || te.func_145837_r() ? null : te;
    }

    public void func_175690_a(BlockPos pos, TileEntity te) {
        if (te == null) return;
        TileEntity old = tileEntities.put(pos, te);
        if (old != null && old != te) old.func_145843_s();
        te.func_226984_a_(this, pos);
        te.func_145829_t();
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tileEntities.remove(pos);
        if (te != null) te.func_145843_s();
    }

    /** Ticks the tickable tile entities. */
    public void tickTileEntities() {
        for (TileEntity te : new ArrayList<>(tileEntities.values())) {
            if (!te.func_145837_r() && te instanceof ITickableTileEntity) ((ITickableTileEntity) te).func_73660_a();
        }
    }

    @Override
    public ITickList<Block> func_205220_G_() { return blockTicks; }

    /** Runs the scheduled block ticks that are due (the block must still be there). */
    protected void tickBlocks() {
        List<BlockTickList.Entry> due = new ArrayList<>();
        for (Iterator<BlockTickList.Entry> it = blockTicks.entries.iterator(); it.hasNext(); ) {
            BlockTickList.Entry e = it.next();
            if (e.time <= gameTime) {
                due.add(e);
                it.remove();
            }
        }
        // Due ticks run in the order they were scheduled; Minecraft sorts by due time then
        // priority, at most 65536 per tick.
        for (BlockTickList.Entry e : due) {
            BlockState state = func_180495_p(e.pos);
            if (state.func_177230_c() == e.block) runBlockTick(state, e.pos);
        }
    }

    protected void runBlockTick(BlockState state, BlockPos pos) {
    }

    // ---- the rest

    @Override
    public Random func_201674_k() { return field_73012_v; }

    @Override
    public Biome func_226691_t_(BlockPos pos) { return biome; }

    public GameRules func_82736_K() { return gameRules; }

    /** Advances the game time by one tick. */
    protected void advanceTime() { gameTime++; }

    public Explosion func_217385_a(Entity entityIn, double xIn, double yIn, double zIn, float explosionRadius, Explosion.Mode modeIn) {
        Explosion explosion = new Explosion(this, entityIn, xIn, yIn, zIn, explosionRadius, false, modeIn);
        explosions.add(explosion);
        // Only the entity part runs: Forge's ExplosionEvent.Start is not posted and no blocks,
        // sounds or particles follow, unlike Minecraft.
        explosion.func_77278_a();
        return explosion;
    }

    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
    }

    public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
    }

    public void func_184134_a(double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
    }

    public void func_195594_a(IParticleData particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    private final class BlockTickList implements ITickList<Block> {
        private final List<Entry> entries = new ArrayList<>();

        private boolean func_205359_a(BlockPos pos, Block block) {
            for (Entry e : entries) if (e.pos.equals(pos) && e.block == block) return true;
            return false;
        }

        @Override
        public void func_205360_a(BlockPos pos, Block block, int delay) {
            if (!func_205359_a(pos, block)) entries.add(new Entry(pos, block, delay));
        }

        private final class Entry {
            final BlockPos pos;
            final Block block;
            final long time;

            Entry(BlockPos pos, Block block, int delay) {
                this.pos = pos;
                this.block = block;
                this.time = gameTime + delay;
            }
        }
    }
}
