// Stand-in for NeoForge's packet distributor, not the real loader.
package net.neoforged.neoforge.network;

import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    private PacketDistributor() {
    }

    /**
     * NeoForge's sendToPlayer also takes further payloads after the first; this one sends exactly
     * one.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        PayloadRegistrar.Registration<CustomPacketPayload> registration = PayloadRegistrar.getClientbound(payload.type());
        Connection connection = player.connection.connection;
        connection.send(payload.type().id().toString(), new RegistryFriendlyByteBuf(),
                buffer -> registration.codec().encode(buffer, payload), registration.codec()::decode,
                received -> registration.handler().handle(received, work -> connection.getClient().execute(work)));
    }
}
