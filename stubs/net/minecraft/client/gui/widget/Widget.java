// Stand-in for the host (Minecraft): a GUI widget with position, size, hover, active and visible state; clicks inside it call onClick.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui implements IRenderable, IGuiEventListener {
    protected int field_230688_j_;
    protected int field_230689_k_;
    public int field_230690_l_;
    public int field_230691_m_;
    protected boolean field_230692_n_;
    public boolean field_230693_o_ = true;
    public boolean field_230694_p_ = true;

    public Widget(int x, int y, int width, int height, ITextComponent title) {
        this.field_230690_l_ = x;
        this.field_230691_m_ = y;
        this.field_230688_j_ = width;
        this.field_230689_k_ = height;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        if (this.field_230694_p_) {
            this.field_230692_n_ = this.inside(mouseX, mouseY);
            this.func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    /**
     * The game draws the widget's texture and label here; this stub draws nothing.
     */
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
    }

    public void func_230982_a_(double mouseX, double mouseY) {
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        if (this.field_230693_o_ && this.field_230694_p_ && this.func_230987_a_(button) && this.func_230992_c_(mouseX, mouseY)) {
            // No click sound is played here, unlike the game.
            this.func_230982_a_(mouseX, mouseY);
            return true;
        }
        return false;
    }

    protected boolean func_230987_a_(int button) {
        return button == 0;
    }

    protected boolean func_230992_c_(double mouseX, double mouseY) {
        return this.field_230693_o_ && this.field_230694_p_ && this.inside(mouseX, mouseY);
    }

    private boolean inside(double mouseX, double mouseY) {
        return mouseX >= this.field_230690_l_ && mouseY >= this.field_230691_m_ && mouseX < this.field_230690_l_ + this.field_230688_j_ && mouseY < this.field_230691_m_ + this.field_230689_k_;
    }

    /**
     * The game also counts a focused widget as hovered; here only the mouse position counts.
     */
    public boolean func_230449_g_() {
        return this.field_230692_n_;
    }
}
