// Stand-in for the host (Minecraft): the game window (a fixed GUI-scaled size of 427x240).
package net.minecraft.client;

public final class MainWindow {
    private final int field_198131_r;
    private final int field_198132_s;

    public MainWindow(int scaledWidth, int scaledHeight) {
        this.field_198131_r = scaledWidth;
        this.field_198132_s = scaledHeight;
    }

    public int func_198107_o() {
        return this.field_198131_r;
    }

    public int func_198087_p() {
        return this.field_198132_s;
    }
}
