// Stand-in for Forge's tick events (1.20 era), not the real loader.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public abstract class TickEvent extends Event {
    /**
     * Forge's tick events also carry a type and a logical side; these carry only the phase.
     */
    public final Phase phase;

    protected TickEvent(Phase phase) {
        this.phase = phase;
    }

    public enum Phase {
        START,
        END
    }

    /**
     * Fired for a player before (START) and after (END) its tick.
     */
    public static class PlayerTickEvent extends TickEvent {
        public final Player player;

        public PlayerTickEvent(Phase phase, Player player) {
            super(phase);
            this.player = player;
        }
    }
}
