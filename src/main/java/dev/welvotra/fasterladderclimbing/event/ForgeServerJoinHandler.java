/*
 * On each server login, sends the current ServerClimbConfig policy to the player. Only
 * ServerPlayer entities are sent it, and sendPolicyTo may still skip the send.
 */
package dev.welvotra.fasterladderclimbing.event;

import dev.welvotra.fasterladderclimbing.config.ServerClimbConfig;
import dev.welvotra.fasterladderclimbing.network.ForgeClimbNetwork;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class ForgeServerJoinHandler {

    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            ForgeClimbNetwork.sendPolicyTo(player, ServerClimbConfig.getPolicy());
        }
    }
}
