/*
 * Carries the server's up and down speed limits to the client as two doubles, which CODEC writes
 * and reads in that order.
 */
package dev.welvotra.fasterladderclimbing.network;

import dev.welvotra.fasterladderclimbing.config.ServerClimbPolicy;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record ClimbPolicyPayload(double upSpeedLimit, double downSpeedLimit) implements CustomPacketPayload {
    public static final StreamCodec<RegistryFriendlyByteBuf, ClimbPolicyPayload> CODEC = StreamCodec.composite(
        ByteBufCodecs.DOUBLE, ClimbPolicyPayload::upSpeedLimit,
        ByteBufCodecs.DOUBLE, ClimbPolicyPayload::downSpeedLimit,
        ClimbPolicyPayload::new
    );

    public static ClimbPolicyPayload of(ServerClimbPolicy policy) {
        return new ClimbPolicyPayload(policy.upSpeedLimit(), policy.downSpeedLimit());
    }

    public ServerClimbPolicy toPolicy() {
        // Always marked allowed, since sendPolicyTo returns before sending a disallowed policy.
        return new ServerClimbPolicy(true, this.upSpeedLimit, this.downSpeedLimit);
    }

    @Override
    public Type<ClimbPolicyPayload> type() {
        // Must match the type registered in NeoForgeClimbNetwork so incoming packets are decoded
        // with CODEC.
        return ClimbPolicyPayloadType.TYPE;
    }
}
