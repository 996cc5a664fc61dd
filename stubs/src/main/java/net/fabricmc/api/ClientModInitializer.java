// Stand-in for Fabric Loader's client entrypoint type, not the real loader.
package net.fabricmc.api;

@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient();
}
