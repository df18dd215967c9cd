// Stand-in for the host (Minecraft): what dealt some damage: its damage type, and for entity damage the true
// and the immediate source.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.Explosion;

public class DamageSource {
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    /**
     * These sources carry no flags in this stub; the game marks fire, in-wall and fall damage as
     * bypassing armour, and fire damage as fire.
     */
    public static final DamageSource field_76370_b = new DamageSource("onFire");
    public static final DamageSource field_76368_d = new DamageSource("inWall");
    public static final DamageSource field_76379_h = new DamageSource("fall");

    public final String field_76373_n;
    private boolean isDamageAllowedInCreativeMode;

    public DamageSource(String damageTypeIn) { this.field_76373_n = damageTypeIn; }

    public static DamageSource func_76358_a(LivingEntity mob) { return new EntityDamageSource("mob", mob); }

    public static DamageSource func_76356_a(Entity source, Entity indirectEntityIn) {
        return new IndirectEntityDamageSource("thrown", source, indirectEntityIn);
    }

    public static DamageSource func_94539_a(Explosion explosionIn) {
        Entity exploder = explosionIn == null ? null : explosionIn.func_94613_c();
        return exploder != null ? new EntityDamageSource("explosion.player", exploder) : new DamageSource("explosion");
    }

    public Entity func_76364_f() { return func_76346_g(); }

    public Entity func_76346_g() { return null; }

    public boolean func_76357_e() { return isDamageAllowedInCreativeMode; }

    @Override
    public String toString() { return "DamageSource (" + field_76373_n + ")"; }
}
