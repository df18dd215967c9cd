// Stand-in for the host (Minecraft/Forge): the in-game overlay; drawing it posts Forge's overlay events (nothing is drawn).
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class IngameGui extends AbstractGui {
    protected final Minecraft field_73839_d;

    public IngameGui(Minecraft mcIn) {
        this.field_73839_d = mcIn;
    }

    /**
     * Posts only the ALL Pre and Post events and draws nothing, where the game draws the hotbar,
     * health and other overlay parts.
     */
    public void func_238445_a_(MatrixStack matrixStack, float partialTicks) {
        RenderGameOverlayEvent parent = new RenderGameOverlayEvent(matrixStack, partialTicks, this.field_73839_d.func_228018_at_());
        if (MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(matrixStack, parent, RenderGameOverlayEvent.ElementType.ALL))) return;
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(matrixStack, parent, RenderGameOverlayEvent.ElementType.ALL));
    }
}
