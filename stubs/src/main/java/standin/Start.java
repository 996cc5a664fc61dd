// The start: the stand-in host runs the mod on the loader named on the command line, in the
// working directory as the game directory, and prints what happens at each step. Not the game.
package standin;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

public final class Start {
    private static final int CLIMB_TICKS = 4;
    private static final Path CONFIG_DIRECTORY = Path.of("config", "fasterladderclimbing");

    private Start() {
    }

    public static void main(String[] args) throws Exception {
        String loader = args.length > 0 ? args[0] : "";
        Game game = new Game(loader);
        System.out.println("== Starting the mod on " + loader + " in " + Path.of("").toAbsolutePath());
        game.start();
        printFile("server.json");
        printFile("client.json");

        System.out.println("== The player joins the integrated server, on a ladder");
        game.join(true);
        if ("fabric".equals(loader)) {
            System.out.println("== Climbing: on Fabric the mod climbs through a mixin, which only the real loader weaves;"
                    + " the stand-in weaves none, so the player would climb as in vanilla here");
        } else {
            climb(game, "looking up with forward held", -60.0F, 1.0F, false, false);
            climb(game, "looking down", 60.0F, 0.0F, false, false);
            climb(game, "looking down while sneaking", 60.0F, 0.0F, true, false);
            climb(game, "holding jump", 0.0F, 0.0F, false, true);
        }

        System.out.println("== Typing /flc returns " + game.type("/flc") + "; the next client tick opens:");
        game.tick();
        printScreen(game);
        game.button("Climb mode").onPress();
        System.out.println("== Pressed the climb mode button:");
        printScreen(game);
        game.button("Done").onPress();
        System.out.println("== Pressed Done; a screen is open: " + (game.client().screen != null));
        printFile("client.json");

        Screen modList = new Screen(Component.literal("Mods")) {
        };
        System.out.println("== The mod list's config button opens:");
        game.openConfigFromModList(modList);
        printScreen(game);
        game.button("Done").onPress();
        System.out.println("== Pressed Done; back to: " + game.client().screen.getTitle().getString());

        game.disconnect();
        System.out.println("== Disconnected");
    }

    private static void climb(Game game, String how, float pitch, float forward, boolean sneaking, boolean jumping) {
        LocalPlayer player = game.client().player;
        player.setXRot(pitch);
        player.zza = forward;
        player.setShiftKeyDown(sneaking);
        game.client().options.keyJump.setDown(jumping);
        System.out.println("== Climbing, " + how + ":");
        for (int tick = 1; tick <= CLIMB_TICKS; tick++) {
            double before = player.getY();
            game.tick();
            System.out.printf(Locale.ROOT, "  tick %d: height %.3f, step %+.3f%n", tick, player.getY(), player.getY() - before);
        }
    }

    private static void printScreen(Game game) {
        System.out.println("  screen '" + game.client().screen.getTitle().getString() + "':");
        for (GuiGraphics.DrawnText text : game.render()) {
            System.out.printf(Locale.ROOT, "    at (%3d, %3d) in #%08X: %s%n", text.x(), text.y(), text.color(), text.text());
        }
    }

    private static void printFile(String name) throws Exception {
        Path file = CONFIG_DIRECTORY.resolve(name);
        System.out.println("== " + file + ":");
        System.out.println(Files.readString(file).strip().indent(2).stripTrailing());
    }
}
