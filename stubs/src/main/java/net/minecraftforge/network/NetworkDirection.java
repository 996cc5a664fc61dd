// Stand-in for Forge's network direction, not the real loader.
package net.minecraftforge.network;

public enum NetworkDirection {
    PLAY_TO_CLIENT
}
