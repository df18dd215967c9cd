// Stand-in for the host (Minecraft): the player inventory screen; only its entity preview helper is used.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;

public class InventoryScreen {
    private static final IVertexBuilder NO_DRAW = new IVertexBuilder() {
    };

    public static void func_228187_a_(int posX, int posY, int scale, float mouseX, float mouseY, LivingEntity livingEntity) {
        MatrixStack matrixStack = new MatrixStack();
        matrixStack.func_227861_a_(posX, posY, 1000.0D);
        matrixStack.func_227862_a_((float) scale, (float) scale, (float) scale);
        float yaw = livingEntity.field_70177_z;
        float pitch = livingEntity.field_70125_A;
        livingEntity.field_70177_z = 180.0F + (float) Math.atan(mouseX / 40.0F) * 40.0F;
        livingEntity.field_70125_A = -(float) Math.atan(mouseY / 40.0F) * 20.0F;
        // The vertices go to a builder that throws them away; the game also sets body and head yaw
        // and rotates the stack before drawing.
        Minecraft.func_71410_x().func_175598_ae().func_229084_a_(livingEntity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, matrixStack, renderType -> NO_DRAW, 15728880);
        livingEntity.field_70177_z = yaw;
        livingEntity.field_70125_A = pitch;
    }
}
