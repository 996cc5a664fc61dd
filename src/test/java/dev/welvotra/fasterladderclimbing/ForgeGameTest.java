/*
 * Runs the shared and climbing checks on Forge, starting the game once for the class.
 */
package dev.welvotra.fasterladderclimbing;

import org.junit.jupiter.api.BeforeAll;

class ForgeGameTest extends TickClimbingGameTest {
    @BeforeAll
    static void startForge() throws Exception {
        start("forge");
    }
}
