package com.dalronor.benarutomod.client.render.model.armor;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/**
 * The Akatsuki cloak: a long coat over the body reaching the knees, wide sleeves and a high
 * collar; the head is left bare.
 */
public class AkatsukiCloakModel extends BipedModel<LivingEntity> {

    public AkatsukiCloakModel() {
        // The 64x64 sheet is needed because the 20-high body box at (0, 16) reaches down to row
        // 40.
        super(0.0F, 0.0F, 64, 64);

        // Hiding the head part is what keeps the head bare.
        this.field_78116_c.field_78806_j = false;

        // The collar stands around the neck, so it goes on the headwear part, which follows the
        // head.
        this.field_178720_f = new ModelRenderer(this);
        this.field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
        // At 9 wide, the collar stands half a pixel out from each side of the 8-wide head.
        this.field_178720_f.func_78784_a(32, 0).func_228303_a_(-4.5F, -3.0F, -4.5F, 9.0F, 3.0F, 9.0F, 0.0F, false);

        this.field_78115_e = new ModelRenderer(this);
        this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
        // At 20 pixels instead of 12, the coat runs 8 pixels down over the legs; it is grown by
        // 0.6 to sit outside them.
        this.field_78115_e.func_78784_a(0, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 20.0F, 4.0F, 0.6F, false);

        this.field_178723_h = new ModelRenderer(this);
        this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.field_178723_h.func_78784_a(24, 16).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.6F, false);

        this.field_178724_i = new ModelRenderer(this);
        this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
        // Mirrored and starting at x -1, so the left sleeve grows outward from its pivot at x 5.
        this.field_178724_i.func_78784_a(24, 16).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.6F, true);
    }
}
