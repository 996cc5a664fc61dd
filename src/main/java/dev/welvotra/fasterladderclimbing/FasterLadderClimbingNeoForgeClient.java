/*
 * Client-only entry point, constructed only on the client distribution, that registers the mod's
 * config screen with its mod container.
 */
package dev.welvotra.fasterladderclimbing;

import dev.welvotra.fasterladderclimbing.screen.NeoForgeConfigScreenRegistration;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(value = FasterLadderClimbingCommon.MOD_ID, dist = Dist.CLIENT)
public final class FasterLadderClimbingNeoForgeClient {
    public FasterLadderClimbingNeoForgeClient(ModContainer modContainer) {
        NeoForgeConfigScreenRegistration.register(modContainer);
    }
}
