/*
 * Client entrypoint: it loads client settings from the folder the common entrypoint defines, then
 * registers climb input handling, the receiver for server policies and the client commands that
 * open the settings screen.
 */
package dev.welvotra.fasterladderclimbing;

import dev.welvotra.fasterladderclimbing.command.FabricClimbCommand;
import dev.welvotra.fasterladderclimbing.config.ClientClimbConfig;
import dev.welvotra.fasterladderclimbing.movement.MinecraftClimbInput;
import dev.welvotra.fasterladderclimbing.network.FabricClimbClientNetwork;

import net.fabricmc.api.ClientModInitializer;

/** Fabric client entrypoint that loads client settings and registers input, networking and commands. */
public final class FasterLadderClimbingFabricClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		ClientClimbConfig.load(FasterLadderClimbingFabric.getConfigDirectory());
		MinecraftClimbInput.register();
		FabricClimbClientNetwork.register();
		FabricClimbCommand.register();
	}
}
