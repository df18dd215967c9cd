// Stand-in for the host (Minecraft): the vanilla AvoidEntityGoal (kept state only; it never starts on its own).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final CreatureEntity field_75380_a;
    protected final Class<T> field_75381_h;
    protected final float field_75377_c;

    public AvoidEntityGoal(CreatureEntity entityIn, Class<T> classToAvoidIn, float avoidDistanceIn, double farSpeedIn, double nearSpeedIn) {
        this.field_75380_a = entityIn;
        this.field_75381_h = classToAvoidIn;
        this.field_75377_c = avoidDistanceIn;
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
