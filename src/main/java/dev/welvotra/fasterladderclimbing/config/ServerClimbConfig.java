/*
 * Holds the server's climb policy in one volatile field that readers fetch through getPolicy. Its
 * value comes from server.json when load runs, and a failed load leaves NOT_ALLOWED in place.
 */
package dev.welvotra.fasterladderclimbing.config;

import java.io.IOException;
import java.nio.file.Path;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ServerClimbConfig {
    private static final Logger LOGGER = LoggerFactory.getLogger("fasterladderclimbing/config");

    /**
     * Stays at DEFAULT, allowed with the widest limits, until load replaces it; volatile, so
     * threads reading it see the replaced record.
     */
    private static volatile ServerClimbPolicy policy = ServerClimbPolicy.DEFAULT;

    private ServerClimbConfig() {
    }

    public static ServerClimbPolicy getPolicy() {
        return policy;
    }

    public static void load(Path configDirectory) {
        Path path = ClimbConfigIo.getServerConfigPath(configDirectory);

        try {
            policy = ClimbConfigIo.loadServer(path, LOGGER::warn);
        } catch (IOException | RuntimeException exception) {
            // An unreadable policy disables the mod rather than falling back to the defaults.
            LOGGER.warn("Failed to load {}; faster ladder climbing is disabled on this server", path, exception);
            policy = ServerClimbPolicy.NOT_ALLOWED;
        }
    }
}
