// Stand-in alias: Fabric's intermediary name for the game's
// net.minecraft.server.network.ServerGamePacketListenerImpl.
package net.minecraft;

import net.minecraft.network.Connection;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class class_3244 extends ServerGamePacketListenerImpl {
    public class_3244(Connection connection, class_3222 player) {
        super(connection, player);
    }

    /**
     * Intermediary name of getPlayer().
     */
    public class_3222 method_32311() {
        return (class_3222) getPlayer();
    }
}
