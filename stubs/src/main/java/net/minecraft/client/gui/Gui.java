// Stand-in for the game's client GUI, not the game: it makes a screen current at the window's size.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class Gui {
    /**
     * The scaled window size that every screen is laid out in.
     */
    private static final int WINDOW_WIDTH = 400;
    private static final int WINDOW_HEIGHT = 240;

    private final Minecraft minecraft;

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /**
     * Null closes the current screen.
     */
    public void setScreen(Screen screen) {
        this.minecraft.screen = screen;
        if (screen != null) {
            screen.init(this.minecraft, WINDOW_WIDTH, WINDOW_HEIGHT);
        }
    }
}
