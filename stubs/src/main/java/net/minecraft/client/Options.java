// Stand-in for the game's client options, not the game: only the jump key.
package net.minecraft.client;

public class Options {
    public final KeyMapping keyJump = new KeyMapping();
}
