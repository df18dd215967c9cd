// Stand-in for the host (Minecraft): an entity with position, rotation, motion, id, UUID, name, synced data, NBT and Forge capabilities.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.command.ICommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> implements ICommandSource {
    private static final AtomicInteger NEXT_ENTITY_ID = new AtomicInteger();

    private final EntityType<?> type;
    private int field_145783_c = NEXT_ENTITY_ID.incrementAndGet();
    public World field_70170_p;
    private double posX, posY, posZ;
    private Vector3d motion = new Vector3d(0.0D, 0.0D, 0.0D);
    public float field_70177_z;
    public float field_70125_A;
    public boolean field_70122_E;
    public boolean field_70133_I;
    public boolean field_70160_al;
    public float field_70143_R;
    public float field_70144_Y;
    public int field_70173_aa;
    public boolean field_70128_L;
    private int fire;
    protected final Random field_70146_Z = new Random();
    protected final EntityDataManager field_70180_af;
    protected UUID field_96093_i;
    private ITextComponent customName;
    private boolean customNameVisible;
    private boolean glowing;
    private CompoundNBT persistentData;

    public Entity(EntityType<?> entityTypeIn, World worldIn) {
        super(Entity.class);
        this.type = entityTypeIn;
        this.field_70170_p = worldIn;
        // Two raw random longs, without the version 4 bits the game sets in an entity's random
        // UUID.
        this.field_96093_i = new UUID(this.field_70146_Z.nextLong(), this.field_70146_Z.nextLong());
        // The game's base synced entries (shared flags, air, custom name, silent, no gravity,
        // pose) are not defined.
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
        this.gatherCapabilities();
    }

    public CompoundNBT getPersistentData() {
        if (this.persistentData == null) {
            this.persistentData = new CompoundNBT();
        }
        return this.persistentData;
    }

    public void onAddedToWorld() {
    }

    public void onRemovedFromWorld() {
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(CompoundNBT compound);

    protected abstract void func_213281_b(CompoundNBT compound);

    public abstract IPacket<?> func_213297_N();

    public void func_70103_a(byte id) {
    }

    public void func_184206_a(DataParameter<?> key) {
    }

    public EntityDataManager func_184212_Q() {
        return this.field_70180_af;
    }

    // Raw (not EntityType<?>): the mod passes getType() where an EntityType<? extends AbstractBijuuEntity> is expected.
    @SuppressWarnings("rawtypes")
    public EntityType func_200600_R() {
        return this.type;
    }

    public int func_145782_y() {
        return this.field_145783_c;
    }

    public void func_145769_d(int id) {
        this.field_145783_c = id;
    }

    public UUID func_110124_au() {
        return this.field_96093_i;
    }

    public void func_184221_a(UUID uniqueIdIn) {
        this.field_96093_i = uniqueIdIn;
    }

    public World func_130014_f_() {
        return this.field_70170_p;
    }

    public void func_70071_h_() {
        this.func_70030_z();
    }

    /**
     * Only the tick count, fire and the fall below y -64 are handled; water does not put fire out
     * and lava does not set it.
     */
    public void func_70030_z() {
        ++this.field_70173_aa;
        if (this.fire > 0 && !this.field_70170_p.field_72995_K) {
            if (this.func_230279_az_()) {
                this.fire = Math.max(0, this.fire - 4);
            } else {
                if (this.fire % 20 == 0) {
                    this.func_70097_a(DamageSource.field_76370_b, 1.0F);
                }
                --this.fire;
            }
        }
        if (this.posY < -64.0D) {
            this.func_70106_y();
        }
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !this.field_70128_L;
    }

    public final double func_226277_ct_() {
        return this.posX;
    }

    public final double func_226278_cu_() {
        return this.posY;
    }

    public final double func_226281_cx_() {
        return this.posZ;
    }

    public double func_226282_d_(double scale) {
        return this.posX + (double) this.func_213311_cf() * (2.0D * this.field_70146_Z.nextDouble() - 1.0D) * scale;
    }

    public double func_226279_cv_() {
        return this.posY + (double) this.func_213302_cg() * this.field_70146_Z.nextDouble();
    }

    public double func_226287_g_(double scale) {
        return this.posZ + (double) this.func_213311_cf() * (2.0D * this.field_70146_Z.nextDouble() - 1.0D) * scale;
    }

    public double func_226280_cw_() {
        return this.posY + (double) this.func_70047_e();
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(Math.floor(this.posX), Math.floor(this.posY), Math.floor(this.posZ));
    }

    public void func_226288_n_(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public void func_70107_b(double x, double y, double z) {
        this.func_226288_n_(x, y, z);
    }

    public void func_70634_a(double x, double y, double z) {
        // Only moves the entity, where the game on a server also loads the target chunk and
        // carries passengers along.
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.func_226288_n_(x, y, z);
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        // Rotation is kept as given, where the game's version wraps yaw to one turn and clamps
        // pitch to -90..90.
        this.func_70012_b(x, y, z, yaw, pitch);
    }

    /**
     * A teleport attempt: from the spot the entity goes down to the first solid block below it. Refused, with the entity
     * left in place, when there is no such block above the world's floor or the blocks the entity would fill are not air.
     */
    public boolean func_213373_a(double x, double y, double z, boolean particleEffects) {
        BlockPos pos = new BlockPos(x, y, z);
        // Unlike the game, the entity is not moved and tested for collisions and liquids; only the
        // blocks of its column are checked for air, and particleEffects is ignored.
        while (pos.func_177956_o() >= 0 && !this.field_70170_p.func_180495_p(pos.func_177977_b()).func_200132_m()) {
            pos = pos.func_177977_b();
        }
        if (pos.func_177956_o() < 0) return false;
        for (int dy = 0; dy < this.func_213302_cg(); dy++) {
            if (!this.field_70170_p.func_180495_p(pos.func_177982_a(0, dy, 0)).func_196958_f()) return false;
        }
        this.func_70634_a(x, pos.func_177956_o(), z);
        return true;
    }

    public Vector3d func_213322_ci() {
        return this.motion;
    }

    public void func_213317_d(Vector3d motionIn) {
        this.motion = motionIn;
    }

    public void func_213293_j(double x, double y, double z) {
        this.func_213317_d(new Vector3d(x, y, z));
    }

    public void func_70024_g(double x, double y, double z) {
        this.func_213293_j(this.motion.field_72450_a + x, this.motion.field_72448_b + y, this.motion.field_72449_c + z);
        this.field_70160_al = true;
    }

    public boolean func_233570_aj_() {
        return this.field_70122_E;
    }

    public void func_230245_c_(boolean grounded) {
        this.field_70122_E = grounded;
    }

    public final Vector3d func_70676_i(float partialTicks) {
        // partialTicks is ignored, where the game blends the previous and current rotation.
        return this.func_174806_f(this.field_70125_A, this.field_70177_z);
    }

    protected final Vector3d func_174806_f(float pitch, float yaw) {
        double p = Math.toRadians(pitch);
        double y = Math.toRadians(-yaw);
        return new Vector3d(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public float func_195050_f(float partialTicks) {
        return this.field_70125_A;
    }

    public RayTraceResult func_213324_a(double rayTraceDistance, float partialTicks, boolean rayTraceFluids) {
        Vector3d look = this.func_70676_i(partialTicks);
        double x = this.posX, y = this.func_226280_cw_(), z = this.posZ;
        BlockPos last = new BlockPos(Math.floor(x), Math.floor(y), Math.floor(z));
        // Steps 0.05 along the look line to the first cell that is not air, water included
        // whatever rayTraceFluids says, where the game traces exact block shapes.
        for (double d = 0.0D; d <= rayTraceDistance; d += 0.05D) {
            double px = x + look.field_72450_a * d, py = y + look.field_72448_b * d, pz = z + look.field_72449_c * d;
            BlockPos pos = new BlockPos(Math.floor(px), Math.floor(py), Math.floor(pz));
            if (!pos.equals(last) && !this.field_70170_p.func_175623_d(pos)) {
                Direction face = last.func_177956_o() > pos.func_177956_o() ? Direction.UP : last.func_177956_o() < pos.func_177956_o() ? Direction.DOWN
                        : last.func_177958_n() > pos.func_177958_n() ? Direction.EAST : last.func_177958_n() < pos.func_177958_n() ? Direction.WEST
                        : last.func_177952_p() > pos.func_177952_p() ? Direction.SOUTH : Direction.NORTH;
                return new BlockRayTraceResult(new Vector3d(px, py, pz), face, pos, false);
            }
            last = pos;
        }
        Vector3d end = new Vector3d(x + look.field_72450_a * rayTraceDistance, y + look.field_72448_b * rayTraceDistance, z + look.field_72449_c * rayTraceDistance);
        // The miss always reports UP, where the game reports the side nearest the look direction.
        return BlockRayTraceResult.func_216352_a(end, Direction.UP, new BlockPos(Math.floor(end.field_72450_a), Math.floor(end.field_72448_b), Math.floor(end.field_72449_c)));
    }

    public float func_213311_cf() {
        return this.type.func_220333_h();
    }

    public float func_213302_cg() {
        return this.type.func_220344_i();
    }

    public float func_70047_e() {
        return this.func_213302_cg() * 0.85F;
    }

    public double func_70033_W() {
        return 0.0D;
    }

    public AxisAlignedBB func_174813_aQ() {
        double w = this.func_213311_cf() / 2.0D;
        return new AxisAlignedBB(this.posX - w, this.posY, this.posZ - w, this.posX + w, this.posY + this.func_213302_cg(), this.posZ + w);
    }

    public float func_70032_d(Entity entityIn) {
        return (float) Math.sqrt(this.func_70092_e(entityIn.posX, entityIn.posY, entityIn.posZ));
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = this.posX - x, dy = this.posY - y, dz = this.posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        // Returns true for a live, vulnerable entity though nothing is taken, where the game's
        // base entity returns false and only marks itself hurt.
        return !this.func_180431_b(source) && !this.field_70128_L;
    }

    public boolean func_180431_b(DamageSource source) {
        // Always false, where the game's check honours the Invulnerable flag.
        return false;
    }

    public void func_70015_d(int seconds) {
        // Fire Protection does not shorten the time, as it does for living entities in the game.
        int ticks = seconds * 20;
        if (this.fire < ticks) {
            this.fire = ticks;
        }
    }

    public boolean func_82150_aj() {
        return false;
    }

    public void func_184195_f(boolean glowingIn) {
        this.glowing = glowingIn;
    }

    public boolean func_225510_bt_() {
        return this.glowing;
    }

    public boolean func_175149_v() {
        return false;
    }

    public boolean func_213453_ef() {
        return false;
    }

    public boolean func_230279_az_() {
        return false;
    }

    public boolean func_96092_aw() {
        return true;
    }

    public boolean func_184222_aU() {
        return true;
    }

    public void func_70100_b_(PlayerEntity entityIn) {
    }

    public void func_184178_b(ServerPlayerEntity player) {
    }

    public void func_184203_c(ServerPlayerEntity player) {
    }

    public void func_184185_a(SoundEvent soundIn, float volume, float pitch) {
    }

    @Override
    public void func_145747_a(ITextComponent component, UUID senderUUID) {
    }

    public ITextComponent func_200200_C_() {
        return this.customName != null ? this.customName : new TranslationTextComponent(this.type.func_210760_d());
    }

    public ITextComponent func_145748_c_() {
        return this.func_200200_C_();
    }

    public void func_200203_b(ITextComponent name) {
        this.customName = name;
    }

    public void func_174805_g(boolean alwaysRenderNameTag) {
        this.customNameVisible = alwaysRenderNameTag;
    }

    public final String func_70022_Q() {
        ResourceLocation key = EntityType.func_200718_a(this.type);
        return this.type.func_200720_b() && key != null ? key.toString() : null;
    }

    public CompoundNBT func_189511_e(CompoundNBT compound) {
        ListNBT pos = new ListNBT();
        pos.add(DoubleNBT.func_229684_a_(this.posX));
        pos.add(DoubleNBT.func_229684_a_(this.posY));
        pos.add(DoubleNBT.func_229684_a_(this.posZ));
        compound.func_218657_a("Pos", pos);
        ListNBT motion = new ListNBT();
        motion.add(DoubleNBT.func_229684_a_(this.motion.field_72450_a));
        motion.add(DoubleNBT.func_229684_a_(this.motion.field_72448_b));
        motion.add(DoubleNBT.func_229684_a_(this.motion.field_72449_c));
        compound.func_218657_a("Motion", motion);
        ListNBT rotation = new ListNBT();
        rotation.add(FloatNBT.func_229689_a_(this.field_70177_z));
        rotation.add(FloatNBT.func_229689_a_(this.field_70125_A));
        compound.func_218657_a("Rotation", rotation);
        compound.func_74776_a("FallDistance", this.field_70143_R);
        compound.func_74768_a("Fire", this.fire);
        compound.func_74757_a("OnGround", this.field_70122_E);
        compound.func_186854_a("UUID", this.field_96093_i);
        if (this.customName != null) {
            // Saved as plain text, where the game saves the component as JSON.
            compound.func_74778_a("CustomName", this.customName.getString());
        }
        if (this.customNameVisible) {
            compound.func_74757_a("CustomNameVisible", true);
        }
        if (this.persistentData != null) {
            compound.func_218657_a("ForgeData", this.persistentData);
        }
        CompoundNBT caps = this.serializeCaps();
        if (caps != null) {
            compound.func_218657_a("ForgeCaps", caps);
        }
        this.func_213281_b(compound);
        return compound;
    }

    public void func_70020_e(CompoundNBT compound) {
        ListNBT pos = compound.func_150295_c("Pos", 6);
        if (pos.size() == 3) {
            this.func_226288_n_(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2));
        }
        ListNBT motion = compound.func_150295_c("Motion", 6);
        if (motion.size() == 3) {
            // Motion is taken as stored, where the game zeroes any component above 10 in size.
            this.func_213293_j(motion.func_150309_d(0), motion.func_150309_d(1), motion.func_150309_d(2));
        }
        ListNBT rotation = compound.func_150295_c("Rotation", 5);
        if (rotation.size() == 2) {
            this.field_70177_z = rotation.func_150308_e(0);
            this.field_70125_A = rotation.func_150308_e(1);
        }
        this.field_70143_R = compound.func_74760_g("FallDistance");
        this.fire = compound.func_74762_e("Fire");
        this.field_70122_E = compound.func_74767_n("OnGround");
        if (compound.func_186855_b("UUID")) {
            this.field_96093_i = compound.func_186857_a("UUID");
        }
        if (compound.func_150297_b("CustomName", 8)) {
            this.customName = new StringTextComponent(compound.func_74779_i("CustomName"));
        }
        this.customNameVisible = compound.func_74767_n("CustomNameVisible");
        if (compound.func_150297_b("ForgeData", 10)) {
            this.persistentData = compound.func_74775_l("ForgeData");
        }
        if (compound.func_150297_b("ForgeCaps", 10)) {
            this.deserializeCaps(compound.func_74775_l("ForgeCaps"));
        }
        this.func_70037_a(compound);
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "['" + this.func_200200_C_().getString() + "'/" + this.field_145783_c + ", x=" + this.posX + ", y=" + this.posY + ", z=" + this.posZ + "]";
    }
}
