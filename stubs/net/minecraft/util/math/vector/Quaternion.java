// Stand-in for the host (Minecraft): a rotation quaternion; transforms are not computed here, so it keeps no components.
package net.minecraft.util.math.vector;

public final class Quaternion {
    public Quaternion(Vector3f axis, float angle, boolean degrees) {
    }

    public Quaternion(float xAngle, float yAngle, float zAngle, boolean degrees) {
    }
}
