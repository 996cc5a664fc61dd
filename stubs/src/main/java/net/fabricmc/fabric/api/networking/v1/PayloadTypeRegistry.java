// Stand-in for Fabric API's payload type registry, not the real library.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry();

    private final Map<CustomPacketPayload.Type<?>, StreamCodec<? super RegistryFriendlyByteBuf, ?>> codecs = new ConcurrentHashMap<>();

    private PayloadTypeRegistry() {
    }

    public static PayloadTypeRegistry playS2C() {
        return PLAY_S2C;
    }

    public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec) {
        // Registering a type twice here silently replaces its codec, while Fabric throws on a
        // duplicate registration.
        this.codecs.put(type, codec);
    }

    @SuppressWarnings("unchecked")
    StreamCodec<? super RegistryFriendlyByteBuf, CustomPacketPayload> getCodec(CustomPacketPayload.Type<?> type) {
        return (StreamCodec<? super RegistryFriendlyByteBuf, CustomPacketPayload>) this.codecs.get(type);
    }
}
