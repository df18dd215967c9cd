// Stand-in for the host (Minecraft): one part of a data run (recipes, tags, ...).
package net.minecraft.data;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

public interface IDataProvider {
    void func_200398_a(DirectoryCache cache) throws IOException;

    String func_200397_b();

    /** Writes json (maps, lists, strings, ...) pretty printed to path, unless the file already holds exactly that. */
    static void save(DirectoryCache cache, Object json, Path path) throws IOException {
        byte[] bytes = SimpleJson.write(json).getBytes(StandardCharsets.UTF_8);
        // The game compares cached SHA-1 hashes, not file bytes.
        if (!Files.exists(path) || !Arrays.equals(Files.readAllBytes(path), bytes)) {
            Files.createDirectories(path.getParent());
            Files.write(path, bytes);
        }
        cache.recordWritten(path);
    }
}
