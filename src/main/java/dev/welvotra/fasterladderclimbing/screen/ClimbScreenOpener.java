package dev.welvotra.fasterladderclimbing.screen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.util.thread.BlockableEventLoop;

/**
 * Sets client screens and schedules work on the client event loop.
 */
public final class ClimbScreenOpener {
	private ClimbScreenOpener() {
	}

	public static void setScreen(final Minecraft minecraft, final Screen screen) {
		minecraft.setScreen(screen);
	}

	public static void runNextTick(final BlockableEventLoop<Runnable> clientLoop, final Runnable work) {
		// Runs the work as a task of the client loop rather than within the caller.
		clientLoop.schedule(work);
	}
}
