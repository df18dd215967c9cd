package api.dalronor.benarutomod.items;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

/**
 * Back-slot item hook; both methods default to doing nothing, so an implementer overrides only
 * what it needs.
 */
public interface IBackItem {
    /**
     * Called to render this item on the Player's back.
     */
    default void render(ItemStack stackIn, MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int packedLightIn, LivingEntity entityIn, float limbSwing, float limbSwingAmount, float partialTicksIn, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    /**
     * Called whenever this item is in the Player's back slot.
     */
    default void onBackTick(ItemStack stackIn, LivingEntity entityIn) {
    }
}
