// Stand-in for the host (Forge): what data providers are given to check existing resources (no check is made here).
package net.minecraftforge.common.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ExistingFileHelper {
    private final List<Path> existingPacks;
    private final boolean enable;

    public ExistingFileHelper(Collection<Path> existingPacks, boolean enable) {
        this.existingPacks = new ArrayList<>(existingPacks);
        this.enable = enable;
    }

    public boolean isEnabled() {
        return enable;
    }

    public List<Path> getExistingPacks() {
        return existingPacks;
    }
}
