// Stand-in for NeoForge's paths, not the real loader.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    /**
     * config/ in the game directory, which is the working directory.
     */
    public Path get() {
        return Path.of("config").toAbsolutePath();
    }
}
