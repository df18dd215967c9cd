// Stand-in for the host (Curios): the capability of an item stack that can be worn in a curio slot.
package top.theillusivec4.curios.api.type.capability;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.LivingEntity;

public interface ICurio {
    default void curioTick(String identifier, int index, LivingEntity livingEntity) {
    }

    default boolean canRender(String identifier, int index, LivingEntity livingEntity) {
        return false;
    }

    default void render(String identifier, int index, MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int light,
            LivingEntity livingEntity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
            float netHeadYaw, float headPitch) {
    }
}
