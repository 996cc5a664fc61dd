/*
 * Turns mode, pitch and held keys into a climb direction: jump or pitch gives the requested
 * direction, then a held sneak may cancel a descent.
 */
package dev.welvotra.fasterladderclimbing.movement;

import dev.welvotra.fasterladderclimbing.config.ClimbActivationMode;

final class ClimbDecision {
    private ClimbDecision() {
    }

    static LadderLookDirection getClimbDirection(ClimbActivationMode mode, float pitch, boolean isForwardHeld, boolean isJumpHeld, boolean isSneakHeld, boolean sneakStopsDescent) {
        var direction = getRequestedDirection(mode, pitch, isForwardHeld, isJumpHeld);
        // Sneak cancels only descent; holding sneak while ascending still climbs.
        if (direction == LadderLookDirection.DESCENDING && sneakStopsDescent && isSneakHeld) return LadderLookDirection.NONE;
        return direction;
    }

    private static LadderLookDirection getRequestedDirection(ClimbActivationMode mode, float pitch, boolean isForwardHeld, boolean isJumpHeld) {
        // Jump forces ascent regardless of pitch in every mode except LEGACY, where pitch alone
        // decides.
        if (isJumpHeld && mode != ClimbActivationMode.LEGACY) return LadderLookDirection.ASCENDING;

        var look = LadderLookDirection.fromPitch(pitch);
        // Example: pitch -30 in any mode but LOOK_ONLY, with forward released, gives NONE.
        if (look == LadderLookDirection.ASCENDING && requiresForwardToClimb(mode) && !isForwardHeld) return LadderLookDirection.NONE;
        return look;
    }

    private static boolean requiresForwardToClimb(ClimbActivationMode mode) {
        return mode != ClimbActivationMode.LOOK_ONLY;
    }
}
