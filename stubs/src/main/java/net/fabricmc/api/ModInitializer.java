// Stand-in for Fabric Loader's main entrypoint type, not the real loader.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
