/*
 * Defines a Forge channel with one server-to-client message that carries a ServerClimbPolicy. The
 * server sends it on login, and only when the policy is allowed and the client has the channel.
 * The client rebuilds the policy from two doubles and stores it in ServerClimbPolicyHolder on its
 * main thread. register must run before any sendPolicyTo call.
 */
package dev.welvotra.fasterladderclimbing.network;

import dev.welvotra.fasterladderclimbing.config.ServerClimbPolicy;
import dev.welvotra.fasterladderclimbing.config.ServerClimbPolicyHolder;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ForgeClimbNetwork {

    private static final String PROTOCOL_VERSION = "1";

    /**
     * acceptMissingOr on both sides lets a peer without this channel still connect, while a peer
     * that has it must report version 1; changing PROTOCOL_VERSION makes mismatched installs
     * refuse each other.
     */
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("fasterladderclimbing", "climb_policy"),
            () -> PROTOCOL_VERSION,
            NetworkRegistry.acceptMissingOr(PROTOCOL_VERSION),
            NetworkRegistry.acceptMissingOr(PROTOCOL_VERSION)
    );

    private ForgeClimbNetwork() {
    }

    public static void register() {
        // Discriminator 0 is the only message on this channel, and it is restricted to the
        // play-to-client direction.
        CHANNEL.registerMessage(
                0,
                ServerClimbPolicy.class,
                ForgeClimbNetwork::write,
                ForgeClimbNetwork::read,
                ForgeClimbNetwork::handleOnClient,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT)
        );
    }

    public static void sendPolicyTo(ServerPlayer player, ServerClimbPolicy policy) {
        // A disallowed policy is never sent, and neither is any policy to a client that joined
        // without the channel.
        if (!policy.isAllowed() || !CHANNEL.isRemotePresent(player.f_8906_.f_9742_)) {
            return;
        }
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), policy);
    }

    /**
     * Field order here must match read: up limit, then down limit, 16 bytes in all.
     */
    private static void write(ServerClimbPolicy policy, FriendlyByteBuf buffer) {
        buffer.writeDouble(policy.upSpeedLimit());
        buffer.writeDouble(policy.downSpeedLimit());
    }

    private static ServerClimbPolicy read(FriendlyByteBuf buffer) {
        // The allowed flag is not on the wire and is always true here; Java evaluates arguments
        // left to right, so the first double becomes the up limit.
        return new ServerClimbPolicy(true, buffer.readDouble(), buffer.readDouble());
    }

    private static void handleOnClient(ServerClimbPolicy policy, Supplier<NetworkEvent.Context> context) {
        // Packet handlers run off the main thread, so storing the policy is queued onto the
        // client's main thread.
        context.get().enqueueWork(() -> ServerClimbPolicyHolder.setPolicy(policy));
        context.get().setPacketHandled(true);
    }
}
