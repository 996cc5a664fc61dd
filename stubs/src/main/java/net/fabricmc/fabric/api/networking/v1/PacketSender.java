// Stand-in for Fabric API's packet sender, not the real library: the mod sends nothing through it.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
