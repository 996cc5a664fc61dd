/*
 * Injects into the player class so that, once its target method finishes, ladder speed is applied
 * to that player using the current client settings.
 */
package dev.welvotra.fasterladderclimbing.mixin;

import dev.welvotra.fasterladderclimbing.config.ClientClimbConfig;
import dev.welvotra.fasterladderclimbing.movement.LadderMovementController;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
abstract class PlayerMixin {
	@Inject(method = "method_5773()V", at = @At("TAIL"))
	private void fasterladderclimbing$applyLadderSpeed(CallbackInfo callbackInfo) {
		// The cast goes through Object because the mixin class does not extend the player type at
		// compile time.
		LadderMovementController.apply((class_1657) (Object) this, ClientClimbConfig.getSettings());
	}
}
