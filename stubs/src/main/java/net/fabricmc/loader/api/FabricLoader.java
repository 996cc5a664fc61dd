// Stand-in for Fabric Loader, not the real loader: config directory and fabric.mod.json entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private FabricLoader() {
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /**
     * config/ in the game directory, which is the working directory.
     */
    public Path getConfigDir() {
        return Path.of("config").toAbsolutePath();
    }

    /**
     * A new instance of each class that a fabric.mod.json on the class path names under key.
     */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        try {
            for (URL file : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject entrypointLists = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
                    JsonArray names = entrypointLists == null ? null : entrypointLists.getAsJsonArray(key);
                    for (JsonElement name : names == null ? new JsonArray() : names) {
                        // Each entry must be a plain class name with an accessible no-argument
                        // constructor, and each call builds new instances; Fabric also accepts
                        // object entries with an adapter and a value.
                        entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
                    }
                }
            }
        } catch (IOException | ReflectiveOperationException exception) {
            // Fabric reports such failures as an EntrypointException instead.
            throw new IllegalStateException("Cannot build the " + key + " entrypoints", exception);
        }
        return entrypoints;
    }
}
