// Stand-in for Fabric API's server connection events, not the real library.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

/**
 * Only JOIN here; Fabric API also has INIT and DISCONNECT.
 */
public final class ServerPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>(callbacks -> (handler, sender, server) ->
            callbacks.forEach(callback -> callback.onPlayReady(handler, sender, server)));

    private ServerPlayConnectionEvents() {
    }

    @FunctionalInterface
    public interface Join {
        void onPlayReady(class_3244 handler, PacketSender sender, MinecraftServer server);
    }
}
