// Stand-in for the game's server-side packet listener, not the game: one player's end of the connection.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final Connection connection;
    /**
     * SRG name of connection: the same object.
     */
    public final Connection f_9742_;
    private final ServerPlayer player;

    public ServerGamePacketListenerImpl(Connection connection, ServerPlayer player) {
        this.connection = connection;
        this.f_9742_ = connection;
        this.player = player;
        player.connection = this;
        player.f_8906_ = this;
    }

    public ServerPlayer getPlayer() {
        return this.player;
    }

    /**
     * NeoForge's check: true only where the client registered the payload type.
     */
    public boolean hasChannel(CustomPacketPayload.Type<?> type) {
        return this.connection.hasChannel(type.id().toString());
    }
}
