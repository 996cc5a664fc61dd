/*
 * Holds the mod id, display name and short command alias shared by the entry points, config folder
 * and client commands.
 */
package dev.welvotra.fasterladderclimbing;

public final class FasterLadderClimbingCommon {
    public static final String MOD_ID = "fasterladderclimbing";
    public static final String MOD_NAME = "Faster Ladder Climbing";
    public static final String COMMAND_ALIAS = "flc";

    private FasterLadderClimbingCommon() {
    }
}
