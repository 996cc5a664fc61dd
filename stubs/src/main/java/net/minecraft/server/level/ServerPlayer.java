// Stand-in for the game's server-side player, not the game.
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerGamePacketListenerImpl connection;
    /**
     * SRG name of connection: the same object.
     */
    public ServerGamePacketListenerImpl f_8906_;
}
