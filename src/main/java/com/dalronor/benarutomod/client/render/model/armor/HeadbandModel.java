package com.dalronor.benarutomod.client.render.model.armor;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/**
 * The forehead protector: a band around the head with the metal plate on the forehead, on the
 * headwear part, which the armor item shows only in the head slot.
 */
public class HeadbandModel extends BipedModel<LivingEntity> {

    public HeadbandModel(float modelSize) {
        // The band is grown by 0.3 more than the plate. Its front face is at -4.3 - modelSize and
        // the plate's at -4.8 - modelSize, so the plate stays half a pixel further out.
        super(modelSize);

        // The headwear part is replaced, so only the band and the plate show on it.
        this.field_178720_f = new ModelRenderer(this);
        this.field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
        // The band: 2 pixels high, just outside the head, 2 pixels below its top.
        this.field_178720_f.func_78784_a(0, 0).func_228303_a_(-4.0F, -7.0F, -4.0F, 8.0F, 2.0F, 8.0F, modelSize + 0.3F, false);
        // The plate: 6x3, in front of the band.
        this.field_178720_f.func_78784_a(0, 10).func_228303_a_(-3.0F, -7.5F, -4.8F, 6.0F, 3.0F, 1.0F, modelSize, false);
    }
}
