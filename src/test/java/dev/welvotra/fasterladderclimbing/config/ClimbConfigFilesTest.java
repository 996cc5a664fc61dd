/*
 * Checks ClimbConfigIo's reading and writing of both config files in a fresh temporary directory
 * per test. Each helper writes the given text under the real file name, loads it and collects
 * warnings, so tests assert both the values and the problem count.
 */
package dev.welvotra.fasterladderclimbing.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClimbConfigFilesTest {
    @TempDir
    Path directory;

    /**
     * JUnit makes a new instance per test, so warnings never leak between tests.
     */
    private final List<String> warnings = new ArrayList<>();

    private FasterLadderClimbingSettings loadClient(String content) throws IOException {
        Path file = ClimbConfigIo.getClientConfigPath(this.directory);
        Files.writeString(file, content);
        return ClimbConfigIo.loadClient(file, this.warnings::add);
    }

    private ServerClimbPolicy loadServer(String content) throws IOException {
        Path file = ClimbConfigIo.getServerConfigPath(this.directory);
        Files.writeString(file, content);
        return ClimbConfigIo.loadServer(file, this.warnings::add);
    }

    @Test
    void missingFilesAreWrittenWithTheDefaults() throws IOException {
        // This directory does not exist yet; the first load creates it with defaults, and the
        // second load reads them back.
        Path nested = this.directory.resolve("fasterladderclimbing");
        assertEquals(FasterLadderClimbingSettings.DEFAULT,
                ClimbConfigIo.loadClient(ClimbConfigIo.getClientConfigPath(nested), this.warnings::add));
        assertEquals(FasterLadderClimbingSettings.DEFAULT,
                ClimbConfigIo.loadClient(ClimbConfigIo.getClientConfigPath(nested), this.warnings::add));
        assertEquals(ServerClimbPolicy.DEFAULT,
                ClimbConfigIo.loadServer(ClimbConfigIo.getServerConfigPath(nested), this.warnings::add));

        // The written server file holds the full SERVER_FILE_COMMENT under COMMENT_KEY, and
        // reloading still gives DEFAULT, so that key is skipped.
        JsonObject server = JsonParser.parseString(Files.readString(ClimbConfigIo.getServerConfigPath(nested))).getAsJsonObject();
        JsonArray comment = server.getAsJsonArray(ClimbConfigKeys.COMMENT_KEY);
        assertEquals(ClimbConfigKeys.SERVER_FILE_COMMENT.length, comment.size());
        assertEquals(ClimbConfigKeys.SERVER_FILE_COMMENT[0], comment.get(0).getAsString());
        assertEquals(ServerClimbPolicy.DEFAULT,
                ClimbConfigIo.loadServer(ClimbConfigIo.getServerConfigPath(nested), this.warnings::add));
        assertEquals(List.of(), this.warnings);
    }

    @Test
    void missingKeysAndEmptyFilesTakeTheDefaultsSilently() throws IOException {
        // A null value counts as absent rather than invalid, so it raises no warning.
        assertEquals(FasterLadderClimbingSettings.DEFAULT, loadClient("{\"climbUpSpeed\": null}"));
        // A file of only whitespace reads as empty and takes the defaults.
        assertEquals(ServerClimbPolicy.DEFAULT, loadServer("  \n"));
        assertEquals(List.of(), this.warnings);
    }

    @Test
    void textValuesAreReadLeniently() throws IOException {
        // A leading byte order mark is skipped, numbers and booleans may be quoted and padded, and
        // mode names ignore case. The absent climbDownSpeed takes its default of -0.2.
        FasterLadderClimbingSettings settings = loadClient(
                "\uFEFF{\"climbUpSpeed\": \"0.5\", \"climbMode\": \" look_only \", \"sneakStopsDescent\": \" FALSE \"}");
        assertEquals(new FasterLadderClimbingSettings(0.5, -0.2, ClimbActivationMode.LOOK_ONLY, false), settings);
        assertEquals(List.of(), this.warnings);
    }

    @Test
    void invalidValuesAreReportedAndTakeTheDefaults() throws IOException {
        // Four warnings: text that is not a number, NaN (not finite), an unknown mode, and a
        // number where a boolean belongs.
        FasterLadderClimbingSettings settings = loadClient(
                "{\"climbUpSpeed\": \"fast\", \"climbDownSpeed\": \"NaN\", \"climbMode\": \"SPRINT\", \"sneakStopsDescent\": 1}");
        assertEquals(FasterLadderClimbingSettings.DEFAULT, settings);
        assertEquals(4, this.warnings.size());

        this.warnings.clear();
        // An array is not unwrapped to its element and an object is not a number, so both keys
        // warn.
        assertEquals(ServerClimbPolicy.DEFAULT, loadServer("{\"enabled\": [true], \"upSpeedLimit\": {}}"));
        assertEquals(2, this.warnings.size());
    }

    @Test
    void outOfRangeValuesAreClampedAndReported() throws IOException {
        // Clamping works like this: 3 gives 1.25, -0.01 gives -0.05, 0 gives 0.05 and -5 gives
        // -1.25, with one warning each.
        assertEquals(new FasterLadderClimbingSettings(1.25, -0.05, ClimbActivationMode.DEFAULT, true),
                loadClient("{\"climbUpSpeed\": 3, \"climbDownSpeed\": -0.01}"));
        assertEquals(new ServerClimbPolicy(true, 0.05, -1.25), loadServer("{\"upSpeedLimit\": 0, \"downSpeedLimit\": -5}"));
        assertEquals(4, this.warnings.size());
        assertTrue(this.warnings.get(0).contains("climbUpSpeed"));
    }

    @Test
    void malformedFilesFailAndTheConfigsFallBack() throws IOException {
        // The loaders throw on text that is not a JSON object, leaving the fallback to the config
        // classes.
        assertThrows(IOException.class, () -> loadClient("{\"climbUpSpeed\": "));
        assertThrows(IOException.class, () -> loadServer("[1, 2]"));

        // A broken client.json keeps the defaults; a broken server.json switches the mod off.
        ClientClimbConfig.save(this.directory, new FasterLadderClimbingSettings(0.5, -0.5, ClimbActivationMode.LEGACY, false));
        // Overwrites saved non-default settings with broken text; loading must discard those
        // settings, not keep them.
        Files.writeString(ClimbConfigIo.getClientConfigPath(this.directory), "{,}");
        ClientClimbConfig.load(this.directory);
        assertEquals(FasterLadderClimbingSettings.DEFAULT, ClientClimbConfig.getSettings());
        ServerClimbConfig.load(this.directory);
        assertEquals(ServerClimbPolicy.NOT_ALLOWED, ServerClimbConfig.getPolicy());
    }

    @Test
    void nonFiniteNumbersFallBackInSettingsAndDisablePolicies() {
        // The constructors themselves replace non-finite speeds and a null mode with defaults,
        // while an infinite limit turns the policy into NOT_ALLOWED.
        assertEquals(FasterLadderClimbingSettings.DEFAULT,
                new FasterLadderClimbingSettings(Double.NaN, Double.NEGATIVE_INFINITY, null, true));
        assertEquals(ServerClimbPolicy.NOT_ALLOWED, new ServerClimbPolicy(true, Double.POSITIVE_INFINITY, -0.3));
    }
}
