// Stand-in for the host (Minecraft): a boss bar's name, colour, style and fill.
package net.minecraft.world;

import java.util.UUID;
import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
    private final UUID field_186756_h;
    protected ITextComponent field_186745_a;
    protected float field_186750_b;
    protected BossInfo.Color field_186751_c;
    protected BossInfo.Overlay field_186752_d;
    protected boolean field_186753_e;
    protected boolean field_186754_f;
    protected boolean field_186755_g;

    public BossInfo(UUID uniqueIdIn, ITextComponent nameIn, BossInfo.Color colorIn, BossInfo.Overlay overlayIn) {
        this.field_186756_h = uniqueIdIn;
        this.field_186745_a = nameIn;
        this.field_186751_c = colorIn;
        this.field_186752_d = overlayIn;
        this.field_186750_b = 1.0F;
    }

    public float func_186738_f() { return field_186750_b; }

    public void func_186735_a(float percentIn) { this.field_186750_b = percentIn; }

    public BossInfo func_186741_a(boolean darkenSkyIn) {
        this.field_186753_e = darkenSkyIn;
        return this;
    }

    public BossInfo func_186743_c(boolean createFogIn) {
        this.field_186755_g = createFogIn;
        return this;
    }

    public enum Color {
        PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
    }

    public enum Overlay {
        PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20
    }
}
