// Stand-in for the host (Forge): one mod file (here: one class path directory) and its scan result.
package net.minecraftforge.fml.loading.moddiscovery;

import java.nio.file.Path;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModFile {
    private final ModFileScanData scanResult;

    /**
     * filePath is ignored here, while Forge's ModFile keeps it as its file path.
     */
    public ModFile(Path filePath, ModFileScanData scanResult) {
        this.scanResult = scanResult;
    }

    public ModFileScanData getScanResult() {
        return scanResult;
    }
}
