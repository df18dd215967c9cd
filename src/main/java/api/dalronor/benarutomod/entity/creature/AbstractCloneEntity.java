/*
 * Builds short-lived copies of a player: a creature that records its owner's UUID, takes the
 * owner's name and equipped item types when added on the server, draws the owner's skin on the
 * client, and removes itself in a burst of particles when a countdown runs out. The owner UUID and
 * the remaining ticks live in synced entity data. The countdown is seeded from getPoofTimer,
 * lowered on each func_70636_d call and saved to NBT, so a reloaded clone resumes where it
 * stopped. setOwnerID must be called before the clone is added or its owner is read, because the
 * empty default does not parse as a UUID.
 */
package api.dalronor.benarutomod.entity.creature;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public abstract class AbstractCloneEntity extends CreatureEntity {
    private static final DataParameter<String> PLAYER_ID = EntityDataManager.func_187226_a(AbstractCloneEntity.class, DataSerializers.field_187194_d);
    /**
     * Ticks left before the clone vanishes; the countdown is skipped entirely when getPoofTimer
     * returns -1.
     */
    private static final DataParameter<Integer> POOF_TIME = EntityDataManager.func_187226_a(AbstractCloneEntity.class, DataSerializers.field_187192_b);

    public abstract int getPoofTimer();

    protected AbstractCloneEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
        // A clone gives no experience when killed.
        this.field_70728_aV = 0;
        this.func_174805_g(true);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(PLAYER_ID, "");
        // func_70088_a runs from the entity constructor, so this abstract call happens before
        // subclass fields are set, and getPoofTimer must not depend on them.
        this.field_70180_af.func_187214_a(POOF_TIME, this.getPoofTimer());
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (this.getPoofTimer() != -1) {
            // Example: a timer of 100 becomes 99 on the first call and reaches 0 on the hundredth
            // call, when the clone is removed.
            this.field_70180_af.func_187227_b(POOF_TIME, this.field_70180_af.func_187225_a(POOF_TIME) - 1);
            if (this.field_70180_af.func_187225_a(POOF_TIME) <= 0) {
                // Both sides reach this point, but particles only appear where the world is client
                // side, as spawnParticles checks.
                this.spawnParticles();
                this.func_70106_y();
            }
        }
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);
        // A clone that is killed rather than timed out gets the same particle burst, after normal
        // death handling.
        this.spawnParticles();
    }

    public void setOwnerID(UUID id) {
        this.field_70180_af.func_187227_b(PLAYER_ID, id.toString());
    }

    public UUID getOwnerID() {
        // Throws while the owner ID is still the empty default.
        return UUID.fromString(this.field_70180_af.func_187225_a(PLAYER_ID));
    }

    public PlayerEntity getOwner() {
        // Null when the owner is not among this world's loaded players.
        return this.field_70170_p.func_217371_b(UUID.fromString(this.field_70180_af.func_187225_a(PLAYER_ID)));
    }

    @OnlyIn(Dist.CLIENT)
    public ResourceLocation getLocationSkin() {
        PlayerEntity owner = this.field_70170_p.func_217371_b(this.getOwnerID());
        if (owner != null) {
            // The local player's own skin is used directly. Other players' skins come from the
            // skin manager's cached profile textures, falling back to the default skin picked from
            // the profile's UUID when no skin texture is known.
            if (owner == Minecraft.func_71410_x().field_71439_g) {
                return Minecraft.func_71410_x().field_71439_g.func_110306_p();
            } else {
                GameProfile gameProfile = owner.func_146103_bH();
                Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> map = Minecraft.func_71410_x().func_152342_ad().func_152788_a(gameProfile);
                return map.containsKey(MinecraftProfileTexture.Type.SKIN) ? Minecraft.func_71410_x().func_152342_ad().func_152792_a(map.get(MinecraftProfileTexture.Type.SKIN), MinecraftProfileTexture.Type.SKIN) : DefaultPlayerSkin.func_177334_a(PlayerEntity.func_146094_a(gameProfile));
            }
        } else {
            // An owner who is not loaded on this client gets the plain default skin.
            return DefaultPlayerSkin.func_177335_a();
        }
    }

    protected boolean func_146066_aG() {
        return false;
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        // Only the server copies name and gear; field_72995_K is the client-side flag.
        if (!this.field_70170_p.field_72995_K) {
            PlayerEntity owner = this.field_70170_p.func_217371_b(this.getOwnerID());
            if (owner != null) {
                this.func_200203_b(owner.func_145748_c_());
                // Each slot gets a fresh single stack of the owner's item type, so damage,
                // enchantments and count are not copied, and an empty owner slot gives an empty
                // stack.
                this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(owner.func_184582_a(EquipmentSlotType.MAINHAND).func_77973_b()));
                this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(owner.func_184582_a(EquipmentSlotType.OFFHAND).func_77973_b()));
                this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(owner.func_184582_a(EquipmentSlotType.HEAD).func_77973_b()));
                this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(owner.func_184582_a(EquipmentSlotType.CHEST).func_77973_b()));
                this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(owner.func_184582_a(EquipmentSlotType.LEGS).func_77973_b()));
                this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(owner.func_184582_a(EquipmentSlotType.FEET).func_77973_b()));
            }
        }
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74778_a("playerId", this.field_70180_af.func_187225_a(PLAYER_ID));
        compound.func_74768_a("poofTime", this.field_70180_af.func_187225_a(POOF_TIME));
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // A save without "playerId" loads the empty string, so later owner lookups throw.
        this.field_70180_af.func_187227_b(PLAYER_ID, compound.func_74779_i("playerId"));
        // A missing "poofTime" reads as 0, so a timed clone loaded from such a save is removed on
        // its next tick.
        this.field_70180_af.func_187227_b(POOF_TIME, compound.func_74762_e("poofTime"));
    }

    protected void spawnParticles() {
        if (this.field_70170_p.field_72995_K) {
            for (int i = 0; i < 20; i++) {
                // Twenty particles step 0.1 blocks along each axis from the entity's position,
                // forming a diagonal line that reaches 1.9 blocks out; the last three arguments
                // are the particle's speed.
                this.field_70170_p.func_195594_a(ParticleTypes.field_197613_f, this.func_226277_ct_() + (float) i / 10F, this.func_226278_cu_() + (float) i / 10F, this.func_226281_cx_() + (float) i / 10F, 0.1F, 0.1F, 0.1F);
            }
        }

    }
}
