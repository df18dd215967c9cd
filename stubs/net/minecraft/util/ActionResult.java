// Stand-in for the host (Minecraft): a use outcome; nothing reads its type or value back, so it keeps neither.
package net.minecraft.util;

public class ActionResult<T> {
    private ActionResult() {
    }

    public static <T> ActionResult<T> func_226248_a_(T type) { return new ActionResult<>(); }

    public static <T> ActionResult<T> func_226249_b_(T type) { return new ActionResult<>(); }

    public static <T> ActionResult<T> func_226250_c_(T type) { return new ActionResult<>(); }

    public static <T> ActionResult<T> func_226251_d_(T type) { return new ActionResult<>(); }

    public static <T> ActionResult<T> func_233538_a_(T type, boolean isRemote) {
        return isRemote ? func_226248_a_(type) : func_226249_b_(type);
    }
}
