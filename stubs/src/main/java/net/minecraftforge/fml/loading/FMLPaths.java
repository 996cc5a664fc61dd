// Stand-in for Forge's paths, not the real loader.
package net.minecraftforge.fml.loading;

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
