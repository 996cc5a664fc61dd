// Stand-in for the game's resource location (1.20 era, as the Forge files use it), not the game.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }
}
