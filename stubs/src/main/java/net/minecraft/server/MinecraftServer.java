// Stand-in for the game's server, not the game: the integrated server, whose work the host does.
package net.minecraft.server;

public class MinecraftServer {
}
