/*
 * Forge event subscriber that passes every player tick, in its END phase only, to
 * LadderMovementController with the settings ClientClimbConfig holds at that moment.
 */
package dev.welvotra.fasterladderclimbing.event;

import dev.welvotra.fasterladderclimbing.config.ClientClimbConfig;
import dev.welvotra.fasterladderclimbing.movement.LadderMovementController;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class ForgeClimbHandler {

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // END fires after this tick's vanilla movement, which the controller measures and then
        // tops up; START would run before it.
        if (event.phase == TickEvent.Phase.END) {
            // Settings are fetched again on each tick, so a save from the config screen applies
            // from the next tick.
            LadderMovementController.apply(event.player, ClientClimbConfig.getSettings());
        }
    }
}
