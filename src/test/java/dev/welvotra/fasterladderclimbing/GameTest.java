/*
 * Shared checks run on one static game per process. A subclass's start wipes the config directory,
 * writes server.json, starts the game and keeps the client.json the game produced. Every test then
 * uses that same game, so leave undoes each test's join and screen before the next test.
 */
package dev.welvotra.fasterladderclimbing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import dev.welvotra.fasterladderclimbing.config.ServerClimbConfig;
import dev.welvotra.fasterladderclimbing.config.ServerClimbPolicy;
import dev.welvotra.fasterladderclimbing.config.ServerClimbPolicyHolder;
import dev.welvotra.fasterladderclimbing.movement.ClimbInput;
import dev.welvotra.fasterladderclimbing.screen.ClimbConfigScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.Game;

/**
 * What the mod does on every loader, through its entry points on the stand-in. Each loader's
 * subclass runs in a process of its own, with a fresh config directory.
 */
abstract class GameTest {
    static final Path CONFIG_DIRECTORY = Path.of("config", FasterLadderClimbingCommon.MOD_ID);
    /**
     * The enabled key is left out, and SERVER_POLICY expects it to be true, so a missing enabled
     * key reads as true.
     */
    static final String SERVER_FILE = "{\"upSpeedLimit\": 0.4, \"downSpeedLimit\": -0.3}";
    static final ServerClimbPolicy SERVER_POLICY = new ServerClimbPolicy(true, 0.4, -0.3);

    static Game game;
    /**
     * Captured at start because TickClimbingGameTest saves settings before each of its tests,
     * which rewrites client.json.
     */
    static String clientFileAtStart;

    static void start(String loader) throws Exception {
        if (Files.exists(CONFIG_DIRECTORY)) {
            try (Stream<Path> files = Files.walk(CONFIG_DIRECTORY)) {
                // Reverse order removes each file before its directory, since Files.delete fails
                // on a directory that is not empty.
                for (Path file : files.sorted(Comparator.reverseOrder()).toList()) {
                    Files.delete(file);
                }
            }
        }
        Files.createDirectories(CONFIG_DIRECTORY);
        // Written before the game starts, so the game loads these limits instead of creating the
        // default file.
        Files.writeString(CONFIG_DIRECTORY.resolve("server.json"), SERVER_FILE);
        game = new Game(loader);
        game.start();
        clientFileAtStart = Files.readString(CONFIG_DIRECTORY.resolve("client.json"));
    }

    @AfterEach
    void leave() {
        if (game.client().player != null) {
            game.disconnect();
        }
        // Closes any screen a test left open, so the next test's null-screen checks hold.
        game.client().setScreen(null);
    }

    @Test
    void startLoadsServerJsonWritesClientJsonAndReadsTheJumpKey() {
        assertEquals(SERVER_POLICY, ServerClimbConfig.getPolicy());
        // These are the default client settings; comparing parsed trees ignores spacing and key
        // order.
        assertEquals(JsonParser.parseString("{\"climbUpSpeed\": 0.2, \"climbDownSpeed\": -0.2, "
                + "\"climbMode\": \"INPUT_FIRST\", \"sneakStopsDescent\": true}"), JsonParser.parseString(clientFileAtStart));

        game.client().options.keyJump.setDown(true);
        assertTrue(ClimbInput.isJumpHeld());
        game.client().options.keyJump.setDown(false);
        assertFalse(ClimbInput.isJumpHeld());
    }

    @Test
    void joinSendsThePolicyToTheClientLoopAndDisconnectForgetsIt() {
        game.join(true);
        // The policy reaches the client as a payload handled on the client's next tick, so
        // straight after joining the holder still gives NOT_ALLOWED.
        assertEquals(ServerClimbPolicy.NOT_ALLOWED, ServerClimbPolicyHolder.getPolicy());
        game.tick();
        assertEquals(SERVER_POLICY, ServerClimbPolicyHolder.getPolicy());

        game.disconnect();
        // Disconnecting resets the holder, so one server's policy never carries over to the next.
        assertEquals(ServerClimbPolicy.NOT_ALLOWED, ServerClimbPolicyHolder.getPolicy());
    }

    @Test
    void policyIsNotSentToAClientWithoutTheModNorWhenDisabled() throws Exception {
        // Passing false joins without the mod on the client, and the server sends that client no
        // policy.
        game.join(false);
        game.tick();
        assertEquals(ServerClimbPolicy.NOT_ALLOWED, ServerClimbPolicyHolder.getPolicy());
        game.disconnect();

        Path serverFile = CONFIG_DIRECTORY.resolve("server.json");
        // Setting enabled to false yields NOT_ALLOWED even though a limit is set.
        Files.writeString(serverFile, "{\"enabled\": false, \"upSpeedLimit\": 0.4}");
        ServerClimbConfig.load(CONFIG_DIRECTORY);
        try {
            game.join(true);
            game.tick();
            assertEquals(ServerClimbPolicy.NOT_ALLOWED, ServerClimbPolicyHolder.getPolicy());
        } finally {
            // Restores the shared server.json and reloads it, so later tests in this process see
            // SERVER_POLICY again.
            Files.writeString(serverFile, SERVER_FILE);
            ServerClimbConfig.load(CONFIG_DIRECTORY);
        }
    }

    @Test
    void bothCommandsOpenTheConfigScreenOnTheNextTick() {
        game.join(true);
        for (String command : List.of("/fasterladderclimbing", "/flc")) {
            assertEquals(1, game.type(command));
            // The command only asks for the screen; the screen opens on the following tick.
            assertNull(game.client().screen);
            game.tick();
            assertInstanceOf(ClimbConfigScreen.class, game.client().screen);

            game.button("Done").onPress();
            assertNull(game.client().screen);
        }
    }

    @Test
    void modListOpensTheConfigScreenOverItsOwnScreen() {
        // Any screen can serve as the mod list here; Done must return to this very instance.
        Screen modList = new Screen(Component.literal("Mods")) {
        };
        assertInstanceOf(ClimbConfigScreen.class, game.openConfigFromModList(modList));

        game.button("Done").onPress();
        assertSame(modList, game.client().screen);
    }
}
