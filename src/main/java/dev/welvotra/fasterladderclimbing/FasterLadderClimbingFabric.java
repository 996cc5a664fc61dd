/*
 * Common entrypoint: on initialization it loads the server policy from the mod's config folder,
 * then registers the policy payload and the join-time sending, and logs one line.
 */
package dev.welvotra.fasterladderclimbing;

import com.mojang.logging.LogUtils;

import dev.welvotra.fasterladderclimbing.config.ServerClimbConfig;
import dev.welvotra.fasterladderclimbing.network.FabricClimbNetwork;

import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;

/** Fabric entrypoint that initializes networking and configuration. */
public final class FasterLadderClimbingFabric implements ModInitializer {
	public static final Logger LOGGER = LogUtils.getLogger();

	/**
	 * Server config, client config, the settings screen and the commands all use this path, so
	 * every settings file lands in the same fasterladderclimbing subfolder.
	 */
	public static Path getConfigDirectory() {
		return FabricLoader.getInstance().getConfigDir().resolve("fasterladderclimbing");
	}

	@Override
	public void onInitialize() {
		ServerClimbConfig.load(getConfigDirectory());
		FabricClimbNetwork.register();
		LOGGER.info("{} initialized on Fabric", FasterLadderClimbingCommon.MOD_NAME);
	}
}
