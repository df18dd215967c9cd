// Stand-in for the host (Minecraft): a marker on a map.
package net.minecraft.world.storage;

public class MapDecoration {
    public enum Type {
        PLAYER(false), FRAME(false), RED_MARKER(false), BLUE_MARKER(false), TARGET_X(false), TARGET_POINT(false),
        PLAYER_OFF_MAP(false), PLAYER_OFF_LIMITS(false), MANSION(5393476), MONUMENT(3830373), BANNER_WHITE(false),
        BANNER_ORANGE(false), BANNER_MAGENTA(false), BANNER_LIGHT_BLUE(false), BANNER_YELLOW(false), BANNER_LIME(false),
        BANNER_PINK(false), BANNER_GRAY(false), BANNER_LIGHT_GRAY(false), BANNER_CYAN(false), BANNER_PURPLE(false),
        BANNER_BLUE(false), BANNER_BROWN(false), BANNER_GREEN(false), BANNER_RED(false), BANNER_BLACK(false), RED_X(false);

        private final int mapColor;

        Type(boolean unused) {
            this.mapColor = -1;
        }

        Type(int mapColor) {
            this.mapColor = mapColor;
        }

        public byte func_191163_a() { return (byte) this.ordinal(); }

        public boolean func_191162_c() { return mapColor >= 0; }

        public int func_191161_d() { return mapColor; }
    }
}
