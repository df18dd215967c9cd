// Stand-in for the host (Forge): the loaded mods and mod files.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
    private static final ModList INSTANCE = new ModList();

    private final List<ModFile> modFiles = new ArrayList<>();
    private final Map<String, ModContainer> mods = new LinkedHashMap<>();

    public static ModList get() {
        return INSTANCE;
    }

    void addModFile(ModFile file) {
        modFiles.add(file);
    }

    void addMod(ModContainer container) {
        mods.put(container.getModId(), container);
    }

    public boolean isLoaded(String modTarget) {
        return mods.containsKey(modTarget);
    }

    public Optional<? extends ModContainer> getModContainerById(String modId) {
        return Optional.ofNullable(mods.get(modId));
    }

    /**
     * These give containers and ModFile objects here, where Forge gives ModInfo and ModFileInfo
     * entries.
     */
    public List<ModContainer> getMods() {
        return Collections.unmodifiableList(new ArrayList<>(mods.values()));
    }

    public List<ModFile> getModFiles() {
        return Collections.unmodifiableList(modFiles);
    }

    public void forEachModFile(Consumer<ModFile> fileConsumer) {
        for (ModFile f : new ArrayList<>(modFiles)) {
            fileConsumer.accept(f);
        }
    }

    public List<ModFileScanData> getAllScanData() {
        List<ModFileScanData> all = new ArrayList<>();
        for (ModFile f : modFiles) {
            all.add(f.getScanResult());
        }
        return all;
    }
}
