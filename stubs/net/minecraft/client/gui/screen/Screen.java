// Stand-in for the host (Minecraft): a GUI screen; keeps its buttons and listeners and passes input and rendering to them.
package net.minecraft.client.gui.screen;

import java.util.List;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui implements IGuiEventListener, IRenderable {
    protected final ITextComponent field_230704_d_;
    protected final List<IGuiEventListener> field_230705_e_ = Lists.newArrayList();
    protected Minecraft field_230706_i_;
    public int field_230708_k_;
    public int field_230709_l_;
    protected final List<Widget> field_230710_m_ = Lists.newArrayList();
    public boolean field_230711_n_;
    protected FontRenderer field_230712_o_;
    private IGuiEventListener focused;

    protected Screen(ITextComponent titleIn) {
        this.field_230704_d_ = titleIn;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        for (Widget button : Lists.newArrayList(this.field_230710_m_)) {
            button.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        }
    }

    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        // Tab (key 258) does not move focus between listeners here, as it does in the game.
        if (keyCode == 256 && this.func_231178_ax__()) {
            this.func_231175_as__();
            return true;
        }
        return this.focused != null && this.focused.func_231046_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        // A left click here does not start a drag, unlike the game, which also marks the screen as
        // dragging.
        for (IGuiEventListener listener : Lists.newArrayList(this.field_230705_e_)) {
            if (listener.func_231044_a_(mouseX, mouseY, button)) {
                this.focused = listener;
                return true;
            }
        }
        return false;
    }

    public boolean func_231178_ax__() {
        return true;
    }

    public void func_231175_as__() {
        this.field_230706_i_.func_147108_a(null);
    }

    protected <T extends Widget> T func_230480_a_(T button) {
        this.field_230710_m_.add(button);
        return this.func_230481_d_(button);
    }

    protected <T extends IGuiEventListener> T func_230481_d_(T listener) {
        this.field_230705_e_.add(listener);
        return listener;
    }

    /**
     * The game draws the tooltip; this stub draws nothing.
     */
    public void func_238652_a_(MatrixStack matrixStack, ITextComponent text, int mouseX, int mouseY) {
    }

    public final void func_231158_b_(Minecraft minecraft, int width, int height) {
        this.field_230706_i_ = minecraft;
        this.field_230712_o_ = minecraft.field_71466_p;
        this.field_230708_k_ = width;
        this.field_230709_l_ = height;
        this.field_230710_m_.clear();
        this.field_230705_e_.clear();
        this.focused = null;
        this.func_231160_c_();
    }

    protected void func_231160_c_() {
    }

    public void func_231023_e_() {
    }

    public void func_231164_f_() {
    }

    public boolean func_231177_au__() {
        return true;
    }
}
