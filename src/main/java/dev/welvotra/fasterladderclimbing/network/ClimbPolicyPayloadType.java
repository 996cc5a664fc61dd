/*
 * Holds the payload type identifier, namespace fasterladderclimbing and path climb_policy, shared
 * by the payload and its network registration.
 */
package dev.welvotra.fasterladderclimbing.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public final class ClimbPolicyPayloadType {
    public static final CustomPacketPayload.Type<ClimbPolicyPayload> TYPE = new CustomPacketPayload.Type<>(
        Identifier.fromNamespaceAndPath("fasterladderclimbing", "climb_policy")
    );

    private ClimbPolicyPayloadType() {
    }
}
