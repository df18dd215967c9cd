/*
 * A sword on the chakra iron tier that launches its user. Using it on the server sets an item
 * cooldown and replaces the player's motion with a push along the look direction scaled by
 * velocity, plus a fixed lift. Its render method from IBackItem draws the stack with a fixed
 * transform relative to the entity.
 */
package com.dalronor.benarutomod.items.tools;

import api.dalronor.benarutomod.enums.tier.BeNMItemTier;
import api.dalronor.benarutomod.items.IBackItem;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.dalronor.benarutomod.BeNM;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.world.World;

public class KatanaItem extends SwordItem implements IBackItem
{
    /**
     * Ticks for which the cooldown tracker blocks every stack of this item after a launch.
     */
    private int cooldown;
    /**
     * Launch speed scale, multiplied into each motion component.
     */
    private float velocity;

    public KatanaItem(int attackDamageIn, float attackSpeedIn, int cooldown, float velocity)
    {
        super(BeNMItemTier.CHAKRA_IRON, attackDamageIn, attackSpeedIn, new Properties().func_200916_a(BeNM.TAB));

        this.cooldown = cooldown;
        this.velocity = velocity;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
    {
        ItemStack stack = playerIn.func_184586_b(handIn);

        if (!worldIn.field_72995_K)
        {
            playerIn.func_184811_cZ().func_185145_a(this, this.cooldown);

            //Launch player.
            float yaw = playerIn.field_70177_z;
            float pitch = playerIn.field_70125_A;
            double mx;
            double mz;
            double my;
            // Degrees turn into radians; yaw 0 and pitch 0 give mx 0, mz velocity and my 0, while
            // looking straight down (pitch 90) gives my = -velocity.
            mx = -MathHelper.func_76126_a(yaw / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(pitch / 180.0F * (float) Math.PI)
                    * velocity;
            mz = MathHelper.func_76134_b(yaw / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(pitch / 180.0F * (float) Math.PI)
                    * velocity;
            my = -MathHelper.func_76126_a(pitch / 180.0F * (float) Math.PI) * velocity;

            // Sets rather than adds motion; with yaw and pitch 0 and velocity 2 the player moves
            // at (0, 0.5, 2).
            playerIn.func_213293_j(mx, my + 0.5, mz);

            // Flags the motion as changed so the server sends it to the player's client.
            playerIn.field_70133_I = true;
        }

        return ActionResult.func_233538_a_(stack, worldIn.field_72995_K);
    }

    @Override
    public void render(ItemStack stackIn, MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int packedLightIn,
            LivingEntity entityIn, float limbSwing, float limbSwingAmount, float partialTicksIn, float ageInTicks,
            float netHeadYaw, float headPitch)
    {
        matrixStack.func_227860_a_();

        // The first branch tilts the model 0.5 radians about X, as the false flag means radians,
        // and raises it by 0.25.
        if (entityIn.func_213453_ef())
        {
            Quaternion quaternion = new Quaternion(0.5F, 0, 0, false);
            matrixStack.func_227861_a_(0, 0.25f, 0);
            matrixStack.func_227863_a_(quaternion);
        }
        else
        {
            matrixStack.func_227861_a_(0, 0, 0d);
            Quaternion quaternion = new Quaternion(0, 0, 0, false);
            matrixStack.func_227863_a_(quaternion);
        }

        // Stretches the model 1.4 times along Z, then shifts it up 0.59 and out 0.12 in that
        // scaled space.
        matrixStack.func_227862_a_(1F, 1F, 1.4F);
        matrixStack.func_227861_a_(0, 0.59, 0.12);

        Minecraft.func_71410_x()
                .func_175599_af()
                .func_229110_a_(stackIn, ItemCameraTransforms.TransformType.FIXED, packedLightIn,
                        OverlayTexture.field_229196_a_, matrixStack, bufferIn);

        // Pops the push at the top so these transforms do not leak into later rendering.
        matrixStack.func_227865_b_();
    }
}
