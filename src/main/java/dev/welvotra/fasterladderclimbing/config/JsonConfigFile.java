/*
 * Reads and writes one config file as a JSON object using a shared pretty-printing Gson instance.
 * Reading accepts a leading byte order mark, non-UTF-8 bytes and an empty file. Malformed JSON or
 * a root that is not an object becomes an IOException. Writing creates any missing folders first.
 */
package dev.welvotra.fasterladderclimbing.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

final class JsonConfigFile {
    private static final char BYTE_ORDER_MARK = '\uFEFF';

    /**
     * HTML escaping is off, so characters such as < and ' in the comment lines are written as
     * typed instead of as unicode escapes.
     */
    private static final Gson GSON = new GsonBuilder()
            .setPrettyPrinting()
            .disableHtmlEscaping()
            .create();

    private JsonConfigFile() {
    }

    static JsonObject read(Path configPath) throws IOException {
        String content = getFileContent(configPath);
        // A leading byte order mark is dropped so it never reaches the JSON parser.
        if (!content.isEmpty() && content.charAt(0) == BYTE_ORDER_MARK) {
            content = content.substring(1);
        }

        JsonElement parsed;
        try {
            parsed = GSON.fromJson(content, JsonElement.class);
        } catch (JsonParseException malformed) {
            throw new IOException("Malformed JSON in " + configPath, malformed);
        }

        // An empty file parses to null and a literal null to JsonNull; both are read as an empty
        // object, so every key takes its default.
        if (parsed == null || parsed.isJsonNull()) {
            return new JsonObject();
        }

        // A top-level array or scalar, e.g. [1], is rejected with an IOException, just like
        // malformed JSON.
        if (!parsed.isJsonObject()) {
            throw new IOException("Expected a JSON object in " + configPath + ", found " + parsed);
        }

        return parsed.getAsJsonObject();
    }

    private static String getFileContent(Path configPath) throws IOException {
        try {
            return Files.readString(configPath, StandardCharsets.UTF_8);
        } catch (CharacterCodingException notUtf8) {
            // Not valid UTF-8: fall back to ISO-8859-1, which decodes any byte sequence.
            return Files.readString(configPath, StandardCharsets.ISO_8859_1);
        }
    }

    static void write(Path configPath, JsonObject content) throws IOException {
        Path parent = configPath.getParent();

        if (parent != null) {
            // createDirectories does nothing when the folder already exists and creates the
            // per-mod folder on first run.
            Files.createDirectories(parent);
        }

        // newBufferedWriter truncates an existing file, so the whole content is replaced; the
        // trailing newline ends the file with a line break.
        try (Writer writer = Files.newBufferedWriter(configPath, StandardCharsets.UTF_8)) {
            GSON.toJson(content, writer);
            writer.write('\n');
        }
    }
}
