/*
 * Adds a per-tick vertical boost for the local player on a climbable block. apply catches every
 * failure and logs only the first; applyEligibleStep checks the shared server policy and the
 * player's state, ClimbDecision picks a direction, and applyVerticalStep caps the configured speed
 * by the policy limit, subtracts what vanilla already moved and moves the player by the rest.
 */
package dev.welvotra.fasterladderclimbing.movement;

import com.mojang.logging.LogUtils;

import dev.welvotra.fasterladderclimbing.config.ClimbSpeedLimit;
import dev.welvotra.fasterladderclimbing.config.FasterLadderClimbingSettings;
import dev.welvotra.fasterladderclimbing.config.ServerClimbPolicy;
import dev.welvotra.fasterladderclimbing.config.ServerClimbPolicyHolder;

import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.slf4j.Logger;

public final class LadderMovementController {
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Set after the first logged failure so a fault that repeats every tick does not flood the
     * log.
     */
    private static volatile boolean hasLoggedFailure;

    private LadderMovementController() {
    }

    public static void apply(Player player, FasterLadderClimbingSettings settings) {
        try {
            applyEligibleStep(player, settings);
        } catch (Throwable failure) {
            logFailureOnce(failure);
        }
    }

    private static void applyEligibleStep(Player player, FasterLadderClimbingSettings settings) {
        var policy = ServerClimbPolicyHolder.getPolicy();
        // The policy is checked first, so nothing else runs until the server has allowed the
        // feature.
        if (!policy.isAllowed() || !isEligible(player)) {
            return;
        }

        var direction = ClimbDecision.getClimbDirection(settings.climbMode(), player.getXRot(), isMovingForward(player), ClimbInput.isJumpHeld(), player.isShiftKeyDown(), settings.sneakStopsDescent());
        if (direction == LadderLookDirection.NONE) {
            return;
        }

        applyVerticalStep(player, direction, settings, policy);
    }

    private static void applyVerticalStep(Player player, LadderLookDirection direction, FasterLadderClimbingSettings settings, ServerClimbPolicy policy) {
        var targetStep = ClimbSpeedLimit.getEffectiveSpeed(direction.getVerticalStep(settings), direction.getSpeedLimit(policy));
        // Distance covered since the previous tick's position; ClimbStep subtracts its clamped
        // value so the boost adds to vanilla movement instead of doubling it.
        var vanillaVerticalMovement = player.getY() - player.yo;
        var remainingStep = ClimbStep.getRemainingStep(targetStep, vanillaVerticalMovement);
        if (remainingStep == 0.0D) {
            return;
        }

        // Captured before the move so horizontal velocity survives; vertical velocity is then
        // zeroed so it does not add to the next tick's movement.
        var currentMotion = player.getDeltaMovement();

        moveVerticallyKeepingCollisionState(player, remainingStep);
        player.setDeltaMovement(currentMotion.x, 0.0D, currentMotion.z);
        // Cleared so the extra descent steps do not build up fall damage.
        player.fallDistance = 0.0D;
    }

    private static void moveVerticallyKeepingCollisionState(Player player, double verticalStep) {
        var hadHorizontalCollision = player.horizontalCollision;
        // MoverType.SELF applies normal collision, so the step stops at blocks; restoring
        // horizontalCollision keeps the flag set by the player's own movement instead of this
        // vertical-only move.
        player.move(MoverType.SELF, new Vec3(0.0D, verticalStep, 0.0D));
        player.horizontalCollision = hadHorizontalCollision;
    }

    private static boolean isEligible(Player player) {
        if (!isControlledLocally(player)) {
            return false;
        }

        if (!player.onClimbable()) {
            return false;
        }

        return !player.isSpectator()
            && !player.isPassenger()
            && !player.isFallFlying()
            && !player.getAbilities().flying;
    }

    private static boolean isControlledLocally(Player player) {
        return player.isLocalPlayer();
    }

    private static boolean isMovingForward(Player player) {
        // zza holds forward/backward input; a positive value means forward is held.
        return player.zza > 0.0F;
    }

    private static void logFailureOnce(Throwable failure) {
        if (hasLoggedFailure) {
            return;
        }

        hasLoggedFailure = true;
        LOGGER.warn("Failed to apply faster ladder climbing; suppressing further error reports", failure);
    }
}
