/*
 * Registers two client commands with no arguments, the full mod name and the short alias, and both
 * open the settings screen for the shared config folder.
 */
package dev.welvotra.fasterladderclimbing.command;

import dev.welvotra.fasterladderclimbing.FasterLadderClimbingFabric;
import dev.welvotra.fasterladderclimbing.screen.ClimbConfigScreens;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_310;

public final class FabricClimbCommand {
	private FabricClimbCommand() {
	}

	public static void register() {
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
			dispatcher.register(ClimbCommandNames.literal("fasterladderclimbing")
					.executes(context -> openConfigScreen()));
			dispatcher.register(ClimbCommandNames.literal("flc")
					.executes(context -> openConfigScreen()));
		});
	}

	private static int openConfigScreen() {
		ClimbConfigScreens.openDeferred(class_310.method_1551(), FasterLadderClimbingFabric.getConfigDirectory());
		// Brigadier reads a positive return as success, and one means the single command ran.
		return 1;
	}
}
