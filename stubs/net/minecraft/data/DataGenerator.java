// Stand-in for the host (Minecraft): runs the data providers, writing under the output folder.
package net.minecraft.data;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DataGenerator {
    private static final Logger LOGGER = LogManager.getLogger();
    private final Path outputFolder;
    private final List<IDataProvider> providers = new ArrayList<>();

    /**
     * The input folders are dropped.
     */
    public DataGenerator(Path output, Collection<Path> input) {
        this.outputFolder = output;
    }

    public Path func_200391_b() {
        return outputFolder;
    }

    public void func_200390_a(IDataProvider provider) {
        providers.add(provider);
    }

    /**
     * No cache file is written afterwards, unlike the game.
     */
    public void func_200392_c() throws IOException {
        DirectoryCache cache = new DirectoryCache(outputFolder);
        for (IDataProvider provider : providers) {
            LOGGER.info("Starting provider: {}", provider.func_200397_b());
            provider.func_200398_a(cache);
        }
        LOGGER.info("Data run wrote {} files to {}", cache.getWritten().size(), outputFolder);
    }
}
