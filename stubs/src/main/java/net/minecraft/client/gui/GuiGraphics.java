// Stand-in for the game's GUI renderer, not the game: it records each text with its place and colour.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    private final List<DrawnText> drawnTexts = new ArrayList<>();

    /**
     * x is the centre of the text; colour is ARGB.
     */
    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        this.drawnTexts.add(new DrawnText(text.getString(), x, y, color));
    }

    public List<DrawnText> getDrawnTexts() {
        return this.drawnTexts;
    }

    public record DrawnText(String text, int x, int y, int color) {
    }
}
