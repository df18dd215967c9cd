// Stand-in for the host (Forge): tells data providers whether a resource exists in the given resource roots.
package net.minecraftforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class ExistingFileHelper {
    private final List<Path> roots;
    private final boolean enable;

    public ExistingFileHelper(Collection<Path> existingPacks, boolean enable) {
        this.roots = new ArrayList<>(existingPacks);
        this.enable = enable;
    }

    public boolean isEnabled() {
        return enable;
    }

    /** Whether <root>/<data|assets>/<namespace>/<prefix>/<path><suffix> exists in one of the roots (always true when disabled). */
    public boolean exists(ResourceLocation loc, boolean data, String pathSuffix, String pathPrefix) {
        if (!enable) {
            return true;
        }
        String rel = (data ? "data/" : "assets/") + loc.func_110624_b() + "/" + pathPrefix + "/" + loc.func_110623_a() + pathSuffix;
        for (Path root : roots) {
            if (Files.exists(root.resolve(rel))) {
                return true;
            }
        }
        return false;
    }
}
