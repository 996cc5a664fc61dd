/*
 * Compares a player's speed with a server limit by magnitude, so one rule serves positive up
 * speeds and negative down speeds.
 */
package dev.welvotra.fasterladderclimbing.config;

public final class ClimbSpeedLimit {
    private ClimbSpeedLimit() {
    }

    public static double getEffectiveSpeed(double requestedSpeed, double speedLimit) {
        // e.g. requested -0.8 with limit -0.5 gives -0.5; equal magnitudes keep the request.
        return Math.abs(requestedSpeed) <= Math.abs(speedLimit) ? requestedSpeed : speedLimit;
    }

    public static boolean isCappedByServer(double requestedSpeed, double speedLimit) {
        return Math.abs(requestedSpeed) > Math.abs(speedLimit);
    }
}
