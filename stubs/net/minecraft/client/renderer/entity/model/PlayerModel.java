// Stand-in for the host (Minecraft): the player model, a humanoid with the outer skin layer.
package net.minecraft.client.renderer.entity.model;

import com.google.common.collect.Iterables;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends BipedModel<T> {
    public final ModelRenderer field_178734_a;
    public final ModelRenderer field_178732_b;
    public final ModelRenderer field_178733_c;
    public final ModelRenderer field_178731_d;
    public final ModelRenderer field_178730_v;

    public PlayerModel(float modelSize, boolean smallArmsIn) {
        super(RenderType::func_228644_e_, modelSize, 0.0F, 64, 64);
        // With slim arms, vanilla also rebuilds the right arm three wide and sets the arms and
        // sleeves at rotation point Y 2.5. This stub keeps the base right arm and uses 2.0 for all
        // of them.
        int arm = smallArmsIn ? 3 : 4;
        this.field_178724_i = part(32, 48, -1.0F, -2.0F, -2.0F, arm, 12, 4, modelSize, 5.0F, 2.0F);
        this.field_178734_a = part(48, 48, -1.0F, -2.0F, -2.0F, arm, 12, 4, modelSize + 0.25F, 5.0F, 2.0F);
        this.field_178732_b = part(40, 32, -3.0F, -2.0F, -2.0F, arm, 12, 4, modelSize + 0.25F, -5.0F, 2.0F);
        this.field_178722_k = part(16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize, 1.9F, 12.0F);
        this.field_178733_c = part(0, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize + 0.25F, 1.9F, 12.0F);
        this.field_178731_d = part(0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize + 0.25F, -1.9F, 12.0F);
        this.field_178730_v = part(16, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize + 0.25F, 0.0F, 0.0F);
    }

    @Override
    protected Iterable<ModelRenderer> func_225600_b_() {
        return Iterables.concat(super.func_225600_b_(), ImmutableList.of(this.field_178733_c, this.field_178731_d, this.field_178734_a, this.field_178732_b, this.field_178730_v));
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        this.field_178733_c.func_217177_a(this.field_178722_k);
        this.field_178731_d.func_217177_a(this.field_178721_j);
        this.field_178734_a.func_217177_a(this.field_178724_i);
        this.field_178732_b.func_217177_a(this.field_178723_h);
        this.field_178730_v.func_217177_a(this.field_78115_e);
    }
}
