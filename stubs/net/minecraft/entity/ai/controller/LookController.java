// Stand-in for the host (Minecraft): where a mob wants to look (kept, not applied).
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class LookController {
    protected final MobEntity field_75659_a;
    protected double field_75656_e;
    protected double field_75653_f;
    protected double field_75654_g;
    protected boolean field_75655_d;

    public LookController(MobEntity mob) {
        this.field_75659_a = mob;
    }

    public void func_75651_a(Entity entityIn, float deltaYaw, float deltaPitch) {
        this.field_75656_e = entityIn.func_226277_ct_();
        this.field_75653_f = entityIn.func_226280_cw_();
        this.field_75654_g = entityIn.func_226281_cx_();
        this.field_75655_d = true;
    }
}
