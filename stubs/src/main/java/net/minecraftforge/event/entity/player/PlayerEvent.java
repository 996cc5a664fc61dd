// Stand-in for Forge's player events, not the real loader: NeoForge's twin under Forge's name.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public final class PlayerEvent {
    private PlayerEvent() {
    }

    /**
     * Fired on the server when a player has joined.
     */
    public static class PlayerLoggedInEvent extends net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent {
        public PlayerLoggedInEvent(Player player) {
            super(player);
        }
    }
}
