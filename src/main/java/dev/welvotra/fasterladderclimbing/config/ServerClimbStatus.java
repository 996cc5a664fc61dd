package dev.welvotra.fasterladderclimbing.config;

/**
 * Where faster climbing stands for the player, combining whether the server's policy
 * allows the mod and whether the player's own settings exceed the limits it sets.
 */
public enum ServerClimbStatus {
    NOT_IN_GAME,
    NOT_ALLOWED,
    SINGLEPLAYER,
    ALLOWED,
    CAPPED;

    /**
     * Checks run in order. Not being in game wins over everything, a disallowed policy wins over
     * capping, and capping is reported even in singleplayer. settings must be non-null once the
     * policy allows the mod.
     */
    public static ServerClimbStatus getStatus(
            boolean isInGame,
            boolean isSingleplayer,
            ServerClimbPolicy policy,
            FasterLadderClimbingSettings settings
    ) {
        if (!isInGame) {
            return NOT_IN_GAME;
        }

        if (policy == null || !policy.isAllowed()) {
            return NOT_ALLOWED;
        }

        // Either direction over its limit counts. A magnitude equal to the limit is not capped.
        boolean isCapped = ClimbSpeedLimit.isCappedByServer(settings.climbUpSpeed(), policy.upSpeedLimit())
                || ClimbSpeedLimit.isCappedByServer(settings.climbDownSpeed(), policy.downSpeedLimit());

        if (isCapped) {
            return CAPPED;
        }

        return isSingleplayer ? SINGLEPLAYER : ALLOWED;
    }
}
