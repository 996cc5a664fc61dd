// Stand-in for NeoForge's client connection events, not the real loader.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

/**
 * NeoForge's LoggingOut also gives the player, game mode and connection; this one carries nothing.
 */
public abstract class ClientPlayerNetworkEvent extends Event {
    /**
     * Fired on the client when it leaves a server or world.
     */
    public static class LoggingOut extends ClientPlayerNetworkEvent {
    }
}
