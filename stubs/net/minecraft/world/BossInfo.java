// Stand-in for the host (Minecraft): a boss bar's fill (its name, colour and style are not kept).
package net.minecraft.world;

import java.util.UUID;
import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
    protected float field_186750_b;

    public BossInfo(UUID uniqueIdIn, ITextComponent nameIn, BossInfo.Color colorIn, BossInfo.Overlay overlayIn) {
        this.field_186750_b = 1.0F;
    }

    public float func_186738_f() { return field_186750_b; }

    public void func_186735_a(float percentIn) { this.field_186750_b = percentIn; }

    /**
     * The flag is ignored here and below; Minecraft stores both.
     */
    public BossInfo func_186741_a(boolean darkenSkyIn) {
        return this;
    }

    public BossInfo func_186743_c(boolean createFogIn) {
        return this;
    }

    public enum Color {
        BLUE, RED, YELLOW
    }

    public enum Overlay {
        PROGRESS
    }
}
