// Stand-in for the game's client, not the game: its loop, options, current screen and player.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.thread.BlockableEventLoop;

public class Minecraft extends BlockableEventLoop<Runnable> {
    /**
     * The scaled window size that every screen is laid out in.
     */
    private static final int WINDOW_WIDTH = 400;
    private static final int WINDOW_HEIGHT = 240;

    private static Minecraft instance;

    public final Options options = new Options();
    public final Font font = new Font();
    public LocalPlayer player;
    public Screen screen;
    /**
     * The integrated server while the player is in a singleplayer world, else null.
     */
    public MinecraftServer singleplayerServer;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    /**
     * SRG name of getInstance().
     */
    public static Minecraft m_91087_() {
        return getInstance();
    }

    /**
     * Makes the screen current at the window's size; null closes the current screen.
     */
    public void setScreen(Screen screen) {
        // The old screen gets no removed() call, and null leaves no screen; the game calls
        // removed() and may open the title or death screen in place of null.
        this.screen = screen;
        if (screen != null) {
            screen.init(this, WINDOW_WIDTH, WINDOW_HEIGHT);
        }
    }

    public boolean hasSingleplayerServer() {
        return this.singleplayerServer != null;
    }
}
