package com.dalronor.benarutomod.client.render.model.armor;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/**
 * Anbu gear: the animal mask in front of the face (headwear part) and the chest plate over the body
 * part. The armor item shows only the part of the slot being drawn.
 */
public class AnbuModel extends BipedModel<LivingEntity> {

    public AnbuModel(float modelSize) {
        // modelSize grows every box the parent builds; the boxes below add it again themselves.
        super(modelSize);

        // The mask covers the face, half a pixel in front of it, with a snout.
        this.field_178720_f = new ModelRenderer(this);
        this.field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
        this.field_178720_f.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.5F, 8.0F, 8.0F, 1.0F, modelSize, false);
        // The snout spans z -6 to -4, ahead of the mask, and is centred 3 wide on the nose.
        this.field_178720_f.func_78784_a(18, 0).func_228303_a_(-1.5F, -4.0F, -6.0F, 3.0F, 2.0F, 2.0F, modelSize, false);

        this.field_78115_e = new ModelRenderer(this);
        this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
        // Half a pixel more than modelSize, so the plate stands out from the body.
        this.field_78115_e.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, modelSize + 0.5F, false);
    }
}
