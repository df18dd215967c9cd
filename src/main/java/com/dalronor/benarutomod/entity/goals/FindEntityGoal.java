/*
 * Moves its owner toward a tracked entity and runs a callback on arrival, gated by CooldownGoal.
 * The goal may start only while that entity is alive and reachable by a path. On arrival the
 * cooldown is set to 2000 start checks.
 */
package com.dalronor.benarutomod.entity.goals;

import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class FindEntityGoal<T extends Entity> extends CooldownGoal
{
    protected MobEntity owner;
    protected T t;
    private Predicate<T> isValid;
    private Consumer<FindEntityGoal<T>> onFind;

    public FindEntityGoal(final MobEntity owner, final Predicate<T> isValid, final Consumer<FindEntityGoal<T>> onFind) {
        this.owner = owner;
        this.isValid = isValid;
        this.onFind = onFind;
    }

    public MobEntity getOwner() {
        return this.owner;
    }

    public T get() {
        return this.t;
    }

    public void func_75246_d() {
        super.func_75246_d();
        this.owner.func_70671_ap().func_75651_a(this.t, 10.0f, this.owner.func_70646_bf());
        this.owner.func_70661_as().func_75497_a(this.t, this.owner.func_70689_ay());
        // Arrival counts when the distance is at most 1.5 times a size value of the target's type,
        // so 0.6 gives 0.9.
        if (this.owner.func_70032_d(this.t) <= this.t.func_200600_R().func_220333_h() * 1.5f) {
            this.setCooldown(2000);
            this.onFind.accept(this);
        }
    }

    public boolean func_75250_a() {
        return super.func_75250_a() && this.t != null && this.t.func_70089_S() && this.owner.func_70661_as().func_75494_a(this.t, 0) != null;
    }

    public boolean func_75253_b() {
        return super.func_75253_b() && this.t != null && this.t.func_70089_S() && this.owner.func_70661_as().func_75494_a(this.t, 0) != null;
    }

    /**
     * t must already be non-null, since its class chooses what to search for. The search takes the
     * nearest match that passes the filter within the owner's box grown by 10; an empty result
     * keeps the old target.
     */
    protected void find() {
        final List<? extends Entity> finds = (List<? extends Entity>)this.owner.field_70170_p.func_175647_a((Class)this.t.getClass(), this.owner.func_174813_aQ().func_186662_g(10.0), (Predicate)this.isValid);
        if (finds.size() > 0) {
            this.t = (T)finds.stream().min(Comparator.comparing(this.owner::func_70032_d)).get();
        }
    }
}
