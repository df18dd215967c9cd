// Stand-in for the host (Minecraft): a use outcome with its resulting value.
package net.minecraft.util;

public class ActionResult<T> {
    private final ActionResultType field_188399_a;
    private final T field_188400_b;

    public ActionResult(ActionResultType typeIn, T resultIn) {
        this.field_188399_a = typeIn;
        this.field_188400_b = resultIn;
    }

    public ActionResultType func_188397_a() { return field_188399_a; }

    public T func_188398_b() { return field_188400_b; }

    public static <T> ActionResult<T> func_226248_a_(T type) { return new ActionResult<>(ActionResultType.SUCCESS, type); }

    public static <T> ActionResult<T> func_226249_b_(T type) { return new ActionResult<>(ActionResultType.CONSUME, type); }

    public static <T> ActionResult<T> func_226250_c_(T type) { return new ActionResult<>(ActionResultType.PASS, type); }

    public static <T> ActionResult<T> func_226251_d_(T type) { return new ActionResult<>(ActionResultType.FAIL, type); }

    public static <T> ActionResult<T> func_233538_a_(T type, boolean isRemote) {
        return isRemote ? func_226248_a_(type) : func_226249_b_(type);
    }
}
