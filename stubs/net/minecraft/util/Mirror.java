// Stand-in for the host (Minecraft): a mirroring of a structure or block.
package net.minecraft.util;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public int func_185802_a(int rotationIn, int rotationCount) {
        int i = rotationCount / 2;
        int j = rotationIn > i ? rotationIn - rotationCount : rotationIn;
        switch (this) {
            case FRONT_BACK: return (rotationCount - j) % rotationCount;
            case LEFT_RIGHT: return (i - j + rotationCount) % rotationCount;
            default: return rotationIn;
        }
    }
}
