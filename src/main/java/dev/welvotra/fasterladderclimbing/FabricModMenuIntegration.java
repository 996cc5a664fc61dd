package dev.welvotra.fasterladderclimbing;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.welvotra.fasterladderclimbing.screen.ClimbConfigScreen;

/** Adds Mod Menu access to the Faster Ladder Climbing client settings screen. */
public final class FabricModMenuIntegration implements ModMenuApi {

	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		// Each call builds a fresh screen over the given parent, using the shared config
		// directory.
		return parent -> new ClimbConfigScreen(parent, FasterLadderClimbingFabric.getConfigDirectory());
	}
}
