// Stand-in for the host (Minecraft): a float vector; the axis constants make rotations (not computed here).
package net.minecraft.util.math.vector;

public final class Vector3f {
    public static final Vector3f field_229178_a_ = new Vector3f(-1.0F, 0.0F, 0.0F);
    public static final Vector3f field_229179_b_ = new Vector3f(1.0F, 0.0F, 0.0F);
    public static final Vector3f field_229180_c_ = new Vector3f(0.0F, -1.0F, 0.0F);
    public static final Vector3f field_229181_d_ = new Vector3f(0.0F, 1.0F, 0.0F);
    public static final Vector3f field_229182_e_ = new Vector3f(0.0F, 0.0F, -1.0F);
    /** Rotations are not computed here, so no components are kept. */
    public Vector3f(float x, float y, float z) {
    }

    public Quaternion func_229187_a_(float degrees) { return new Quaternion(this, degrees, true); }
}
