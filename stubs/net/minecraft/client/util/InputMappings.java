// Stand-in for the host (Minecraft): keyboard and mouse inputs by type and code.
package net.minecraft.client.util;

import java.util.HashMap;
import java.util.Map;

public class InputMappings {
    public static InputMappings.Input func_197954_a(int keyCode, int scanCode) {
        return keyCode == -1 ? InputMappings.Type.SCANCODE.func_197944_a(scanCode) : InputMappings.Type.KEYSYM.func_197944_a(keyCode);
    }

    public static final class Input {
        private final InputMappings.Type type;
        private final int keyCode;

        private Input(InputMappings.Type type, int keyCode) {
            this.type = type;
            this.keyCode = keyCode;
        }

        /**
         * Gives the type and code, such as KEYSYM:65; vanilla returns the input's translation key
         * name instead.
         */
        @Override
        public String toString() {
            return this.type + ":" + this.keyCode;
        }
    }

    public enum Type {
        KEYSYM, SCANCODE;

        private final Map<Integer, InputMappings.Input> inputs = new HashMap<>();

        public InputMappings.Input func_197944_a(int keyCode) {
            return this.inputs.computeIfAbsent(keyCode, code -> new InputMappings.Input(this, code));
        }
    }
}
