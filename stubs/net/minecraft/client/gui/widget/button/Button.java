// Stand-in for the host (Minecraft): a button that calls its IPressable when pressed.
package net.minecraft.client.gui.widget.button;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

public class Button extends AbstractButton {
    public static final Button.ITooltip field_238486_s_ = (button, matrixStack, mouseX, mouseY) -> {
    };
    protected final Button.IPressable field_230697_t_;

    public Button(int x, int y, int width, int height, ITextComponent title, Button.IPressable pressedAction) {
        this(x, y, width, height, title, pressedAction, field_238486_s_);
    }

    public Button(int x, int y, int width, int height, ITextComponent title, Button.IPressable pressedAction, Button.ITooltip onTooltip) {
        super(x, y, width, height, title);
        // The tooltip callback is dropped, so it is never called, unlike the game.
        this.field_230697_t_ = pressedAction;
    }

    @Override
    public void func_230930_b_() {
        this.field_230697_t_.onPress(this);
    }

    public interface IPressable {
        void onPress(Button button);
    }

    public interface ITooltip {
        void onTooltip(Button button, MatrixStack matrixStack, int mouseX, int mouseY);
    }
}
