/*
 * Maps pitch to a climb direction, and each direction to its configured speed and its server speed
 * limit, with NONE yielding zero for both.
 */
package dev.welvotra.fasterladderclimbing.movement;

import dev.welvotra.fasterladderclimbing.config.FasterLadderClimbingSettings;
import dev.welvotra.fasterladderclimbing.config.ServerClimbPolicy;

/**
 * Describes which climb direction follows from the local player's vertical look.
 */
enum LadderLookDirection {
    ASCENDING,
    DESCENDING,
    NONE;

    private static final float LOOK_THRESHOLD = 25.0F;

    /**
     * Negative pitch means looking up, so -25 or lower ascends, 25 or higher descends, and
     * anything strictly between, such as -10, gives NONE.
     */
    static LadderLookDirection fromPitch(float pitch) {
        if (pitch <= -LOOK_THRESHOLD) {
            return ASCENDING;
        }

        if (pitch >= LOOK_THRESHOLD) {
            return DESCENDING;
        }

        return NONE;
    }

    double getVerticalStep(FasterLadderClimbingSettings settings) {
        return switch (this) {
            case ASCENDING -> settings.climbUpSpeed();
            case DESCENDING -> settings.climbDownSpeed();
            case NONE -> 0.0D;
        };
    }

    double getSpeedLimit(ServerClimbPolicy policy) {
        return switch (this) {
            case ASCENDING -> policy.upSpeedLimit();
            case DESCENDING -> policy.downSpeedLimit();
            case NONE -> 0.0D;
        };
    }
}
