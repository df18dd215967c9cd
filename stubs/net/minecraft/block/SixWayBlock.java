// Stand-in for the host (Minecraft): a block with one flag per side.
package net.minecraft.block;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;

public class SixWayBlock extends Block {
    public static final BooleanProperty field_196488_a = BooleanProperty.func_177716_a("north");
    public static final BooleanProperty field_196490_b = BooleanProperty.func_177716_a("east");
    public static final BooleanProperty field_196492_c = BooleanProperty.func_177716_a("south");
    public static final BooleanProperty field_196495_y = BooleanProperty.func_177716_a("west");
    public static final BooleanProperty field_196496_z = BooleanProperty.func_177716_a("up");
    public static final BooleanProperty field_196498_A = BooleanProperty.func_177716_a("down");
    public static final Map<Direction, BooleanProperty> field_196491_B;

    static {
        Map<Direction, BooleanProperty> map = new EnumMap<>(Direction.class);
        map.put(Direction.NORTH, field_196488_a);
        map.put(Direction.EAST, field_196490_b);
        map.put(Direction.SOUTH, field_196492_c);
        map.put(Direction.WEST, field_196495_y);
        map.put(Direction.UP, field_196496_z);
        map.put(Direction.DOWN, field_196498_A);
        field_196491_B = Collections.unmodifiableMap(map);
    }

    /**
     * This takes no apothem and builds no shapes, unlike Minecraft's constructor, which derives a
     * shape for each flag combination from it.
     */
    protected SixWayBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
