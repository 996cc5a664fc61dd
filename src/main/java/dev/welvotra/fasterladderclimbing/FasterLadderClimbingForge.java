/*
 * Entry point that Forge constructs to wire up the mod. The constructor loads the server climb
 * config and registers the policy network message. It then puts the climb and login handlers on
 * the Forge event bus. Client-only work waits for the client setup event on the mod bus. There the
 * client config is loaded before input, the logout handler and the config command are registered.
 */
package dev.welvotra.fasterladderclimbing;

import com.mojang.logging.LogUtils;

import dev.welvotra.fasterladderclimbing.command.ForgeClimbCommand;
import dev.welvotra.fasterladderclimbing.config.ClientClimbConfig;
import dev.welvotra.fasterladderclimbing.config.ServerClimbConfig;
import dev.welvotra.fasterladderclimbing.event.ForgeClientDisconnectHandler;
import dev.welvotra.fasterladderclimbing.event.ForgeClimbHandler;
import dev.welvotra.fasterladderclimbing.event.ForgeServerJoinHandler;
import dev.welvotra.fasterladderclimbing.movement.MinecraftClimbInput;
import dev.welvotra.fasterladderclimbing.network.ForgeClimbNetwork;
import dev.welvotra.fasterladderclimbing.screen.ForgeConfigScreenRegistration;

import java.nio.file.Path;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;

import org.slf4j.Logger;

@Mod("fasterladderclimbing")
public final class FasterLadderClimbingForge {

    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Resolves a mod-named subfolder of the Forge config directory, e.g. config becomes
     * config/fasterladderclimbing. Both config loaders and the config screen use this path.
     */
    public static Path getConfigDirectory() {
        return FMLPaths.CONFIGDIR.get().resolve("fasterladderclimbing");
    }

    public FasterLadderClimbingForge() {
        ServerClimbConfig.load(getConfigDirectory());
        ForgeClimbNetwork.register();
        // Client-only setup runs on the client setup event
        FMLJavaModLoadingContext.get().getModEventBus().addListener(FasterLadderClimbingForge::onClientSetup);

        MinecraftForge.EVENT_BUS.register(new ForgeClimbHandler());
        MinecraftForge.EVENT_BUS.register(new ForgeServerJoinHandler());
        // Screen registration is kept out of dedicated-server runs, where client classes are
        // absent.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            ForgeConfigScreenRegistration.register();
        }

        LOGGER.info("{} initialized on Forge", FasterLadderClimbingCommon.MOD_NAME);
    }

    private static void onClientSetup(FMLClientSetupEvent event) {
        ClientClimbConfig.load(getConfigDirectory());
        MinecraftClimbInput.register();
        MinecraftForge.EVENT_BUS.register(new ForgeClientDisconnectHandler());
        MinecraftForge.EVENT_BUS.register(new ForgeClimbCommand());
    }
}
