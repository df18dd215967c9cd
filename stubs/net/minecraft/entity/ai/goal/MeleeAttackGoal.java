// Stand-in for the host (Minecraft): attacks the mob's target when it is in reach (no movement).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Hand;

public class MeleeAttackGoal extends Goal {
    protected final CreatureEntity field_75441_b;
    private int field_234037_i_;

    public MeleeAttackGoal(CreatureEntity creature, double speedIn, boolean useLongMemory) {
        this.field_75441_b = creature;
    }

    @Override
    public boolean func_75250_a() {
        // Starts whenever the target is alive; Minecraft's version also needs a path to the target
        // or the target within reach.
        LivingEntity target = this.field_75441_b.func_70638_az();
        return target != null && target.func_70089_S();
    }

    @Override
    public void func_75246_d() {
        LivingEntity target = this.field_75441_b.func_70638_az();
        this.field_234037_i_ = Math.max(this.field_234037_i_ - 1, 0);
        if (target != null) {
            this.func_190102_a(target, this.field_75441_b.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_()));
        }
    }

    protected void func_190102_a(LivingEntity enemy, double distToEnemySqr) {
        double d0 = this.func_179512_a(enemy);
        if (distToEnemySqr <= d0 && this.field_234037_i_ <= 0) {
            this.func_234039_g_();
            this.field_75441_b.func_184609_a(Hand.MAIN_HAND);
            this.field_75441_b.func_70652_k(enemy);
        }
    }

    protected void func_234039_g_() {
        this.field_234037_i_ = 20;
    }

    protected int func_234041_j_() {
        return this.field_234037_i_;
    }

    protected double func_179512_a(LivingEntity attackTarget) {
        return (double) (this.field_75441_b.func_213311_cf() * 2.0F * this.field_75441_b.func_213311_cf() * 2.0F + attackTarget.func_213311_cf());
    }
}
