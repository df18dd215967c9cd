// Stand-in for the host (Minecraft): fires the mob's ranged attack at its target every interval (no movement).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class RangedAttackGoal extends Goal {
    private final MobEntity entityHost;
    private final IRangedAttackMob rangedAttackEntityHost;
    private int rangedAttackTime = -1;
    private final int attackIntervalMin;
    private final int maxRangedAttackTime;
    private final float attackRadius;

    public RangedAttackGoal(IRangedAttackMob attacker, double movespeed, int maxAttackTime, float maxAttackDistanceIn) {
        this(attacker, movespeed, maxAttackTime, maxAttackTime, maxAttackDistanceIn);
    }

    public RangedAttackGoal(IRangedAttackMob attacker, double movespeed, int minAttackTime, int maxAttackTime, float maxAttackDistanceIn) {
        if (!(attacker instanceof LivingEntity)) {
            throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        }
        this.rangedAttackEntityHost = attacker;
        this.entityHost = (MobEntity) attacker;
        this.attackIntervalMin = minAttackTime;
        this.maxRangedAttackTime = maxAttackTime;
        this.attackRadius = maxAttackDistanceIn;
    }

    @Override
    public boolean func_75250_a() {
        LivingEntity target = this.entityHost.func_70638_az();
        return target != null && target.func_70089_S();
    }

    @Override
    public void func_75246_d() {
        LivingEntity target = this.entityHost.func_70638_az();
        if (target == null) {
            return;
        }
        double distSq = this.entityHost.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
        if (--this.rangedAttackTime == 0) {
            // Only range is checked; Minecraft also skips the shot when the mob cannot see its
            // target.
            if (distSq > (double) (this.attackRadius * this.attackRadius)) {
                return;
            }
            float f = (float) Math.sqrt(distSq) / this.attackRadius;
            this.rangedAttackEntityHost.func_82196_d(target, Math.max(0.1F, Math.min(1.0F, f)));
            this.rangedAttackTime = this.attackIntervalMin + (int) (f * (this.maxRangedAttackTime - this.attackIntervalMin));
        } else if (this.rangedAttackTime < 0) {
            // Minecraft sets this first delay from the target's distance, between the minimum and
            // maximum; here it is always the minimum.
            this.rangedAttackTime = this.attackIntervalMin;
        }
    }
}
