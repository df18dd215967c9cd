// Stand-in for the host (Minecraft): a marker on a map; only the marker type the mod uses, with the game's icon id.
package net.minecraft.world.storage;

public class MapDecoration {
    public enum Type {
        BANNER_PURPLE(20);

        private final byte icon;

        Type(int icon) {
            this.icon = (byte) icon;
        }

        public byte func_191163_a() { return this.icon; }
    }
}
