/*
 * After every player tick, passes the player and the current client settings to the movement
 * controller, which itself filters for eligible players and computes the step.
 */
package dev.welvotra.fasterladderclimbing.event;

import dev.welvotra.fasterladderclimbing.config.ClientClimbConfig;
import dev.welvotra.fasterladderclimbing.movement.LadderMovementController;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public final class NeoForgeClimbHandler {
    @SubscribeEvent
    public void onPlayerTick(PlayerTickEvent.Post event) {
        LadderMovementController.apply(event.getEntity(), ClientClimbConfig.getSettings());
    }
}
