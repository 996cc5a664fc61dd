/*
 * Gives the passed NeoForge mod container a config screen factory. The factory ignores its
 * container argument and opens ClimbConfigScreen over the mod list, using the NeoForge entry
 * class's config directory.
 */
package dev.welvotra.fasterladderclimbing.screen;

import dev.welvotra.fasterladderclimbing.FasterLadderClimbingNeoForge;

import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Adds the NeoForge mod list's config button for the climb settings screen.
 */
public final class NeoForgeConfigScreenRegistration {
	private NeoForgeConfigScreenRegistration() {
	}

	public static void register(final ModContainer modContainer) {
		// Each press builds a fresh screen over the mod list's screen.
		modContainer.registerExtensionPoint(
			IConfigScreenFactory.class,
			(container, modListScreen) -> new ClimbConfigScreen(modListScreen, FasterLadderClimbingNeoForge.getConfigDirectory())
		);
	}
}
