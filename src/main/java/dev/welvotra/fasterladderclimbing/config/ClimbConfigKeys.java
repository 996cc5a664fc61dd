/*
 * Central table of the JSON key names for both config files, the header written into a new server
 * file, and translation keys for the config screen built from the mod id. Readers, writers and the
 * screen share these constants. A renamed key makes the values in existing files go unread, so
 * they fall back to their defaults.
 */
package dev.welvotra.fasterladderclimbing.config;

import dev.welvotra.fasterladderclimbing.FasterLadderClimbingCommon;

public final class ClimbConfigKeys {
    /**
     * Written only into new server files; neither loader reads it.
     */
    public static final String COMMENT_KEY = "_comment";

    /**
     * Keys of client.json, one per field of the player settings record.
     */
    public static final String CLIMB_UP_SPEED = "climbUpSpeed";
    public static final String CLIMB_DOWN_SPEED = "climbDownSpeed";
    public static final String CLIMB_MODE = "climbMode";
    public static final String SNEAK_STOPS_DESCENT = "sneakStopsDescent";

    /**
     * Keys of server.json, one per field of the server policy record.
     */
    public static final String ENABLED = "enabled";
    public static final String UP_SPEED_LIMIT = "upSpeedLimit";
    public static final String DOWN_SPEED_LIMIT = "downSpeedLimit";

    /**
     * Each element becomes one string in the _comment array, and the empty strings act as blank
     * separator lines.
     */
    public static final String[] SERVER_FILE_COMMENT = {
            "Faster Ladder Climbing - server settings.",
            "These decide what this server permits; each player still chooses how they climb within it.",
            "A player's own setting and the limit here are compared, and the SLOWER of the two is used.",
            "",
            "enabled: false switches the mod off for everyone here, exactly as if it were not installed.",
            "upSpeedLimit: fastest ascent allowed, in blocks per tick. Vanilla climbs at 0.2.",
            "downSpeedLimit: fastest descent allowed, in blocks per tick. Negative. Vanilla slides at -0.15.",
            "",
            "Players without the mod are unaffected either way."
    };

    /**
     * Translation keys take the form fasterladderclimbing.config.<name>, e.g.
     * fasterladderclimbing.config.climbUpSpeed.
     */
    public static final String TRANSLATION_TITLE = FasterLadderClimbingCommon.MOD_ID + ".config.title";
    public static final String TRANSLATION_CLIMB_UP_SPEED = FasterLadderClimbingCommon.MOD_ID + ".config.climbUpSpeed";
    public static final String TRANSLATION_CLIMB_DOWN_SPEED = FasterLadderClimbingCommon.MOD_ID + ".config.climbDownSpeed";
    public static final String TRANSLATION_CLIMB_MODE = FasterLadderClimbingCommon.MOD_ID + ".config.climbMode";
    public static final String TRANSLATION_SNEAK_STOPS_DESCENT =
            FasterLadderClimbingCommon.MOD_ID + ".config.sneakStopsDescent";

    private ClimbConfigKeys() {
    }
}
