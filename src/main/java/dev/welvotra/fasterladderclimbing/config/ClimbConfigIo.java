/*
 * Maps the config folder to client.json and server.json and converts between those files and the
 * settings and policy records. When no file exists, each loader writes a default file and returns
 * the defaults. Otherwise it reads a JSON object and pulls each field through JsonValues, which
 * substitutes a default for a bad value and reports it through the warning callback. Missing keys
 * silently take their defaults, and read or write errors reach the config holders as IOException.
 */
package dev.welvotra.fasterladderclimbing.config;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

public final class ClimbConfigIo {
    private static final String CLIENT_FILE_NAME = "client.json";
    private static final String SERVER_FILE_NAME = "server.json";

    private ClimbConfigIo() {
    }

    public static Path getClientConfigPath(Path configDirectory) {
        return configDirectory.resolve(CLIENT_FILE_NAME);
    }

    public static Path getServerConfigPath(Path configDirectory) {
        return configDirectory.resolve(SERVER_FILE_NAME);
    }

    public static FasterLadderClimbingSettings loadClient(Path configPath, Consumer<String> onWarning)
            throws IOException {
        // A missing file is created with default values and the defaults are returned; if that
        // write fails, the IOException propagates instead.
        if (Files.notExists(configPath)) {
            saveClient(configPath, FasterLadderClimbingSettings.DEFAULT);
            return FasterLadderClimbingSettings.DEFAULT;
        }

        JsonObject config = JsonConfigFile.read(configPath);

        // Speeds are clamped here by JsonValues and again by the record constructor, e.g.
        // climbUpSpeed 3 is warned about and stored as 1.25, and climbDownSpeed 0.5 becomes -0.05.
        return new FasterLadderClimbingSettings(
                JsonValues.getDouble(config, ClimbConfigKeys.CLIMB_UP_SPEED, FasterLadderClimbingSettings.DEFAULT_UP_SPEED,
                        FasterLadderClimbingSettings::clampUp, onWarning),
                JsonValues.getDouble(config, ClimbConfigKeys.CLIMB_DOWN_SPEED, FasterLadderClimbingSettings.DEFAULT_DOWN_SPEED,
                        FasterLadderClimbingSettings::clampDown, onWarning),
                getClimbMode(config, onWarning),
                JsonValues.getBoolean(config, ClimbConfigKeys.SNEAK_STOPS_DESCENT,
                        FasterLadderClimbingSettings.DEFAULT_SNEAK_STOPS_DESCENT, onWarning)
        );
    }

    /**
     * Builds a fresh object holding every setting, with the mode stored by enum name, and replaces
     * the whole file, so unknown keys in the old file are not kept.
     */
    public static void saveClient(Path configPath, FasterLadderClimbingSettings settings) throws IOException {
        JsonObject config = new JsonObject();
        config.addProperty(ClimbConfigKeys.CLIMB_UP_SPEED, settings.climbUpSpeed());
        config.addProperty(ClimbConfigKeys.CLIMB_DOWN_SPEED, settings.climbDownSpeed());
        config.addProperty(ClimbConfigKeys.CLIMB_MODE, settings.climbMode().name());
        config.addProperty(ClimbConfigKeys.SNEAK_STOPS_DESCENT, settings.sneakStopsDescent());
        JsonConfigFile.write(configPath, config);
    }

    /**
     * A missing key yields the default name, which parses without a warning; an unrecognised name
     * such as "fast" is warned about and replaced by INPUT_FIRST.
     */
    private static ClimbActivationMode getClimbMode(JsonObject config, Consumer<String> onWarning) {
        String rawValue = JsonValues.getString(config, ClimbConfigKeys.CLIMB_MODE,
                ClimbActivationMode.DEFAULT.name(), onWarning);
        ClimbActivationMode mode = ClimbActivationMode.getByNameOrNull(rawValue);

        if (mode == null) {
            onWarning.accept("Unknown climbMode '" + rawValue + "', using " + ClimbActivationMode.DEFAULT.name());
            return ClimbActivationMode.DEFAULT;
        }

        return mode;
    }

    /**
     * Unlike the client file, a new server file also carries the _comment array ahead of its
     * values.
     */
    public static ServerClimbPolicy loadServer(Path configPath, Consumer<String> onWarning) throws IOException {
        if (Files.notExists(configPath)) {
            // On first load, write the defaults together with an explanatory comment.
            writeServerDefaults(configPath);
            return ServerClimbPolicy.DEFAULT;
        }

        JsonObject config = JsonConfigFile.read(configPath);

        // Enabled defaults to true and the limits to the widest range, 1.25 up and -1.25 down;
        // limits are clamped into the player speed range, and the record zeroes both when the
        // server is disabled.
        return new ServerClimbPolicy(
                JsonValues.getBoolean(config, ClimbConfigKeys.ENABLED, ServerClimbPolicy.DEFAULT.isAllowed(), onWarning),
                JsonValues.getDouble(config, ClimbConfigKeys.UP_SPEED_LIMIT, ServerClimbPolicy.DEFAULT.upSpeedLimit(),
                        FasterLadderClimbingSettings::clampUp, onWarning),
                JsonValues.getDouble(config, ClimbConfigKeys.DOWN_SPEED_LIMIT, ServerClimbPolicy.DEFAULT.downSpeedLimit(),
                        FasterLadderClimbingSettings::clampDown, onWarning)
        );
    }

    /**
     * loadServer reads only the three policy keys, so the _comment block written here never
     * affects the loaded policy.
     */
    private static void writeServerDefaults(Path configPath) throws IOException {
        JsonObject config = new JsonObject();
        config.add(ClimbConfigKeys.COMMENT_KEY, toCommentLines(ClimbConfigKeys.SERVER_FILE_COMMENT));
        config.addProperty(ClimbConfigKeys.ENABLED, ServerClimbPolicy.DEFAULT.isAllowed());
        config.addProperty(ClimbConfigKeys.UP_SPEED_LIMIT, ServerClimbPolicy.DEFAULT.upSpeedLimit());
        config.addProperty(ClimbConfigKeys.DOWN_SPEED_LIMIT, ServerClimbPolicy.DEFAULT.downSpeedLimit());
        JsonConfigFile.write(configPath, config);
    }

    /**
     * Copies each header line into a JSON array, so the pretty-printed file shows one string per
     * line.
     */
    private static JsonArray toCommentLines(String[] lines) {
        JsonArray comment = new JsonArray();

        for (String line : lines) {
            comment.add(line);
        }

        return comment;
    }
}
