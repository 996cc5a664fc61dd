/*
 * When a player logs in on the server, sends them the server's climb policy; the send is skipped
 * when the policy disallows climbing or the client lacks the channel.
 */
package dev.welvotra.fasterladderclimbing.event;

import dev.welvotra.fasterladderclimbing.config.ServerClimbConfig;
import dev.welvotra.fasterladderclimbing.network.NeoForgeClimbNetwork;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public final class NeoForgeServerJoinHandler {
    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            NeoForgeClimbNetwork.sendPolicyTo(player, ServerClimbConfig.getPolicy());
        }
    }
}
