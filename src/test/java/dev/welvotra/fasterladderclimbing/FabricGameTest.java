/*
 * Runs GameTest's shared checks on Fabric, starting that loader's game once before this class's
 * tests.
 */
package dev.welvotra.fasterladderclimbing;

import org.junit.jupiter.api.BeforeAll;

/**
 * Fabric climbs through PlayerMixin, which the stand-in does not weave, so climbing is not run here.
 */
class FabricGameTest extends GameTest {
    @BeforeAll
    static void startFabric() throws Exception {
        start("fabric");
    }
}
