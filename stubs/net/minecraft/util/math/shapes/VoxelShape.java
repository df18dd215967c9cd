// Stand-in for the host (Minecraft): a block shape, kept as one box in block units (or empty).
package net.minecraft.util.math.shapes;

import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
    private final AxisAlignedBB box;

    VoxelShape(AxisAlignedBB box) {
        this.box = box;
    }

    /** Whether the shape covers the whole block face on the given side. */
    public boolean coversFace(Direction side) {
        if (box == null) return false;
        boolean x = box.field_72340_a <= 0 && box.field_72336_d >= 1, y = box.field_72338_b <= 0 && box.field_72337_e >= 1,
                z = box.field_72339_c <= 0 && box.field_72334_f >= 1;
        switch (side) {
            case UP: return box.field_72337_e >= 1 && x && z;
            case DOWN: return box.field_72338_b <= 0 && x && z;
            case NORTH: return box.field_72339_c <= 0 && x && y;
            case SOUTH: return box.field_72334_f >= 1 && x && y;
            case WEST: return box.field_72340_a <= 0 && y && z;
            default: return box.field_72336_d >= 1 && y && z;
        }
    }
}
