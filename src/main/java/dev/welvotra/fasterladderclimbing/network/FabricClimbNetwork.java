/*
 * Server side of the policy channel: it registers the payload type, then sends the current config
 * policy to each player as they join.
 */
package dev.welvotra.fasterladderclimbing.network;

import dev.welvotra.fasterladderclimbing.config.ServerClimbConfig;
import dev.welvotra.fasterladderclimbing.config.ServerClimbPolicy;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

/** Fabric networking for authoritative Faster Ladder Climbing policies. */
public final class FabricClimbNetwork {
	private FabricClimbNetwork() {
	}

	public static void register() {
		ClimbPolicyRegistry.registerClientboundPayload();

		// The policy is read at each join, so a reloaded config reaches players who join
		// afterwards.
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) ->
				sendPolicyTo(handler.method_32311(), ServerClimbConfig.getPolicy()));
	}

	public static void sendPolicyTo(class_3222 player, ServerClimbPolicy policy) {
		// Nothing is sent when the policy is not allowed, or when the client has no receiver for
		// this payload type, such as a client without the mod.
		if (!policy.isAllowed() || !ServerPlayNetworking.canSend(player, ClimbPolicyPayloadType.TYPE)) {
			return;
		}

		ServerPlayNetworking.send(player, ClimbPolicyPayload.of(policy));
	}
}
