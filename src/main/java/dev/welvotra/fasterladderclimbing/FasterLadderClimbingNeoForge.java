/*
 * Loader entry point that loads the server climb policy, hooks network registration and client
 * setup onto the mod bus, and registers game-event handlers on the NeoForge bus. The policy and
 * the climb and join handlers are set up in the constructor on every side. The client config,
 * climb input, disconnect handler and config command wait for client setup. Both config files live
 * in one per-mod folder under the loader's config directory.
 */
package dev.welvotra.fasterladderclimbing;

import com.mojang.logging.LogUtils;

import dev.welvotra.fasterladderclimbing.command.NeoForgeClimbCommand;
import dev.welvotra.fasterladderclimbing.config.ClientClimbConfig;
import dev.welvotra.fasterladderclimbing.config.ServerClimbConfig;
import dev.welvotra.fasterladderclimbing.event.NeoForgeClientDisconnectHandler;
import dev.welvotra.fasterladderclimbing.event.NeoForgeClimbHandler;
import dev.welvotra.fasterladderclimbing.event.NeoForgeServerJoinHandler;
import dev.welvotra.fasterladderclimbing.movement.MinecraftClimbInput;
import dev.welvotra.fasterladderclimbing.network.NeoForgeClimbNetwork;

import java.nio.file.Path;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

@Mod(FasterLadderClimbingCommon.MOD_ID)
public final class FasterLadderClimbingNeoForge {
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Resolves to a folder named after the mod id inside the loader's config directory;
     * ClimbConfigIo places client.json and server.json there.
     */
    public static Path getConfigDirectory() {
        return FMLPaths.CONFIGDIR.get().resolve(FasterLadderClimbingCommon.MOD_ID);
    }

    public FasterLadderClimbingNeoForge(IEventBus modEventBus, ModContainer modContainer) {
        // The server policy is read at construction on every side; a missing file gets defaults
        // written, and an unreadable one leaves the mod disabled.
        ServerClimbConfig.load(getConfigDirectory());

        modEventBus.addListener(NeoForgeClimbNetwork::register);
        modEventBus.addListener(FasterLadderClimbingNeoForge::onClientSetup);

        NeoForge.EVENT_BUS.register(new NeoForgeClimbHandler());
        NeoForge.EVENT_BUS.register(new NeoForgeServerJoinHandler());

        LOGGER.info("{} initialized on NeoForge", FasterLadderClimbingCommon.MOD_NAME);
    }

    /**
     * Runs only on the client after construction: it loads the player's settings first, then
     * registers the climb input and the client-only disconnect and command handlers.
     */
    private static void onClientSetup(FMLClientSetupEvent event) {
        ClientClimbConfig.load(getConfigDirectory());
        MinecraftClimbInput.register();
        NeoForge.EVENT_BUS.register(new NeoForgeClientDisconnectHandler());
        NeoForge.EVENT_BUS.register(new NeoForgeClimbCommand());
    }
}
