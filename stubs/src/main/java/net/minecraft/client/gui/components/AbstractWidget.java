// Stand-in for the game's widget, not the game: a box with a message, drawn as its centred label.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private static final int LABEL_COLOR = 0xFFFFFFFF;
    private static final int LINE_HEIGHT = 9;

    protected int x;
    protected int y;
    protected int width;
    protected int height;
    private Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public Component getMessage() {
        return this.message;
    }

    public void setMessage(Component message) {
        this.message = message;
    }

    /**
     * Records only the centred label; the game's render also tracks hovering and draws through
     * renderWidget.
     */
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.drawCenteredString(Minecraft.getInstance().font, this.message, this.x + this.width / 2,
                this.y + (this.height - LINE_HEIGHT) / 2 + 1, LABEL_COLOR);
    }
}
