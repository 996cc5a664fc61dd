// Stand-in for NeoForge's mod container, not the real loader: one mod's extension points.
package net.neoforged.fml;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public class ModContainer {
    private final Map<Class<?>, Object> extensionPoints = new ConcurrentHashMap<>();

    public <T> void registerExtensionPoint(Class<T> point, T extension) {
        this.extensionPoints.put(point, extension);
    }

    public <T> Optional<T> getCustomExtension(Class<T> point) {
        return Optional.ofNullable(this.extensionPoints.get(point)).map(point::cast);
    }
}
