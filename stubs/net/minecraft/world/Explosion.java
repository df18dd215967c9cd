// Stand-in for the host (Minecraft): an explosion; it damages and pushes the entities around it (blocks are not broken).
package net.minecraft.world;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;

public class Explosion {
    private final World field_77287_j;
    private final Entity field_77283_e;
    private final double field_77284_b;
    private final double field_77285_c;
    private final double field_77282_d;
    private final float field_77280_f;

    public Explosion(World worldIn, Entity exploderIn, double xIn, double yIn, double zIn, float sizeIn, boolean causesFireIn, Explosion.Mode modeIn) {
        this.field_77287_j = worldIn;
        this.field_77283_e = exploderIn;
        this.field_77284_b = xIn;
        this.field_77285_c = yIn;
        this.field_77282_d = zIn;
        this.field_77280_f = sizeIn;
    }

    public void func_77278_a() {
        float reach = this.field_77280_f * 2.0F;
        AxisAlignedBB box = new AxisAlignedBB(field_77284_b - reach - 1, field_77285_c - reach - 1, field_77282_d - reach - 1,
                field_77284_b + reach + 1, field_77285_c + reach + 1, field_77282_d + reach + 1);
        List<Entity> list = field_77287_j.func_217357_a(Entity.class, box);
        for (Entity entity : list) {
            // Only the exploder is skipped; Minecraft also skips entities immune to explosions.
            if (entity == field_77283_e) continue;
            double dx = entity.func_226277_ct_() - field_77284_b;
            double dy = entity.func_226280_cw_() - field_77285_c;
            double dz = entity.func_226281_cx_() - field_77282_d;
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
            double scaled = dist / reach;
            if (scaled > 1.0D || dist == 0.0D) continue;
            // Impact ignores how exposed the entity is to the blast; Minecraft multiplies by that
            // exposure and cuts a living entity's push by blast protection.
            double impact = 1.0D - scaled;
            entity.func_70097_a(DamageSource.func_94539_a(this), (float) ((int) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D)));
            entity.func_213317_d(entity.func_213322_ci().func_72441_c(dx / dist * impact, dy / dist * impact, dz / dist * impact));
        }
    }

    public Entity func_94613_c() { return field_77283_e; }

    public double getX() { return field_77284_b; }

    public float getSize() { return field_77280_f; }

    public enum Mode {
        BREAK, DESTROY
    }
}
