// Stand-in for Fabric API's client connection events, not the real library.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;

public final class ClientPlayConnectionEvents {
    public static final Event<Disconnect> DISCONNECT = new Event<>(callbacks -> (connection, client) ->
            callbacks.forEach(callback -> callback.onPlayDisconnect(connection, client)));

    private ClientPlayConnectionEvents() {
    }

    @FunctionalInterface
    public interface Disconnect {
        /**
         * Takes a Connection, where Fabric API passes the ClientPacketListener.
         */
        void onPlayDisconnect(Connection connection, Minecraft client);
    }
}
