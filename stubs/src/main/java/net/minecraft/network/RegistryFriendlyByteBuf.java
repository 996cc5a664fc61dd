// Stand-in for the game's registry-aware packet buffer, not the game: the payloads here use no registry.
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
}
