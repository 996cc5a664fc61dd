/*
 * Adds climbing tests for loaders that climb in tick handlers. The step method sets pitch, forward
 * input, sneak and jump, runs one tick and returns the change in height. Each test compares that
 * change with a capped or vanilla speed.
 */
package dev.welvotra.fasterladderclimbing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.welvotra.fasterladderclimbing.config.ClientClimbConfig;
import dev.welvotra.fasterladderclimbing.config.ClimbActivationMode;
import dev.welvotra.fasterladderclimbing.config.FasterLadderClimbingSettings;

import net.minecraft.client.player.LocalPlayer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Climbing on the loaders whose tick handlers the stand-in fires after the player's vanilla tick.
 * The player asks for 0.6 up and -0.5 down; the server caps them at 0.4 and -0.3.
 */
abstract class TickClimbingGameTest extends GameTest {
    private static final double PRECISION = 1.0E-9;

    @BeforeEach
    void askForFastClimbing() {
        // Saving sets the settings the climb reads, as a Done press would.
        ClientClimbConfig.save(CONFIG_DIRECTORY, new FasterLadderClimbingSettings(0.6, -0.5, ClimbActivationMode.INPUT_FIRST, true));
    }

    /**
     * One tick with the given look and input; returns how far the player moved.
     */
    private static double step(float pitch, float forward, boolean sneaking, boolean jumping) {
        LocalPlayer player = game.client().player;
        // Negative pitch looks up and positive pitch looks down, as in Minecraft.
        player.setXRot(pitch);
        // zza is the forward input; 1 means forward is held.
        player.zza = forward;
        player.setShiftKeyDown(sneaking);
        game.client().options.keyJump.setDown(jumping);
        double before = player.getY();
        game.tick();
        return player.getY() - before;
    }

    @Test
    void climbsAtTheCappedSpeedByLookForwardJumpAndSneak() {
        game.join(true);
        game.tick();

        // The player asks for 0.6, and SERVER_POLICY's 0.4 limit applies; likewise -0.5 down
        // becomes -0.3.
        assertEquals(0.4, step(-60.0F, 1.0F, false, false), PRECISION);
        assertEquals(-0.3, step(60.0F, 0.0F, false, false), PRECISION);
        // A boosted descent adds nothing to fallDistance.
        assertEquals(0.0, game.client().player.fallDistance);
        // Input first: looking up without forward is vanilla's slide, which starts at -0.08.
        assertEquals(-0.08, step(-60.0F, 0.0F, false, false), PRECISION);
        // Jump climbs at the cap even while the player looks down.
        assertEquals(0.4, step(60.0F, 0.0F, false, true), PRECISION);
        // Sneaking stops the faster descent, leaving vanilla's slide.
        assertEquals(-0.08, step(60.0F, 0.0F, true, false), PRECISION);
    }

    @Test
    void climbsAsVanillaWithoutAPolicyOrWhileFlying() {
        game.join(false);
        // Without the policy, the climb stays at vanilla's 0.2.
        assertEquals(0.2, step(-60.0F, 1.0F, false, false), PRECISION);
        game.disconnect();

        game.join(true);
        game.tick();
        // Flying turns the boost off even while a policy is in force.
        game.client().player.getAbilities().flying = true;
        assertEquals(0.2, step(-60.0F, 1.0F, false, false), PRECISION);
    }
}
