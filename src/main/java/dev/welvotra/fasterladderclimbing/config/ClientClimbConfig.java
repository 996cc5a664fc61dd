/*
 * Keeps the player's climb settings in one volatile field that starts at the defaults and is
 * replaced by load from client.json and by save. Loading falls back to defaults on any read or
 * parse failure. Saving applies the new settings before writing, so they take effect even if the
 * write fails.
 */
package dev.welvotra.fasterladderclimbing.config;

import java.io.IOException;
import java.nio.file.Path;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ClientClimbConfig {
    private static final Logger LOGGER = LoggerFactory.getLogger("fasterladderclimbing/config");

    /**
     * Volatile, so a record swapped in on one thread is seen by readers on others; the record is
     * replaced whole and never changed in place.
     */
    private static volatile FasterLadderClimbingSettings settings = FasterLadderClimbingSettings.DEFAULT;

    private ClientClimbConfig() {
    }

    public static FasterLadderClimbingSettings getSettings() {
        return settings;
    }

    public static void load(Path configDirectory) {
        Path path = ClimbConfigIo.getClientConfigPath(configDirectory);

        try {
            settings = ClimbConfigIo.loadClient(path, LOGGER::warn);
        } catch (IOException | RuntimeException exception) {
            LOGGER.warn("Failed to load {}, using defaults", path, exception);
            settings = FasterLadderClimbingSettings.DEFAULT;
        }
    }

    public static void save(Path configDirectory, FasterLadderClimbingSettings newSettings) {
        // Null is stored as the defaults, so getSettings never returns null.
        settings = newSettings == null ? FasterLadderClimbingSettings.DEFAULT : newSettings;
        Path path = ClimbConfigIo.getClientConfigPath(configDirectory);

        try {
            ClimbConfigIo.saveClient(path, settings);
        } catch (IOException | RuntimeException exception) {
            LOGGER.warn("Failed to save {}; the settings still apply for this session", path, exception);
        }
    }
}
