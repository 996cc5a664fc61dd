// Stand-in for Forge's packet distributor (1.20 era), not the real loader: one player only.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public final class PacketDistributor {
    public static final PacketDistributor PLAYER = new PacketDistributor();

    private PacketDistributor() {
    }

    public PacketTarget with(Supplier<ServerPlayer> player) {
        return new PacketTarget(player.get());
    }

    public record PacketTarget(ServerPlayer player) {
    }
}
