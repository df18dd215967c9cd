// Stand-in for the host (Minecraft): what a ray or projectile hit.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
    /**
     * Unlike Minecraft, the hit vector is not kept.
     */
    protected RayTraceResult(Vector3d hitVec) {
    }

    public abstract RayTraceResult.Type func_216346_c();

    public enum Type {
        MISS, BLOCK, ENTITY
    }
}
