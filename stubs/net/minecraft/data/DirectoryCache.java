// Stand-in for the host (Minecraft): what a data run wrote (no cache file is kept).
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DirectoryCache {
    private final List<Path> written = new ArrayList<>();

    public DirectoryCache(Path outputFolder) {
    }

    public void recordWritten(Path path) {
        written.add(path);
    }

    /** The files written in this run. */
    public List<Path> getWritten() {
        return written;
    }
}
