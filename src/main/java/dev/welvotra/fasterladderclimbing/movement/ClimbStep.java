/*
 * Computes the extra vertical step still needed beyond vanilla's own climb movement this tick.
 */
package dev.welvotra.fasterladderclimbing.movement;

final class ClimbStep {
    private static final double VANILLA_CLIMB_SLIDE = -0.15000000596046448D;
    private static final double VANILLA_CLIMB_BOOST = 0.2D;

    private ClimbStep() {
    }

    /**
     * Example: target 0.3 with vanilla movement 0.25 clamps to 0.2, leaving 0.1; target 0.1 with
     * vanilla 0.2 gives -0.1, floored to 0.
     */
    static double getRemainingStep(double targetStep, double vanillaVerticalMovement) {
        var remainingStep = targetStep - getCompensableMovement(vanillaVerticalMovement);
        return targetStep >= 0.0D
            ? Math.max(0.0D, remainingStep)
            : Math.min(0.0D, remainingStep);
    }

    private static double getCompensableMovement(double vanillaVerticalMovement) {
        return Math.max(VANILLA_CLIMB_SLIDE, Math.min(VANILLA_CLIMB_BOOST, vanillaVerticalMovement));
    }
}
