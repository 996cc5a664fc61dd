/*
 * Immutable server policy: whether faster climbing is allowed, plus the fastest up and down speeds
 * a player may use. Its constructor makes a disabled policy always carry zero limits and an
 * enabled one always carry limits within the player speed range.
 */
package dev.welvotra.fasterladderclimbing.config;

public record ServerClimbPolicy(
        boolean isAllowed,
        double upSpeedLimit,
        double downSpeedLimit
) {
    public static final ServerClimbPolicy NOT_ALLOWED = new ServerClimbPolicy(false, 0.0, 0.0);

    public static final ServerClimbPolicy DEFAULT = new ServerClimbPolicy(
            true,
            FasterLadderClimbingSettings.MAX_UP_SPEED,
            FasterLadderClimbingSettings.MIN_DOWN_SPEED
    );

    public ServerClimbPolicy {
        // A NaN or infinite limit disables the policy, e.g. (true, NaN, -1.0) becomes (false, 0.0,
        // 0.0).
        isAllowed = isAllowed && Double.isFinite(upSpeedLimit) && Double.isFinite(downSpeedLimit);

        if (isAllowed) {
            upSpeedLimit = FasterLadderClimbingSettings.clampUp(upSpeedLimit);
            downSpeedLimit = FasterLadderClimbingSettings.clampDown(downSpeedLimit);
        } else {
            upSpeedLimit = 0.0;
            downSpeedLimit = 0.0;
        }
    }
}
