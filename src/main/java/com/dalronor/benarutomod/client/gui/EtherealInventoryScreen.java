/*
 * Draws a fixed 175 by 107 container screen showing a background texture, a centred title, the
 * player's name, and a preview of a clone entity owned by the player. Each background draw builds
 * a new clone in the client world, sets its owner to the player and passes it to InventoryScreen's
 * entity renderer. The look offsets come from mouse coordinates that func_230430_a_ stores only
 * after super has drawn. The preview therefore follows the cursor one frame behind.
 */
package com.dalronor.benarutomod.client.gui;

import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.dalronor.benarutomod.container.EtherealInventoryContainer;
import com.dalronor.benarutomod.init.minecraft.EntityInit;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EtherealInventoryScreen extends ContainerScreen<EtherealInventoryContainer>
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("benarutomod", "textures/gui/container/ethereal_inventory.png");
    private float oldMouseX;
    private float oldMouseY;

    public EtherealInventoryScreen(EtherealInventoryContainer container, PlayerInventory inventory, ITextComponent title)
    {
        super(container, null, title);
        this.field_146999_f = 175;
        this.field_147000_g = 107;
    }

    @Override
    protected void func_230451_b_(MatrixStack matrixStack, int x, int y)
    {
        // x is (175 - text width) / 2, so a 55-wide title starts at 60. y is centred the same way
        // against the font's field_78288_b.
        this.field_230712_o_.func_238421_b_(matrixStack, this.field_230704_d_.getString(), (this.field_146999_f - this.field_230712_o_.func_78256_a(this.field_230704_d_.getString())) / 2, (this.field_147000_g - this.field_230712_o_.field_78288_b) / 2, 69273426);
        // The fixed position puts the name at x 122 and y 107 - 96 + 2 = 13.
        this.field_230712_o_.func_238421_b_(matrixStack, this.field_230706_i_.field_71439_g.func_145748_c_().func_150261_e(), 122, this.field_147000_g - 96 + 2, 69273426);
    }

    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y)
    {
        this.field_230706_i_.field_71446_o.func_110577_a(TEXTURE);
        this.field_230706_i_.field_71456_v.func_238474_b_(matrixStack, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
        // Temporary clone owned by the player, rendered as the player preview
        AbstractCloneEntity playerClone = new AbstractCloneEntity(EntityInit.BASIC_CLONE.get(), this.field_230706_i_.field_71441_e)
        {
            @Override
            public int getPoofTimer()
            {
                return -1;
            }
        };

        // The owner id is the player's func_110124_au value.
        playerClone.setOwnerID(this.field_230706_i_.field_71439_g.func_110124_au());
        // The clone is drawn at the origin plus 88 and 75 with scale 5. Its look offsets are (left
        // + 51 - mouseX) and (top + 25 - mouseY); with left 100 and a stored mouseX of 200, that
        // gives -49.
        InventoryScreen.func_228187_a_(this.field_147003_i + 88, this.field_147009_r + 75, 5, (float) (this.field_147003_i + 51) - this.oldMouseX, (float) (this.field_147009_r + 75 - 50) - this.oldMouseY, playerClone);
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        // These are stored as floats for the next background draw.
        this.oldMouseX = mouseX;
        this.oldMouseY = mouseY;
    }

    @Override
    public boolean func_231177_au__()
    {
        return false;
    }
}
