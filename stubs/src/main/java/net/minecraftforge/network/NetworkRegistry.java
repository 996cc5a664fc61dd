// Stand-in for Forge's network registry (1.20 era), not the real loader.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public final class NetworkRegistry {
    /**
     * The version a peer reports for a channel it does not have.
     */
    public static final String ABSENT = "ABSENT";

    private NetworkRegistry() {
    }

    /**
     * The channel exists on both sides of this process, so the client registers it too. The
     * stand-in turns no peer away, so the version checks are kept but never asked.
     */
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion,
            Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        Connection.registerClientChannel(name.toString());
        return new SimpleChannel(name);
    }

    public static Predicate<String> acceptMissingOr(String protocolVersion) {
        return version -> ABSENT.equals(version) || protocolVersion.equals(version);
    }
}
