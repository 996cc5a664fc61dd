// Stand-in for the game's client, not the game: its loop, options, screen and player.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.thread.BlockableEventLoop;

public class Minecraft extends BlockableEventLoop<Runnable> {
    private static Minecraft instance;

    public final Options options = new Options();
    public final Font font = new Font();
    public final Gui gui = new Gui(this);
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

    public boolean hasSingleplayerServer() {
        return this.singleplayerServer != null;
    }
}
