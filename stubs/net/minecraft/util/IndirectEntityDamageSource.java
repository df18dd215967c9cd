// Stand-in for the host (Minecraft): damage dealt through a projectile: the projectile is the immediate source, its shooter the true one.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class IndirectEntityDamageSource extends EntityDamageSource {
    private final Entity field_76387_p;

    public IndirectEntityDamageSource(String damageTypeIn, Entity source, Entity indirectEntityIn) {
        super(damageTypeIn, source);
        this.field_76387_p = indirectEntityIn;
    }

    @Override
    public Entity func_76364_f() { return this.field_76386_o; }

    @Override
    public Entity func_76346_g() { return this.field_76387_p; }
}
