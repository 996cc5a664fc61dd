// Stand-in for Fabric API's client networking, not the real library.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class ClientPlayNetworking {
    private static final Map<CustomPacketPayload.Type<?>, PlayPayloadHandler<?>> RECEIVERS = new ConcurrentHashMap<>();

    private ClientPlayNetworking() {
    }

    /**
     * Returns false where the type already has a receiver.
     */
    public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
        Connection.registerClientChannel(type.id().toString());
        // Fabric API rejects a type not registered in PayloadTypeRegistry; no such check happens
        // here.
        return RECEIVERS.putIfAbsent(type, handler) == null;
    }

    /**
     * Hands a payload that reached this client to the receiver of its type.
     */
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void receive(T payload, Minecraft client) {
        ((PlayPayloadHandler<T>) RECEIVERS.get(payload.type())).receive(payload, () -> client);
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends CustomPacketPayload> {
        void receive(T payload, Context context);
    }

    @FunctionalInterface
    public interface Context {
        /**
         * Offers only client(); Fabric API's context also gives player() and responseSender().
         */
        Minecraft client();
    }
}
