// Stand-in for the host (Minecraft/Forge): handles a key event: the open screen first, then key binding state, then Forge's KeyInputEvent.
package net.minecraft.client;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

public class KeyboardListener {
    private final Minecraft field_197972_a;

    public KeyboardListener(Minecraft mcIn) {
        this.field_197972_a = mcIn;
    }

    public void func_197961_a(long windowPointer, int key, int scanCode, int action, int modifiers) {
        InputMappings.Input input = InputMappings.func_197954_a(key, scanCode);
        Screen screen = this.field_197972_a.field_71462_r;
        if (screen != null && action != 0 && screen.func_231046_a_(key, scanCode, modifiers)) {
            return;
        }
        if (screen == null || screen.field_230711_n_) {
            if (action == 0) {
                KeyBinding.func_197980_a(input, false);
            } else {
                KeyBinding.func_197980_a(input, true);
                KeyBinding.func_197981_a(input);
            }
        }
        // The event is posted empty, whereas Forge's event carries the key, scan code, action and
        // modifiers.
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }
}
