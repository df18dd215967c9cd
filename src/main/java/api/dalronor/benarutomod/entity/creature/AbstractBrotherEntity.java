/*
 * Links a hostile shinobi mob to one player, its brother, stored as that player's UUID string in
 * tracked entity data. When the mob is added to the world with no link, it picks a brother at
 * random from the world's players. The link is saved to and read back from NBT under "brotherId",
 * and getBrother resolves it to a loaded player on demand. The mob's custom name comes from
 * calculateBrotherName, fed with that player's display name.
 */
package api.dalronor.benarutomod.entity.creature;

import api.dalronor.benarutomod.entity.interfaces.IBrotherEntity;

import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public abstract class AbstractBrotherEntity extends AbstractShinobiEntity implements IBrotherEntity {
    /**
     * The empty string means no brother is chosen, and getBrother returns null for it; any other
     * value must parse as a UUID, or getBrother throws.
     */
    protected static final DataParameter<String> BROTHER_ID = EntityDataManager.func_187226_a(AbstractBrotherEntity.class, DataSerializers.field_187194_d);

    public AbstractBrotherEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        if (this.field_70180_af.func_187225_a(BROTHER_ID).isEmpty() && !this.field_70170_p.func_217369_A().isEmpty()) {
            // With no brother yet, picks a random player from the world; a world with no players
            // leaves the choice for a later add.
            PlayerEntity brother = this.field_70170_p.func_217369_A().get(this.func_70681_au().nextInt(this.field_70170_p.func_217369_A().size()));
            this.setBrother(brother);
        }
        // Runs on every add, including reloads, so the name is recomputed from the brother's
        // current display name each time; while the brother is not loaded the old name stays.
        if (this.getBrother() != null) {
            this.func_200203_b(this.calculateBrotherName(this.getBrother().func_145748_c_().getString(), this.func_70681_au()));
        }
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // The empty default makes a freshly spawned mob count as having no brother, so
        // onAddedToWorld picks one.
        this.field_70180_af.func_187214_a(BROTHER_ID, "");
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74778_a("brotherId", this.field_70180_af.func_187225_a(BROTHER_ID));
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // A save without this key reads back as an empty string, so the mob gets a new random
        // brother on its next add.
        this.field_70180_af.func_187227_b(BROTHER_ID, compound.func_74779_i("brotherId"));
    }

    @Override
    public int getBeNMPoints() {
        // The shinobi death handler adds these 3 points to the killer's total.
        return 3;
    }

    @Override
    public PlayerEntity getBrother() {
        if (this.field_70180_af.func_187225_a(BROTHER_ID) != null && !this.field_70180_af.func_187225_a(BROTHER_ID).isEmpty()) {
            // The lookup only searches this world's players, so the result is null whenever the
            // brother is not loaded here.
            return this.field_70170_p.func_217371_b(UUID.fromString(this.field_70180_af.func_187225_a(BROTHER_ID)));
        }

        return null;
    }

    public void setBrother(PlayerEntity entity) {
        // Stores the UUID as text; the player must not be null.
        this.field_70180_af.func_187227_b(BROTHER_ID, entity.func_110124_au().toString());
    }
}
