// Stand-in for the game's text component, not the game: literal text, or a key resolved from the
// assets/<namespace>/lang/en_us.json files on the class path.
package net.minecraft.network.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;

public final class Component {
    private static final Pattern LANGUAGE_FILE = Pattern.compile("assets/[^/]+/lang/en_us\\.json");
    private static Map<String, String> language;

    private final String key;
    private final String text;
    private final Object[] args;

    private Component(String key, String text, Object[] args) {
        this.key = key;
        this.text = text;
        this.args = args;
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, null, args);
    }

    public static Component literal(String text) {
        return new Component(null, text, new Object[0]);
    }

    public static Component empty() {
        return literal("");
    }

    /**
     * The text as shown: a missing key shows the key itself, and each %s takes the next argument.
     */
    public String getString() {
        if (this.key == null) {
            return this.text;
        }

        // Only en_us entries are ever read, while the game uses the chosen language over en_us.
        String format = language().getOrDefault(this.key, this.key);
        Object[] shownArgs = Arrays.stream(this.args)
                .map(arg -> arg instanceof Component component ? component.getString() : String.valueOf(arg))
                .toArray();
        try {
            // String.format takes every Java conversion, such as %d, while the game's translations
            // take only %s, %n$s and %%.
            return String.format(Locale.ROOT, format, shownArgs);
        } catch (IllegalFormatException badFormat) {
            return format;
        }
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            try {
                language = loadLanguage();
            } catch (IOException | URISyntaxException exception) {
                throw new UncheckedIOException(new IOException("Cannot read the language files", exception));
            }
        }
        return language;
    }

    private static Map<String, String> loadLanguage() throws IOException, URISyntaxException {
        ClassLoader loader = Component.class.getClassLoader();
        Set<String> files = new TreeSet<>();
        for (URL root : Collections.list(loader.getResources("assets"))) {
            if ("jar".equals(root.getProtocol())) {
                JarURLConnection jar = (JarURLConnection) root.openConnection();
                jar.getJarFile().stream().map(ZipEntry::getName).filter(LANGUAGE_FILE.asMatchPredicate()).forEach(files::add);
            } else {
                try (Stream<Path> namespaces = Files.list(Path.of(root.toURI()))) {
                    namespaces.forEach(namespace -> files.add("assets/" + namespace.getFileName() + "/lang/en_us.json"));
                }
            }
        }

        Map<String, String> entries = new HashMap<>();
        for (String file : files) {
            for (URL url : Collections.list(loader.getResources(file))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                        // A key defined in two files keeps the value from the file whose path
                        // sorts last, not the resource pack order that the game uses.
                        entries.put(entry.getKey(), entry.getValue().getAsString());
                    }
                }
            }
        }
        return entries;
    }
}
