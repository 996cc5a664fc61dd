/*
 * Opens the climb config screen one step later on the client event loop, with no parent screen and
 * the given config directory.
 */
package dev.welvotra.fasterladderclimbing.screen;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;

/**
 * Provides access to the climb configuration screens.
 */
public final class ClimbConfigScreens {
	private ClimbConfigScreens() {
	}

	/**
	 * Passes the Minecraft client itself as the event loop, so the screen change is scheduled
	 * there and does not happen inside this call.
	 */
	public static void openDeferred(final Minecraft minecraft, final Path configDirectory) {
		ClimbScreenOpener.runNextTick(
			minecraft,
			() -> ClimbScreenOpener.setScreen(minecraft, new ClimbConfigScreen(null, configDirectory))
		);
	}
}
