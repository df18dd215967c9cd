// Stand-in for the host (Minecraft): an integer x/y/z triple, the base of BlockPos.
package net.minecraft.util.math.vector;

public class Vector3i implements Comparable<Vector3i> {
    private final int x;
    private final int y;
    private final int z;

    public Vector3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() { return x; }

    public int func_177956_o() { return y; }

    public int func_177952_p() { return z; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Vector3i)) return false;
        Vector3i v = (Vector3i) o;
        return x == v.x && y == v.y && z == v.z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public int compareTo(Vector3i o) {
        if (y != o.y) return y - o.y;
        return z != o.z ? z - o.z : x - o.x;
    }

    /**
     * Prints [x, y, z]; Minecraft prints ClassName{x=1, y=2, z=3} instead.
     */
    @Override
    public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
