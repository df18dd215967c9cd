// Stand-in for the host (Minecraft): the six block faces.
package net.minecraft.util;

import net.minecraft.util.math.vector.Quaternion;

public enum Direction implements IStringSerializable {
    DOWN(1, -1, "down", 0, -1, 0),
    UP(0, -1, "up", 0, 1, 0),
    NORTH(3, 2, "north", 0, 0, -1),
    SOUTH(2, 0, "south", 0, 0, 1),
    WEST(5, 1, "west", -1, 0, 0),
    EAST(4, 3, "east", 1, 0, 0);

    private static final Direction[] BY_HORIZONTAL = {SOUTH, WEST, NORTH, EAST};
    private final int opposite;
    private final int horizontalIndex;
    private final String name;
    private final int x, y, z;

    Direction(int opposite, int horizontalIndex, String name, int x, int y, int z) {
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Direction func_176734_d() { return values()[opposite]; }

    /**
     * Returns up or down unchanged in this stub, where the game throws an IllegalStateException;
     * func_176735_f does the same.
     */
    public Direction func_176746_e() { return this.y != 0 ? this : func_176731_b(horizontalIndex + 1); }

    public Direction func_176735_f() { return this.y != 0 ? this : func_176731_b(horizontalIndex + 3); }

    public int func_82601_c() { return x; }

    public int func_96559_d() { return y; }

    public int func_82599_e() { return z; }

    public Quaternion func_229384_a_() {
        switch (this) {
            case DOWN: return new Quaternion(180.0F, 0.0F, 0.0F, true);
            case UP: return new Quaternion(0.0F, 0.0F, 0.0F, true);
            case NORTH: return new Quaternion(90.0F, 0.0F, 180.0F, true);
            case SOUTH: return new Quaternion(90.0F, 0.0F, 0.0F, true);
            case WEST: return new Quaternion(90.0F, 0.0F, 90.0F, true);
            default: return new Quaternion(90.0F, 0.0F, -90.0F, true);
        }
    }

    public static Direction func_176731_b(int horizontalIndex) { return BY_HORIZONTAL[Math.abs(horizontalIndex % 4)]; }

    public static Direction func_176733_a(double angle) { return func_176731_b((int) Math.floor(angle / 90.0D + 0.5D) & 3); }

    @Override
    public String func_176610_l() { return name; }

    @Override
    public String toString() { return name; }

}
