/*
 * Immutable player climb settings whose constructor forces every instance into range: speeds end
 * up finite and clamped, and the mode is never null. The static clamps are also used by the config
 * loader and the server policy, so every bound comes from the same constants.
 */
package dev.welvotra.fasterladderclimbing.config;

public record FasterLadderClimbingSettings(
        double climbUpSpeed,
        double climbDownSpeed,
        ClimbActivationMode climbMode,
        boolean sneakStopsDescent
) {
    /**
     * Up speeds are positive and down speeds negative; both ranges span 0.05 to 1.25 in magnitude.
     */
    public static final double MIN_UP_SPEED = 0.05;
    public static final double MAX_UP_SPEED = 1.25;
    public static final double MIN_DOWN_SPEED = -1.25;
    public static final double MAX_DOWN_SPEED = -0.05;
    public static final double DEFAULT_UP_SPEED = 0.2;
    public static final double DEFAULT_DOWN_SPEED = -0.2;
    public static final boolean DEFAULT_SNEAK_STOPS_DESCENT = true;

    public static final FasterLadderClimbingSettings DEFAULT = new FasterLadderClimbingSettings(
            DEFAULT_UP_SPEED,
            DEFAULT_DOWN_SPEED,
            ClimbActivationMode.DEFAULT,
            DEFAULT_SNEAK_STOPS_DESCENT
    );

    public FasterLadderClimbingSettings {
        // NaN or infinite speeds become the default before clamping, because Math.max and Math.min
        // would pass NaN through unchanged.
        climbUpSpeed = clampUp(Double.isFinite(climbUpSpeed) ? climbUpSpeed : DEFAULT_UP_SPEED);
        climbDownSpeed = clampDown(Double.isFinite(climbDownSpeed) ? climbDownSpeed : DEFAULT_DOWN_SPEED);
        climbMode = climbMode == null ? ClimbActivationMode.DEFAULT : climbMode;
    }

    public static double clampUp(double speed) {
        return Math.max(MIN_UP_SPEED, Math.min(MAX_UP_SPEED, speed));
    }

    /**
     * e.g. -2.0 gives -1.25, and -0.01 or any positive value gives -0.05, so a down speed can
     * never point upward.
     */
    public static double clampDown(double speed) {
        return Math.max(MIN_DOWN_SPEED, Math.min(MAX_DOWN_SPEED, speed));
    }
}
