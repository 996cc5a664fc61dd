// Stand-in for NeoForge's payload registrar, not the real loader.
package net.neoforged.neoforge.network.registration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    private static final Map<CustomPacketPayload.Type<?>, Registration<?>> CLIENTBOUND = new ConcurrentHashMap<>();

    /**
     * The stand-in turns no client away, so every payload is optional already.
     */
    public PayloadRegistrar optional() {
        return this;
    }

    /**
     * This process is a client, so the payload's client handler is registered with it.
     */
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        CLIENTBOUND.put(type, new Registration<>(codec, handler));
        Connection.registerClientChannel(type.id().toString());
        return this;
    }

    @SuppressWarnings("unchecked")
    public static Registration<CustomPacketPayload> getClientbound(CustomPacketPayload.Type<?> type) {
        return (Registration<CustomPacketPayload>) CLIENTBOUND.get(type);
    }

    public record Registration<T>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
    }
}
