/*
 * Clears the stored server climb policy when the client logs out, so limits received from one
 * server do not carry into the next connection.
 */
package dev.welvotra.fasterladderclimbing.event;

import dev.welvotra.fasterladderclimbing.config.ServerClimbPolicyHolder;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;

public final class NeoForgeClientDisconnectHandler {
    @SubscribeEvent
    public void onLoggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
        ServerClimbPolicyHolder.forgetPolicy();
    }
}
