/*
 * When the client logs out, calls ServerClimbPolicyHolder.forgetPolicy, the counterpart to the
 * setPolicy call made when a policy packet arrives.
 */
package dev.welvotra.fasterladderclimbing.event;

import dev.welvotra.fasterladderclimbing.config.ServerClimbPolicyHolder;

import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class ForgeClientDisconnectHandler {

    @SubscribeEvent
    public void onLoggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
        ServerClimbPolicyHolder.forgetPolicy();
    }
}
