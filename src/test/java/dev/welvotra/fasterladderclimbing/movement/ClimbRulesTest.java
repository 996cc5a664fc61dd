/*
 * Tests the pure climb rules without a game. ClimbDecision picks a direction, ClimbStep finds what
 * to add to vanilla movement, ClimbSpeedLimit applies the server limit, and ClimbConfigTexts picks
 * the status words and colour.
 */
package dev.welvotra.fasterladderclimbing.movement;

import static dev.welvotra.fasterladderclimbing.config.ClimbActivationMode.INPUT_FIRST;
import static dev.welvotra.fasterladderclimbing.config.ClimbActivationMode.LEGACY;
import static dev.welvotra.fasterladderclimbing.config.ClimbActivationMode.LOOK_ONLY;
import static dev.welvotra.fasterladderclimbing.movement.LadderLookDirection.ASCENDING;
import static dev.welvotra.fasterladderclimbing.movement.LadderLookDirection.DESCENDING;
import static dev.welvotra.fasterladderclimbing.movement.LadderLookDirection.NONE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import dev.welvotra.fasterladderclimbing.config.ClimbSpeedLimit;
import dev.welvotra.fasterladderclimbing.config.FasterLadderClimbingSettings;
import dev.welvotra.fasterladderclimbing.config.ServerClimbPolicy;
import dev.welvotra.fasterladderclimbing.screen.ClimbConfigColors;
import dev.welvotra.fasterladderclimbing.screen.ClimbConfigTexts;

import org.junit.jupiter.api.Test;

class ClimbRulesTest {
    /**
     * Vanilla's slide is -0.15 as a float, so sums with it differ from the decimal by about 6e-9.
     */
    private static final double PRECISION = 1.0E-6;

    @Test
    void directionFollowsTheModeLookForwardAndJump() {
        // Arguments: mode, pitch, forward, jump, sneak, sneakStopsDescent.
        assertEquals(ASCENDING, ClimbDecision.getClimbDirection(INPUT_FIRST, -25.0F, true, false, false, true));
        // Looking up alone does not climb in INPUT_FIRST, while -25 with forward held does.
        assertEquals(NONE, ClimbDecision.getClimbDirection(INPUT_FIRST, -60.0F, false, false, false, true));
        // A pitch of 24.9 stays NONE while 25 descends below, so the threshold is 25 inclusive.
        assertEquals(NONE, ClimbDecision.getClimbDirection(INPUT_FIRST, 24.9F, true, false, false, true));
        assertEquals(ASCENDING, ClimbDecision.getClimbDirection(INPUT_FIRST, 60.0F, false, true, false, true));
        assertEquals(ASCENDING, ClimbDecision.getClimbDirection(LOOK_ONLY, -60.0F, false, false, false, true));
        // LEGACY ignores jump: looking up stays NONE, and a look descent still descends.
        assertEquals(NONE, ClimbDecision.getClimbDirection(LEGACY, -60.0F, false, true, false, true));
        assertEquals(DESCENDING, ClimbDecision.getClimbDirection(LEGACY, 25.0F, false, true, false, true));
    }

    @Test
    void sneakStopsOnlyTheDescentAndOnlyWhenChosen() {
        // Sneak cancels only the descent, and only when sneakStopsDescent is set.
        assertEquals(NONE, ClimbDecision.getClimbDirection(INPUT_FIRST, 60.0F, false, false, true, true));
        assertEquals(DESCENDING, ClimbDecision.getClimbDirection(INPUT_FIRST, 60.0F, false, false, true, false));
        assertEquals(ASCENDING, ClimbDecision.getClimbDirection(INPUT_FIRST, -60.0F, true, false, true, true));
    }

    @Test
    void stepTopsUpVanillaMovementWithoutTurningIt() {
        // The step adds what vanilla's movement fell short of the target: 0.5 after 0.2 adds 0.3.
        assertEquals(0.3, ClimbStep.getRemainingStep(0.5, 0.2), PRECISION);
        // Vanilla movement beyond 0.2 up or -0.15 down counts only as those values: 0.9 leaves
        // 0.3, and -0.6 leaves -0.05.
        assertEquals(0.3, ClimbStep.getRemainingStep(0.5, 0.9), PRECISION);
        // A target below vanilla's own movement adds nothing, never a step the other way.
        assertEquals(0.0, ClimbStep.getRemainingStep(0.1, 0.2), PRECISION);
        assertEquals(-0.12, ClimbStep.getRemainingStep(-0.2, -0.08), PRECISION);
        assertEquals(-0.05, ClimbStep.getRemainingStep(-0.2, -0.6), PRECISION);
        // A target of -0.1 against the -0.15 slide would push upward by 0.05, so the step is 0.
        assertEquals(0.0, ClimbStep.getRemainingStep(-0.1, -0.15), PRECISION);
    }

    @Test
    void speedLimitsCompareMagnitudes() {
        // Down limits compare by magnitude: -0.8 is cut to -0.5, while -0.3 is already within the
        // limit.
        assertEquals(-0.5, ClimbSpeedLimit.getEffectiveSpeed(-0.8, -0.5));
        assertEquals(-0.3, ClimbSpeedLimit.getEffectiveSpeed(-0.3, -0.5));
        assertEquals(0.4, ClimbSpeedLimit.getEffectiveSpeed(0.6, 0.4));
        // A speed equal to the limit does not count as capped.
        assertFalse(ClimbSpeedLimit.isCappedByServer(0.4, 0.4));
    }

    @Test
    void statusLineChecksGameThenPolicyThenCaps() {
        FasterLadderClimbingSettings settings = FasterLadderClimbingSettings.DEFAULT;
        // Being out of a game wins even with a policy, a null policy reads as not allowed, and
        // caps are checked before singleplayer.
        assertStatus("Join a world to see what the server allows", ClimbConfigColors.DESCRIPTION,
                ClimbConfigTexts.getStatusLine(false, true, ServerClimbPolicy.NOT_ALLOWED, settings));
        assertStatus("This server does not allow faster climbing", ClimbConfigColors.NOT_ALLOWED,
                ClimbConfigTexts.getStatusLine(true, true, null, settings));
        // The -2.0 limit shows as -1.25 through the policy's own clamp, and the default 0.2 up
        // speed exceeds 0.1.
        assertStatus("This server caps climbing at 0.10 up and -1.25 down", ClimbConfigColors.CAPPED,
                ClimbConfigTexts.getStatusLine(true, true, new ServerClimbPolicy(true, 0.1, -2.0), settings));
        // Limits equal to the 0.2 and -0.2 defaults are no cap, so singleplayer is reported.
        assertStatus("Singleplayer: faster climbing is on", ClimbConfigColors.ALLOWED,
                ClimbConfigTexts.getStatusLine(true, true, new ServerClimbPolicy(true, 0.2, -0.2), settings));
        assertStatus("This server allows faster climbing", ClimbConfigColors.ALLOWED,
                ClimbConfigTexts.getStatusLine(true, false, ServerClimbPolicy.DEFAULT, settings));
    }

    private static void assertStatus(String text, int color, ClimbConfigTexts.StatusLine statusLine) {
        assertEquals(text, statusLine.text().getString());
        assertEquals(color, statusLine.color());
    }
}
