/*
 * On NeoForge, runs the shared and climbing checks plus a full pass through the config screen.
 * After the policy arrives, /flc opens the screen and the recorded draws are compared as a whole.
 * The test then changes the buttons and the up slider, and Done must write a client.json equal to
 * ClientClimbConfig's settings.
 */
package dev.welvotra.fasterladderclimbing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dev.welvotra.fasterladderclimbing.config.ClientClimbConfig;
import dev.welvotra.fasterladderclimbing.config.ClimbActivationMode;
import dev.welvotra.fasterladderclimbing.config.ClimbConfigIo;
import dev.welvotra.fasterladderclimbing.config.FasterLadderClimbingSettings;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics.DrawnText;
import net.minecraft.client.gui.components.AbstractSliderButton;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NeoForgeGameTest extends TickClimbingGameTest {
    /**
     * Opaque white in ARGB, the colour of the widget labels and the title.
     */
    private static final int WHITE = 0xFFFFFFFF;

    @BeforeAll
    static void startNeoForge() throws Exception {
        start("neoforge");
    }

    @Test
    void configScreenShowsEverySettingAndDoneSavesThem() throws Exception {
        game.join(true);
        game.tick();
        game.type("/flc");
        game.tick();

        // Widgets draw before the screen's own texts, so the settings and Done come first, then
        // the title, status and description. The values 0.60 and -0.50 are the speeds saved before
        // each test, and the orange status marks the cap.
        assertEquals(List.of(
                new DrawnText("Climb up speed: 0.60", 200, 56, WHITE),
                new DrawnText("Climb down speed: -0.50", 200, 80, WHITE),
                new DrawnText("Climb mode: Input first", 200, 104, WHITE),
                new DrawnText("Sneak stops descent: ON", 200, 128, WHITE),
                new DrawnText("Done", 200, 176, WHITE),
                new DrawnText("Faster Ladder Climbing", 200, 18, WHITE),
                new DrawnText("This server caps climbing at 0.40 up and -0.30 down", 200, 32, 0xFFFFAA00),
                new DrawnText("Jump climbs. Look up with forward held to climb, look down to descend.", 200, 154, 0xFFAAAAAA)
        ), game.render());

        // Each press advances the mode: Input first, then Look only, then Legacy.
        game.button("Climb mode").onPress();
        assertEquals("Climb mode: Look only", game.render().get(2).text());
        assertEquals("Jump climbs. Look up to climb, look down to descend; no key needed.", game.render().get(7).text());
        game.button("Climb mode").onPress();
        assertEquals("Climb mode: Legacy", game.render().get(2).text());
        assertEquals("Look up with forward held to climb, look down to descend. Jump does not climb.", game.render().get(7).text());
        game.button("Sneak stops descent").onPress();
        assertEquals("Sneak stops descent: OFF", game.render().get(3).text());
        // A click a quarter of the way along the up slider, which runs from 0.05 to 1.25.
        ((AbstractSliderButton) game.client().screen.children().get(0)).onClick(147.0, 56.0);
        // 0.05 plus a quarter of the 1.20 range gives 0.35.
        assertEquals("Climb up speed: 0.35", game.render().get(0).text());
        // The up speed is now under the 0.40 cap, yet the text still reports a cap, because -0.50
        // down still passes the -0.30 limit.
        assertEquals("This server caps climbing at 0.40 up and -0.30 down", game.render().get(6).text());

        game.button("Done").onPress();
        assertNull(game.client().screen);
        // Reading the file back, with warnings ignored, proves that Done wrote every changed
        // value.
        FasterLadderClimbingSettings saved = ClimbConfigIo.loadClient(ClimbConfigIo.getClientConfigPath(CONFIG_DIRECTORY), warning -> { });
        assertEquals(saved, ClientClimbConfig.getSettings());
        assertEquals(0.35, saved.climbUpSpeed(), 1.0E-9);
        assertEquals(-0.5, saved.climbDownSpeed(), 1.0E-9);
        assertEquals(ClimbActivationMode.LEGACY, saved.climbMode());
        assertEquals(false, saved.sneakStopsDescent());
    }
}
