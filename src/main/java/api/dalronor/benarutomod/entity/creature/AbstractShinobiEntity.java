/*
 * Forms the base for hostile shinobi mobs that reward the player who kills them with points and
 * can carry a dojutsu in each eye. Each eye is kept in synced entity data as a dojutsu ID string,
 * empty for none. It is saved to NBT as "left_eye" and "right_eye" and looked up in the dojutsu
 * registry on every getter call. When a server player is credited with the kill, the subclass's
 * point value is added to that player's capability, announced in chat and sent through the network
 * sync, all before the normal death handling runs.
 */
package api.dalronor.benarutomod.entity.creature;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.Reference;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.entity.interfaces.IDojutsuEntity;
import api.dalronor.benarutomod.internal.impl.BeNMClan;
import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class AbstractShinobiEntity extends MonsterEntity implements IRangedAttackMob, IDojutsuEntity {
    public static final DataParameter<String> LEFT_EYE = EntityDataManager.func_187226_a(AbstractShinobiEntity.class, DataSerializers.field_187194_d);
    public static final DataParameter<String> RIGHT_EYE = EntityDataManager.func_187226_a(AbstractShinobiEntity.class, DataSerializers.field_187194_d);

    public abstract BeNMClan getClan();

    public abstract int getBeNMPoints();

    protected AbstractShinobiEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public void func_82196_d(LivingEntity target, float distanceFactor) {
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        // func_76346_g returns the entity credited with the damage, so a kill made by a projectile
        // counts for its shooter.
        if (cause.func_76346_g() instanceof ServerPlayerEntity) {
            ServerPlayerEntity player = (ServerPlayerEntity) cause.func_76346_g();
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
            // Example: a player with 10 points who kills a mob worth 3 ends at 13, and the message
            // reads "+3 BeNM Points! Total: 13".
            capability.setBeNMPoints(capability.getBeNMPoints() + this.getBeNMPoints());
            player.func_145747_a(new StringTextComponent("+" + this.getBeNMPoints() + " BeNM Points! Total: " + capability.getBeNMPoints()), player.func_110124_au());
            Reference.Mod.NETWORK.syncStats((ServerPlayerEntity) cause.func_76346_g());
        }
        super.func_70645_a(cause);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(LEFT_EYE, "");
        this.field_70180_af.func_187214_a(RIGHT_EYE, "");
    }

    @Override
    public BeNMDojutsu getLeftDojutsu() {
        // Scans the registry on every call and matches IDs without regard to case; if two IDs
        // differ only in case, the first one in iteration order wins, and a stored ID that matches
        // nothing gives null.
        for (BeNMDojutsu dojutsu : BeNMRegistry.DOJUTSU.getValues()) {
            if (dojutsu.getId().equalsIgnoreCase(this.field_70180_af.func_187225_a(LEFT_EYE))) {
                return dojutsu;
            }
        }
        return null;
    }

    @Override
    public BeNMDojutsu getRightDojutsu() {
        for (BeNMDojutsu dojutsu : BeNMRegistry.DOJUTSU.getValues()) {
            if (dojutsu.getId().equalsIgnoreCase(this.field_70180_af.func_187225_a(RIGHT_EYE))) {
                return dojutsu;
            }
        }
        return null;
    }

    @Override
    public int getEyeSlot() {
        return 0;
    }

    public void setRightDojustsu(BeNMDojutsu rightEye) {
        // Passing null clears the eye by storing the empty string, which the getters then resolve
        // as no dojutsu.
        this.field_70180_af.func_187227_b(RIGHT_EYE, rightEye != null ? rightEye.getId() : "");
    }

    public void setLeftDojustsu(BeNMDojutsu leftEye) {
        this.field_70180_af.func_187227_b(LEFT_EYE, leftEye != null ? leftEye.getId() : "");
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        if (this.field_70180_af.func_187225_a(LEFT_EYE) != null) {
            compound.func_74778_a("left_eye", this.field_70180_af.func_187225_a(LEFT_EYE));
        }

        if (this.field_70180_af.func_187225_a(RIGHT_EYE) != null) {
            compound.func_74778_a("right_eye", this.field_70180_af.func_187225_a(RIGHT_EYE));
        }

    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);

        // A missing key reads as an empty string, leaving that eye without a dojutsu.
        this.field_70180_af.func_187227_b(LEFT_EYE, compound.func_74779_i("left_eye"));
        this.field_70180_af.func_187227_b(RIGHT_EYE, compound.func_74779_i("right_eye"));
    }
}
