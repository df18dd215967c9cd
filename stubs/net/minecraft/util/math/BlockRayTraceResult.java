// Stand-in for the host (Minecraft): a hit on a block face (or a miss).
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult extends RayTraceResult {
    private final Direction face;
    private final BlockPos pos;
    private final boolean isMiss;

    public BlockRayTraceResult(Vector3d hitVec, Direction face, BlockPos pos, boolean inside) {
        this(false, hitVec, face, pos, inside);
    }

    /**
     * Drops the inside flag in this stub, while the game keeps it and reports it through its own
     * accessor.
     */
    private BlockRayTraceResult(boolean isMiss, Vector3d hitVec, Direction face, BlockPos pos, boolean inside) {
        super(hitVec);
        this.isMiss = isMiss;
        this.face = face;
        this.pos = pos;
    }

    public static BlockRayTraceResult func_216352_a(Vector3d hitVec, Direction face, BlockPos pos) {
        return new BlockRayTraceResult(true, hitVec, face, pos, false);
    }

    public BlockPos func_216350_a() { return pos; }

    public Direction func_216354_b() { return face; }

    @Override
    public RayTraceResult.Type func_216346_c() { return isMiss ? RayTraceResult.Type.MISS : RayTraceResult.Type.BLOCK; }
}
