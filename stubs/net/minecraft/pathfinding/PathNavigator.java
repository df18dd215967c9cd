// Stand-in for the host (Minecraft): a mob's navigator (no path finding: no path is ever found).
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class PathNavigator {
    public PathNavigator(MobEntity entityIn, World worldIn) {
    }

    /**
     * Always null here; the game searches for a path.
     */
    public Path func_75494_a(Entity entityIn, int distance) {
        return null;
    }

    public boolean func_75497_a(Entity entityIn, double speedIn) {
        return false;
    }

}
