/*
 * Client side of the policy channel: it stores each policy the server sends and clears it when the
 * connection closes, so a policy is not kept after leaving a server.
 */
package dev.welvotra.fasterladderclimbing.network;

import dev.welvotra.fasterladderclimbing.config.ServerClimbPolicyHolder;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

/** Fabric client networking for server-owned Faster Ladder Climbing policies. */
public final class FabricClimbClientNetwork {
	private FabricClimbClientNetwork() {
	}

	public static void register() {
		// The receiver runs off the main client thread, so the update is queued onto the client
		// thread.
		ClientPlayNetworking.registerGlobalReceiver(ClimbPolicyPayloadType.TYPE,
				(payload, context) -> context.client().execute(() ->
						ServerClimbPolicyHolder.setPolicy(payload.toPolicy())));

		ClientPlayConnectionEvents.DISCONNECT.register((handler, client) ->
				ServerClimbPolicyHolder.forgetPolicy());
	}
}
