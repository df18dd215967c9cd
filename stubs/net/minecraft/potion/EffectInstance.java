// Stand-in for the host (Minecraft): an active effect (type, duration, amplifier) that counts down as it ticks.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class EffectInstance implements Comparable<EffectInstance> {
    private final Effect potion;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean showParticles;

    public EffectInstance(Effect potionIn, int durationIn) {
        this(potionIn, durationIn, 0);
    }

    public EffectInstance(Effect potionIn, int durationIn, int amplifierIn) {
        this(potionIn, durationIn, amplifierIn, false, true);
    }

    public EffectInstance(Effect potionIn, int durationIn, int amplifierIn, boolean ambientIn, boolean showParticlesIn) {
        this.potion = potionIn;
        this.duration = durationIn;
        this.amplifier = amplifierIn;
        this.ambient = ambientIn;
        this.showParticles = showParticlesIn;
    }

    public EffectInstance(EffectInstance other) {
        this(other.potion, other.duration, other.amplifier, other.ambient, other.showParticles);
    }

    /**
     * Unlike Minecraft, merging never takes the other effect's showParticles value.
     */
    public boolean func_199308_a(EffectInstance other) {
        if (this.potion != other.potion) {
            return false;
        }
        boolean changed = false;
        if (other.amplifier > this.amplifier) {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
            changed = true;
        } else if (other.amplifier == this.amplifier && this.duration < other.duration) {
            this.duration = other.duration;
            changed = true;
        }
        if (!other.ambient && this.ambient || changed) {
            this.ambient = other.ambient;
            changed = true;
        }
        return changed;
    }

    public Effect func_188419_a() {
        return this.potion;
    }

    public int func_76459_b() {
        return this.duration;
    }

    public int func_76458_c() {
        return this.amplifier;
    }

    /**
     * onHiddenEffectExpired is ignored in this stub; Minecraft calls it when a hidden weaker
     * effect takes over.
     */
    public boolean func_76455_a(LivingEntity entityIn, Runnable onHiddenEffectExpired) {
        if (this.duration > 0) {
            if (this.potion.func_76397_a(this.duration, this.amplifier)) {
                this.func_76457_b(entityIn);
            }
            --this.duration;
        }
        return this.duration > 0;
    }

    public void func_76457_b(LivingEntity entityIn) {
        if (this.duration > 0) {
            this.potion.func_76394_a(entityIn, this.amplifier);
        }
    }

    public String func_76453_d() {
        return this.potion.func_76393_a();
    }

    public CompoundNBT func_82719_a(CompoundNBT nbt) {
        // Id is saved as the registry name string here, where Minecraft saves a numeric id;
        // func_82722_b reads it back the same way.
        nbt.func_74778_a("Id", String.valueOf(this.potion.getRegistryName()));
        nbt.func_74768_a("Amplifier", this.amplifier);
        nbt.func_74768_a("Duration", this.duration);
        nbt.func_74757_a("Ambient", this.ambient);
        nbt.func_74757_a("ShowParticles", this.showParticles);
        return nbt;
    }

    public static EffectInstance func_82722_b(CompoundNBT nbt) {
        Effect effect = ForgeRegistries.POTIONS.getValue(new ResourceLocation(nbt.func_74779_i("Id")));
        if (effect == null) {
            return null;
        }
        return new EffectInstance(effect, nbt.func_74762_e("Duration"), nbt.func_74762_e("Amplifier"), nbt.func_74767_n("Ambient"),
                nbt.func_74767_n("ShowParticles"));
    }

    @Override
    public int compareTo(EffectInstance other) {
        return Integer.compare(this.duration, other.duration);
    }

    @Override
    public String toString() {
        return this.func_76453_d() + " x " + (this.amplifier + 1) + ", Duration: " + this.duration;
    }
}
