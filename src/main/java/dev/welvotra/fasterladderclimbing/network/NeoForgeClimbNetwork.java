/*
 * Registers the client-bound policy payload, sends the server policy to joining players, and
 * stores received policies on the client through ServerClimbPolicyHolder.
 */
package dev.welvotra.fasterladderclimbing.network;

import dev.welvotra.fasterladderclimbing.config.ServerClimbPolicy;
import dev.welvotra.fasterladderclimbing.config.ServerClimbPolicyHolder;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public final class NeoForgeClimbNetwork {
    private static final String PROTOCOL_VERSION = "1";

    private NeoForgeClimbNetwork() {
    }

    public static void register(RegisterPayloadHandlersEvent event) {
        // optional() lets the connection proceed when the other side lacks this channel, which is
        // why sendPolicyTo checks hasChannel before sending.
        var registrar = event.registrar(PROTOCOL_VERSION).optional();
        registrar.playToClient(ClimbPolicyPayloadType.TYPE, ClimbPolicyPayload.CODEC, NeoForgeClimbNetwork::handleOnClient);
    }

    public static void sendPolicyTo(ServerPlayer player, ServerClimbPolicy policy) {
        if (!policy.isAllowed() || !player.connection.hasChannel(ClimbPolicyPayloadType.TYPE)) {
            return;
        }

        PacketDistributor.sendToPlayer(player, ClimbPolicyPayload.of(policy));
    }

    private static void handleOnClient(ClimbPolicyPayload payload, IPayloadContext context) {
        // enqueueWork runs the store on the client main thread instead of the network thread, in
        // step with the tick reads in LadderMovementController.
        context.enqueueWork(() -> ServerClimbPolicyHolder.setPolicy(payload.toPolicy()));
    }
}
