/*
 * Registers the policy payload type and its codec for the server-to-client play channel.
 */
package dev.welvotra.fasterladderclimbing.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

final class ClimbPolicyRegistry {
	private ClimbPolicyRegistry() {
	}

	static void registerClientboundPayload() {
		PayloadTypeRegistry.playS2C().register(ClimbPolicyPayloadType.TYPE, ClimbPolicyPayload.CODEC);
	}
}
