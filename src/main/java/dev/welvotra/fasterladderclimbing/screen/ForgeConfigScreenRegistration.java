/*
 * Gives Forge a config screen factory that ignores the Minecraft instance and opens
 * ClimbConfigScreen over the mod list, using the Forge entry class's config directory.
 */
package dev.welvotra.fasterladderclimbing.screen;

import dev.welvotra.fasterladderclimbing.FasterLadderClimbingForge;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;

/**
 * Adds the Forge mod list's config button for the climb settings screen.
 */
public final class ForgeConfigScreenRegistration {
	private ForgeConfigScreenRegistration() {
	}

	/**
	 * This must run while ModLoadingContext.get() refers to this mod, such as during its
	 * construction.
	 */
	public static void register() {
		// Each press builds a fresh screen over the mod list's screen.
		ModLoadingContext.get().registerExtensionPoint(
			ConfigScreenHandler.ConfigScreenFactory.class,
			() -> new ConfigScreenHandler.ConfigScreenFactory(
				(minecraft, modListScreen) -> new ClimbConfigScreen(modListScreen, FasterLadderClimbingForge.getConfigDirectory())
			)
		);
	}
}
