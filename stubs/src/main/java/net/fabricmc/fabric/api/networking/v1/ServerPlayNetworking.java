// Stand-in for Fabric API's server networking, not the real library.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class ServerPlayNetworking {
    private ServerPlayNetworking() {
    }

    /**
     * True only where the player's client registered a receiver for the type.
     */
    public static boolean canSend(class_3222 player, CustomPacketPayload.Type<?> type) {
        return player.connection.connection.hasChannel(type.id().toString());
    }

    public static void send(class_3222 player, CustomPacketPayload payload) {
        Connection connection = player.connection.connection;
        StreamCodec<? super RegistryFriendlyByteBuf, CustomPacketPayload> codec = PayloadTypeRegistry.playS2C().getCodec(payload.type());
        // The payload is encoded, decoded and handed to the client's receiver within this call, on
        // the caller's thread, not sent over a network as in Fabric.
        connection.send(payload.type().id().toString(), new RegistryFriendlyByteBuf(),
                buffer -> codec.encode(buffer, payload), codec::decode,
                received -> ClientPlayNetworking.receive(received, connection.getClient()));
    }
}
